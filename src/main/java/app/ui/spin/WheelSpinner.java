/*
 * Runs a spinning decision wheel. fillOptions inflates a layout matching the number of options
 * into container and writes the option strings into its text views. spin rotates the given views
 * so that a randomly chosen segment comes to rest, optionally plays a sound, and reports the
 * chosen index through SpinEndHandler once the animation signals its end. The sound uses the
 * static SharedPlayer.player, which spin resets or creates and SpinEndHandler stops, releases and
 * nulls. The landing angle is computed from totalItems alone, so it matches the drawn segments
 * only when it equals the list size passed to fillOptions.
 */
package app.ui.spin;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.torretia.newmymvpkotlin.activity.DecisionSetActivity;
import cn.torretia.newmymvpkotlin.databinding.Item10Binding;
import cn.torretia.newmymvpkotlin.databinding.Item11Binding;
import cn.torretia.newmymvpkotlin.databinding.Item12Binding;
import cn.torretia.newmymvpkotlin.databinding.Item13Binding;
import cn.torretia.newmymvpkotlin.databinding.Item14Binding;
import cn.torretia.newmymvpkotlin.databinding.Item15Binding;
import cn.torretia.newmymvpkotlin.databinding.Item16Binding;
import cn.torretia.newmymvpkotlin.databinding.Item2Binding;
import cn.torretia.newmymvpkotlin.databinding.Item3Binding;
import cn.torretia.newmymvpkotlin.databinding.Item4Binding;
import cn.torretia.newmymvpkotlin.databinding.Item5Binding;
import cn.torretia.newmymvpkotlin.databinding.Item6Binding;
import cn.torretia.newmymvpkotlin.databinding.Item7Binding;
import cn.torretia.newmymvpkotlin.databinding.Item8Binding;
import cn.torretia.newmymvpkotlin.databinding.Item9Binding;

import com.jiujiangym.turewords.R;

import java.util.List;
import java.util.Random;

import listener.AnimationEndListener;
import callback.IndexCallback;

import app.download.SharedPlayer;

public final class WheelSpinner {
    /**
     * Parent that fillOptions clears and refills with exactly one inflated wheel layout.
     */
    public final ViewGroup container;
    public final LayoutInflater inflater;

    public WheelSpinner(ViewGroup container, LayoutInflater inflater) {
        this.container = container;
        this.inflater = inflater;
    }

