package jobs;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Looper;

import cn.torretia.newmymvpkotlin.activity.FastZhenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import testing.AppTest;

public class FastZhenTest extends AppTest {
    @Test
    public void loadsHundredPrompts() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FastZhenActivity.class).putExtra("0", 0);
        FastZhenActivity a = Robolectric.buildActivity(FastZhenActivity.class, intent).setup().get();
        waitFor(() -> a.questions.size() == 100);
        assertEquals(Looper.getMainLooper().getThread(), Thread.currentThread());
    }
}
