/*
 * One listener class serving three callers, chosen by the constructor. With a FoZhuActivity,
 * selected plays a sound and floats the activity's text up the screen. With a List, it configures
 * tabs through RelaxFragment. With a BannerAdLoader, the dislike click replaces the ad container's
 * content. Each method casts target to the type it expects, so calling a method that does not
 * match the constructor throws ClassCastException.
 */
package app.click;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import cn.torretia.newmymvpkotlin.myview.loop.viw.OnItemSelectedListener;
import app.advert2.BannerAdLoader;
import app.download.MusicPlayer;
import listener.AnimationEndListener;
import listener.NumberListener;
import cn.torretia.newmymvpkotlin.activity.FoZhuActivity;
import cn.torretia.newmymvpkotlin.databinding.ActivityFoZhuBinding;
import cn.torretia.newmymvpkotlin.dialog.AdvertDislikeDialog;
import cn.torretia.newmymvpkotlin.fragment.RelaxFragment;

import com.jiujiangym.turewords.R;

import java.util.List;
import java.util.Random;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FoZhuMultiListener implements OnItemSelectedListener, AdvertDislikeDialog.OnDislikeItemClick,
        TabLayoutMediator.TabConfigurationStrategy {
    public final Object target;

    public void selected(int index, View view) {
        FoZhuActivity activity = (FoZhuActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Nothing happens until resumeCount reaches 1; before that, a selection neither plays
        // sound nor shows text.
        if (activity.resumeCount >= 1) {
            // The release callback needs the player, but the player is constructed with that
            // callback. So an empty reference box is created first and filled right after
            // construction, letting the callback release this same player.
            Ref.ObjectRef playerRef = new Ref.ObjectRef<>();
            MusicPlayer player = new MusicPlayer(new NumberListener(new PlayerReleaseCallback(playerRef)));
            playerRef.element = player;
            Integer sound = R.raw.muyu;
            Context context = ((ActivityFoZhuBinding) activity.getBinding()).viewHandStrings.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "binding.viewHandStrings.context");
            player.play(sound, context, false);
            // An empty levitationText skips the floating text, so only the sound plays.
            if (!(activity.levitationText.length() == 0)) {
                TextView textView = new TextView(activity);
                textView.setText(activity.levitationText);
                textView.setTextSize(36.0F);
                textView.setTextColor(ContextCompat.getColor(activity, R.color.white));
                ((ActivityFoZhuBinding) activity.getBinding()).llAddView.addView(textView);
                AlphaAnimation fade = new AlphaAnimation(1.0F, 0.0F);
                fade.setDuration(2000L);
                fade.setFillAfter(true);
                fade.setInterpolator(new AccelerateInterpolator());
                // The text rises from a random horizontal position.
                float x = new Random().nextInt(8) * 100.0F;
                // nextInt(8) gives 0 to 7, so x is one of 0, 100 … 700 pixels. The text moves
                // vertically from 500 to -800 while staying at that x.
                TranslateAnimation rise = new TranslateAnimation(x, x, 500.0F, -800.0F);
                rise.setDuration(1500L);
                rise.setFillAfter(true);
                // Replaces the 1500 ms set just above. The AnimationSet's own setDuration(2000) is
                // also pushed to both child animations.
                rise.setDuration(2000L);
                AnimationSet set = new AnimationSet(true);
                set.addAnimation(fade);
                set.addAnimation(rise);
                set.setDuration(2000L);
                // The wrapped callback removes this TextView from llAddView once it is given state
                // 2, so views do not pile up across taps.
                set.setAnimationListener(new AnimationEndListener(new FoZhuAnimationCallback(textView, activity)));
                textView.startAnimation(set);
            }
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        // Passes target through as the tab data list for RelaxFragment to label the tab at
        // position i.
        RelaxFragment.onConfigureTab((List) target, tab, i);
    }

    @Override
    public void onItemClick() {
        BannerAdLoader loader = (BannerAdLoader) this.target;
        Intrinsics.checkNotNullParameter(loader, "this$0");
        // The container is emptied every time. An image is added only when index is a positive
        // resource id, so index 0 leaves the container blank.
        loader.container.removeAllViews();
        if (loader.index > 0) {
            ImageView image = new ImageView(loader.container.getContext());
            image.setImageResource(loader.index);
            loader.container.addView(image);
        }
    }

    public FoZhuMultiListener(FoZhuActivity target) {
        this.target = target;
    }

    public FoZhuMultiListener(List target) {
        this.target = target;
    }

    public FoZhuMultiListener(BannerAdLoader target) {
        this.target = target;
    }
}
