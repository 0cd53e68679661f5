/*
 * Launches the app from its launcher intent and keeps building whatever activity the last one
 * started, giving each three seconds of looper time, until none starts another. The last
 * activity's window, and a dialog still showing centred over it, are drawn into one bitmap written
 * as PNG, while print lists the texts visible on each. The keep and tap properties wrap this loop:
 * keep copies saved data in before launch and back out after, and tap clicks one view found by
 * find on the first screen only.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTest;

/**
 * The start command (README): starts the app as a phone would, from the manifest's launcher, with
 * the local server replacement running; follows the screens it opens, then saves a screenshot of
 * the screen that shows (-Dshot, default target/screen.png) and prints its activity and texts.
 * -Dkeep=DIR keeps the app's data (preferences, database) in DIR between runs; -Dtap=TEXT taps the
 * view showing TEXT once the first screen is up (e.g. the consent dialog's 同意).
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        String keep = System.getProperty("keep");
        // The temp directory that serves as the app's data folder, where copy places and reads the
        // shared_prefs and databases folders.
        Path data = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.jiujiangym.turewords-dataDir");
        if (keep != null) {
            copy(Path.of(keep), data);
        }
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = null;
        String tap = System.getProperty("tap");
        // Each activity's next started intent becomes the next one to build; null ends the chain.
        while (intent != null) {
            // asSubclass throws if the started component is not an Activity.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, intent).setup().get();
            // A condition that never holds makes waitFor idle the looper for the full three
            // seconds, so network answers and delayed starts can land.
            waitFor(() -> false, 3000);
            if (tap != null) {
                Dialog shown = ShadowDialog.getLatestDialog();
                // Searches the showing dialog if there is one, otherwise the activity's window;
                // tap is then cleared so later screens get no click.
                find(shown != null && shown.isShowing() ? shown.getWindow().getDecorView() : activity.getWindow().getDecorView(), tap).performClick();
                tap = null;
                waitFor(() -> false, 3000);
            }
            intent = shadowOf(activity).getNextStartedActivity();
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        System.out.println("activity: " + activity.getClass().getName());
        print(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            // Centres the dialog: a 1080 pixel wide screen and an 800 pixel wide dialog give an
            // offset of 140.
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            System.out.println("dialog: " + dialog.getClass().getName());
            print(window);
        }
        File shot = new File(System.getProperty("shot", "target/screen.png"));
        try (FileOutputStream out = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + shot.getAbsolutePath());
        // Copies the data back after the run, so the next run with the same keep folder starts
        // from it.
        if (keep != null) {
            copy(data, Path.of(keep));
        }
    }

    private static void print(View view) {
        // A view not shown, or with no visible area on screen, is skipped along with all its
        // children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static View find(View view, String text) {
        // Depth-first in child order: the first view whose text matches exactly wins, and null
        // means none does.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void copy(Path from, Path to) throws Exception {
        // Only these two folders are copied; one that is missing is skipped.
        for (String dir : List.of("shared_prefs", "databases")) {
            if (!Files.isDirectory(from.resolve(dir))) {
                continue;
            }
            Files.createDirectories(to.resolve(dir));
            try (Stream<Path> files = Files.list(from.resolve(dir))) {
                // Iterating through a cast to Iterable lets the checked IOException from
                // Files.copy propagate, which a forEach lambda would not allow.
                for (Path file : (Iterable<Path>) files::iterator) {
                    Files.copy(file, to.resolve(dir).resolve(file.getFileName()), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
