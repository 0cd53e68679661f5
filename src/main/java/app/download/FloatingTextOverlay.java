/*
 * Shows a short floating text over a container view and plays a sound with it. show() finds the
 * sound whose PublicResourceData id equals resourceId in DataHelperKt.boardResources, or falls
 * back to the bundled raw sound. It then adds a new TextView to the container and runs a fade plus
 * an upward slide on it. The animation listener passes its events to FloatingTextAnimationCallback
 * together with the view and this overlay. setFloatingText sets the id and the text used by the
 * next show().
 */
package app.download;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import listener.AnimationEndListener;
import listener.NumberListener;
import app.handler.HandlerCallback;
import app.ui.spin.DataHelperKt;
import cn.torretia.newmymvpkotlin.data.publicdata.PublicResourceData;

import com.jiujiangym.turewords.R;

import java.util.Iterator;
import java.util.Random;
import java.util.Timer;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Ref;

public final class FloatingTextOverlay {
    public final ViewGroup addView;

    /**
     * Matched against PublicResourceData.getId() to pick the sound. It is 0 until setFloatingText
     * is called.
     */
    public int resourceId;

    /**
     * While this is empty, show() returns at once with no sound and no view.
     */
    public String text = "";

    public long durationMs = 1000;

    public final Handler handler;

    public Timer timer;

    @SuppressLint("SetTextI18n")
    public final void applyDefaultText() {
        if ((text.length() == 0 ? 1 : 0) != 0) {
            text = "功德+1";
        }
    }

    public final void show() {
        if ((text.length() == 0 ? 1 : 0) != 0) {
            return;
        }
        // The player is held in a Ref because PlaybackCallback is built before the player exists.
        // Once the player is stored, the callback can read it and release it after playback ends.
        Ref.ObjectRef<MusicPlayer> ref = new Ref.ObjectRef<>();
        ref.element = new MusicPlayer(
            new NumberListener(new PlaybackCallback(ref))
        );
        MusicPlayer player = ref.element;
        int id = resourceId;
        // Use the sound of the selected resource, or the built-in one
        Iterator<PublicResourceData> iter = DataHelperKt.boardResources.iterator();
        Object source = null;
        boolean found = false;
        while (iter.hasNext()) {
            Object item = iter.next();
            if (((PublicResourceData) item).getId() == id) {
                source = item;
                found = true;
                break;
            }
        }
        // A matching item whose URL is null also falls through to the built-in sound in the next
        // check.
        if (found) {
            source = ((PublicResourceData) source).getUrl();
        } else {
            source = null;
        }
        if (source == null) {
            // From here on, source is either a URL string or a raw resource id, and play receives
            // it as an Object.
            source = R.raw.muyu;
        }
        player.play(source, addView.getContext(), false);
        TextView tv = new TextView(addView.getContext());
        tv.setText(text);
        tv.setTextSize(36.0f);
        tv.setTextColor(ContextCompat.getColor(addView.getContext(), R.color.white));
        addView.addView(tv);
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(1000L);
        fadeOut.setFillAfter(true);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        // Picks one of eight horizontal offsets from 0 to 700 pixels in steps of 100; for example,
        // nextInt returning 3 gives 300.
        float offsetX = (float) (new Random()).nextInt(8) * 100.0f;
        // Moves from 400 px below to 800 px above the view's own position, with no horizontal
        // drift.
        TranslateAnimation slideUp = new TranslateAnimation(offsetX, offsetX, 400.0f, -800.0f);
        slideUp.setDuration(1000L);
        slideUp.setFillAfter(true);
        slideUp.setDuration(2000L);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(fadeOut);
        animationSet.addAnimation(slideUp);
        // The set shares one interpolator (the true argument), and its 2000 ms duration is pushed
        // down to both child animations.
        animationSet.setDuration(2000L);
        animationSet.setAnimationListener(
            new AnimationEndListener(new FloatingTextAnimationCallback(tv, this))
        );
        tv.startAnimation(animationSet);
        applyDefaultText();
    }

    /**
     * Both values apply to the next show(). An empty str makes that call return without playing
     * anything.
     */
    public final void setFloatingText(int resource, String str) {
        resourceId = resource;
        text = str;
    }

    public FloatingTextOverlay(ViewGroup viewGroup) {
        this.addView = viewGroup;
        // The Handler binds to the Looper of the constructing thread, so construction needs a
        // thread that has one. Messages are delivered to HandlerCallback on that thread.
        this.handler = new Handler(new HandlerCallback(this));
    }
}
