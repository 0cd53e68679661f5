/*
 * Shows a grid backed by 90 false flags and plays a short sound on every tap. initData builds the
 * flag list and gives it to PaopaoAdapter along with a click callback. The callback creates a new
 * MusicPlayer for each tap instead of reusing one, so quick taps can start several players at
 * once.
 */
package cn.torretia.newmymvpkotlin.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;

import app.download.MusicPlayer;

import cn.torretia.newmymvpkotlin.adapter.PaopaoAdapter;
import cn.torretia.newmymvpkotlin.databinding.ActivityPaoPaoBinding;

import kotlin.Unit;

import java.util.ArrayList;

import app.click.PlayerReleaseCallback;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.callback.Function3Wrapper;
import listener.NumberListener;

import decoration.RecyclerSpacing;

public final class PaoPaoActivity extends BaseActivity<ActivityPaoPaoBinding> {

    public static final int STABILITY = 0;

    @Override
    public void initData() {

        RecyclerView recyclerView = ((ActivityPaoPaoBinding) getBinding()).recyclerView;
        ArrayList<Boolean> list = new ArrayList<>(100);
        // The do-while adds one FALSE per pass while i runs from 1 through 90, which gives 90
        // entries; the 100 passed to the constructor is only the starting capacity.
        int i = 0;
        do {
            i++;
            list.add(Boolean.FALSE);
        } while (i < 90);

        // Plays the bubble sound whenever a bubble is tapped.
        final class BubbleClickLambda extends Lambda implements Function3 {
            public BubbleClickLambda() {
                super(3);
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                invoke((View) obj, ((Number) obj2).intValue(), ((Boolean) obj3).booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(View view, int position, boolean selected) {
                // The release callback is built before the player exists, so it receives an empty
                // holder that is filled in right after the player is constructed.
                ObjectRef playerRef = new ObjectRef<>();
                MusicPlayer player = new MusicPlayer(new NumberListener(new PlayerReleaseCallback(playerRef)));
                playerRef.element = player;
                player.play(com.jiujiangym.turewords.R.raw.pao, PaoPaoActivity.this, false);
            }
        }

        recyclerView.setAdapter(new PaopaoAdapter(list, new Function3Wrapper<>(new BubbleClickLambda())));
        RecyclerSpacing.setSpacing(1, 1, 1, 1, recyclerView);
    }
}
