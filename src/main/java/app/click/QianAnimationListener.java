/*
 * Reacts to the end of a draw animation on the given view. It resets the view's rotation, loads
 * the card image into the activity's ivTong with Glide, and reveals tvQianText filled with a fixed
 * prefix plus one of nine randomly picked phrases. The start, repeat and cancel callbacks only
 * check that their argument is non-null.
 */
package app.click;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import cn.torretia.newmymvpkotlin.activity.QianActivity;

import com.jiujiangym.turewords.R;

import java.util.Objects;

import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

/**
 * At the end of the draw animation, shows the card image and a random blessing text.
 */
public final class QianAnimationListener implements Animator.AnimatorListener {

    public final View view;
    public final QianActivity activity;

    public QianAnimationListener(View view, QianActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onAnimationCancel(Animator p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
    }

    @Override
    public void onAnimationRepeat(Animator p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onAnimationEnd(Animator p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Rotation goes back to 0 so the animated view ends upright.
        this.view.setRotation(0.0f);
        QianActivity qianActivity = this.activity;
        // If the activity field is null, requireNonNull throws NullPointerException with this
        // message before Glide is reached.
        Objects.requireNonNull(qianActivity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        Glide.with(qianActivity).load(R.mipmap.qian_img_kapian).into(this.activity.getBinding().ivTong);
        // The text is shown only once the animation has ended.
        this.activity.getBinding().tvQianText.setVisibility(View.VISIBLE);
        TextView textView = this.activity.getBinding().tvQianText;
        // nextInt(9) returns 0 to 8. For 0 no case matches and the starting phrase stays, while 1
        // to 8 each replace it, so all nine phrases are equally likely. For example, 3 yields the
        // prefix followed by the case-3 phrase.
        int phraseIndex = Random.Default.nextInt(9);
        StringBuilder text = new StringBuilder("上上签");
        String str = "砥砺前行";
        switch (phraseIndex) {
            case 1:
                str = "梦想成真";
                break;
            case 2:
                str = "逢考必过";
                break;
            case 3:
                str = "顺利上岸";
                break;
            case 4:
                str = "青春无敌";
                break;
            case 5:
                str = "勇往直前";
                break;
            case 6:
                str = "未来可期";
                break;
            case 7:
                str = "心想事成";
                break;
            case 8:
                str = "梦想启航";
                break;
        }
        text.append(str);
        textView.setText(text.toString());
    }

    @Override
    public void onAnimationStart(Animator p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
    }
}
