/*
 * Keeps a two-sided score for a spinning image. initData builds a SpinController over the tv3
 * image, hands it a callback, and attaches two CoinClickListeners, index 0 on ivStart and index 1
 * on tv3. Each time the callback fires, a result of 0 raises leftScore and any other value raises
 * rightScore, then both totals are rewritten into tv1 and tv2. onPause stops the controller's
 * timer, so initData must have run first.
 */
package cn.torretia.newmymvpkotlin.activity;

import android.widget.ImageView;

import app.base.BaseActivity;
import app.click.CoinClickListener;
import app.ui.spin.SpinController;
import app.callback.Function1Wrapper;

import cn.torretia.newmymvpkotlin.databinding.ActivityCoinBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class CoinActivity extends BaseActivity<ActivityCoinBinding> {
    public static final int INITIAL_VALUE = 0;
    public SpinController spinController;
    public int leftScore;
    public int rightScore;

    @Override
    public void initData() {
        Function1Wrapper callback = new Function1Wrapper<>(new CounterCallback());
        ImageView tv3 = ((ActivityCoinBinding) getBinding()).tv3;
        Intrinsics.checkNotNullExpressionValue(tv3, "binding.tv3");
        spinController = new SpinController(callback, tv3);
        ((ActivityCoinBinding) getBinding()).ivStart.setOnClickListener(new CoinClickListener(this, 0));
        ((ActivityCoinBinding) getBinding()).tv3.setOnClickListener(new CoinClickListener(this, 1));
    }

    private final class CounterCallback extends Lambda implements Function1 {
        CounterCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            // Only exactly 0 counts for the left side, so results such as 1 or -1 both raise
            // rightScore.
            int i = ((Number) o).intValue();
            if (i == 0) {
                leftScore++;
            } else {
                rightScore++;
            }

            ((ActivityCoinBinding) getBinding()).tv1.setText(String.valueOf(leftScore));
            ((ActivityCoinBinding) getBinding()).tv2.setText(String.valueOf(rightScore));
            return Unit.INSTANCE;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        SpinController spinController = this.spinController;
        if (spinController == null) {
            // Reached only if onPause runs before initData assigned the controller; the message
            // names coinTool.
            Intrinsics.throwUninitializedPropertyAccessException("coinTool");
            throw null;
        }
        spinController.stopTimer();
    }
}