    /**
     * totalItems must be at least 1, because Random.nextInt throws on zero or less; 360f / 0 alone
     * would only give Infinity. views must be non-empty when music is on, since views[0] supplies
     * the Context for loading the sound.
     */
    public final void spin(int totalItems, IndexCallback<Integer> callback, View... views) {
        // With fill-after set, an earlier spin leaves its final rotation applied; clearing it
        // first makes the new rotation start again from 0 rather than from the old resting angle.
        for (View view : views) {
            view.clearAnimation();
        }

        float angleStep = 360f / totalItems;
        int selectedIndex = new Random().nextInt(totalItems);
        // Example: totalItems 4 gives angleStep 90 and offset 285; selectedIndex 1 then gives (4 -
        // 1) * 90 - 45 + 285 = 510 degrees. With 8 items and index 0 it gives 8 * 45 - 22.5 + 275
        // = 612.5. The half-step subtraction places the stop mid-segment rather than on a border.
        float offset = totalItems < 5 ? 285f : 275f;
        // Final angle that brings the randomly picked segment to rest
        float toDegrees = (totalItems - selectedIndex) * angleStep - (angleStep / 2f) + offset;

        // The pivot is the centre of each view (0.5 of its own width and height), so the views
        // turn in place.
        RotateAnimation animation = new RotateAnimation(
                0f, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );

        animation.setDuration(3000L);
        // Keeps the views at toDegrees after the 3 second run, so the wheel stays on the picked
        // segment instead of snapping back to 0.
        animation.setFillAfter(true);
        // The handler captures the same selectedIndex the angle was derived from, so the reported
        // index always matches where the wheel stops.
        animation.setAnimationListener(new AnimationEndListener(new SpinEndHandler(callback, selectedIndex)));

        if (DecisionSetActivity.isOpenMusic) {
            Context context = views[0].getContext();
            // Any exception while setting up the sound is printed and swallowed, so the animation
            // below still starts without audio.
            try {
                MediaPlayer mediaPlayer = SharedPlayer.player;
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                    // reset returns a reused player to the idle state, which setDataSource
                    // requires. Otherwise the second spin would fail to load the sound again.
                    mediaPlayer.reset();
                }

                // The field is read again, and a player is created and stored only when none
                // exists, for example after SpinEndHandler has released and nulled it.
                MediaPlayer newPlayer = SharedPlayer.player;
                if (newPlayer == null) {
                    newPlayer = new MediaPlayer();
                    SharedPlayer.player = newPlayer;
                }

                AssetFileDescriptor afd = context.getResources().openRawResourceFd(R.raw.zp);
                // The start offset and length pick out just the raw resource's bytes within the
                // file behind the descriptor, not the whole file.
                newPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                newPlayer.setLooping(false);
                newPlayer.prepare();
                newPlayer.setOnPreparedListener(MediaPlayer::start);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Every view shares one Animation instance and starts in the same pass, so they rotate in
        // step and the listener is attached once.
        for (View view : views) {
            view.startAnimation(animation);
        }
    }

    /**
     * Sizes 2 through 16 each have their own layout. Any other size, including 0, 1 or more than
     * 16, matches no case and leaves the container empty after removeAllViews.
     */
    public final void fillOptions(List<String> dataList) {
        container.removeAllViews();
        // Both dimensions match the parent. The params are set on the root after addView, so it
        // fills the container whatever the inflated layout declared.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        switch (dataList.size()) {
            // Each case follows the same three steps: inflate, add and size the root, then pass
            // tv1 to tvN in order, so option i lands in view tv(i+1).
            case 2: {
                Item2Binding binding = Item2Binding.inflate(inflater);
                container.addView(binding.getRoot());
                binding.getRoot().setLayoutParams(params);
                setItemTexts(dataList, binding.tv1, binding.tv2);
                break;
            }
            case 3: {
                Item3Binding binding = Item3Binding.inflate(inflater);
                container.addView(binding.getRoot());
                binding.getRoot().setLayoutParams(params);
                setItemTexts(dataList, binding.tv1, binding.tv2, binding.tv3);
                break;
            }
            case 4: {
                Item4Binding binding = Item4Binding.inflate(inflater);
                container.addView(binding.getRoot());
                binding.getRoot().setLayoutParams(params);
                setItemTexts(dataList, binding.tv1, binding.tv2, binding.tv3, binding.tv4);
                break;
            }
            case 5: {
                Item5Binding binding = Item5Binding.inflate(inflater);
                container.addView(binding.getRoot());
                binding.getRoot().setLayoutParams(params);
                setItemTexts(dataList, binding.tv1, binding.tv2, binding.tv3, binding.tv4, binding.tv5);
                break;
            }
            case 6: {
                Item6Binding binding = Item6Binding.inflate(inflater);
                container.addView(binding.getRoot());
                binding.getRoot().setLayoutParams(params);
                setItemTexts(dataList, binding.tv1, binding.tv2, binding.tv3, binding.tv4, binding.tv5, binding.tv6);
                break;
            }
            case 7: {
                Item7Binding binding = Item7Binding.inflate(inflater);
                container.addView(binding.getRoot());
                binding.getRoot().setLayoutParams(params);
                setItemTexts(dataList, binding.tv1, binding.tv2, binding.tv3, binding.tv4, binding.tv5, binding.tv6, binding.tv7);
                break;
            }
            case 8: {
                Item8Binding binding = Item8Binding.inflate(inflater);
                container.addView(binding.getRoot());
                binding.getRoot().setLayoutParams(params);
                setItemTexts(dataList, binding.tv1, binding.tv2, binding.tv3, binding.tv4, binding.tv5, binding.tv6, binding.tv7, binding.tv8);
                break;
            }
            case 9: {
                Item9Binding binding = Item9Binding.inflate(inflater);
                container.addView(binding.getRoot());
                binding.getRoot().setLayoutParams(params);
                setItemTexts(dataList, binding.tv1, binding.tv2, binding.tv3, binding.tv4, binding.tv5, binding.tv6, binding.tv7, binding.tv8, binding.tv9);
                break;
            }
            case 10: {
                Item10Binding binding = Item10Binding.inflate(inflater);
                container.addView(binding.getRoot());
                binding.getRoot().setLayoutParams(params);
                setItemTexts(dataList, binding.tv1, binding.tv2, binding.tv3, binding.tv4, binding.tv5, binding.tv6, binding.tv7, binding.tv8, binding.tv9, binding.tv10);
                break;
            }
            case 11: {
                Item11Binding binding = Item11Binding.inflate(inflater);
                container.addView(binding.getRoot());
                binding.getRoot().setLayoutParams(params);
                setItemTexts(dataList, binding.tv1, binding.tv2, binding.tv3, binding.tv4, binding.tv5, binding.tv6, binding.tv7, binding.tv8, binding.tv9, binding.tv10, binding.tv11);
                break;
            }
            case 12: {
                Item12Binding binding = Item12Binding.inflate(inflater);
                container.addView(binding.getRoot());
                binding.getRoot().setLayoutParams(params);
                setItemTexts(dataList, binding.tv1, binding.tv2, binding.tv3, binding.tv4, binding.tv5, binding.tv6, binding.tv7, binding.tv8, binding.tv9, binding.tv10, binding.tv11, binding.tv12);
                break;
            }
            case 13: {
                Item13Binding binding = Item13Binding.inflate(inflater);
                container.addView(binding.getRoot());
                binding.getRoot().setLayoutParams(params);
                setItemTexts(dataList, binding.tv1, binding.tv2, binding.tv3, binding.tv4, binding.tv5, binding.tv6, binding.tv7, binding.tv8, binding.tv9, binding.tv10, binding.tv11, binding.tv12, binding.tv13);
                break;
            }
            case 14: {
                Item14Binding binding = Item14Binding.inflate(inflater);
                container.addView(binding.getRoot());
                binding.getRoot().setLayoutParams(params);
                setItemTexts(dataList, binding.tv1, binding.tv2, binding.tv3, binding.tv4, binding.tv5, binding.tv6, binding.tv7, binding.tv8, binding.tv9, binding.tv10, binding.tv11, binding.tv12, binding.tv13, binding.tv14);
                break;
            }
            case 15: {
                Item15Binding binding = Item15Binding.inflate(inflater);
                container.addView(binding.getRoot());
                binding.getRoot().setLayoutParams(params);
                setItemTexts(dataList, binding.tv1, binding.tv2, binding.tv3, binding.tv4, binding.tv5, binding.tv6, binding.tv7, binding.tv8, binding.tv9, binding.tv10, binding.tv11, binding.tv12, binding.tv13, binding.tv14, binding.tv15);
                break;
            }
            case 16: {
                Item16Binding binding = Item16Binding.inflate(inflater);
                container.addView(binding.getRoot());
                binding.getRoot().setLayoutParams(params);
                setItemTexts(dataList, binding.tv1, binding.tv2, binding.tv3, binding.tv4, binding.tv5, binding.tv6, binding.tv7, binding.tv8, binding.tv9, binding.tv10, binding.tv11, binding.tv12, binding.tv13, binding.tv14, binding.tv15, binding.tv16);
                break;
            }
        }
    }

    /**
     * Text is set only where dataList has an entry at that index, so surplus views keep whatever
     * text the layout gave them. An empty list sets no text but still runs the size step.
     */
    public final void setItemTexts(List<String> dataList, TextView... textViews) {
        for (int i = 0; i < textViews.length; i++) {
            if (i < dataList.size()) {
                textViews[i].setText(dataList.get(i));
            }
            // Index above 10 means the twelfth view onward, which exists only in layouts of 12 or
            // more options. Those labels drop to 12 sp, while the first eleven keep their layout
            // size.
            if (i > 10) {
                textViews[i].setTextSize(12f);
            }
        }
    }
}
