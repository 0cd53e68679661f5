/*
 * Runnable with three jobs fixed by the constructor used. Kind 0 removes a floating TextView from
 * the FoZhu activity's llAddView. Kind 2 does the same for a FloatingTextOverlay's addView. Kind 1
 * runs an Alipay payment and hands the result to a handler. Both fields are typed Object and are
 * cast in run according to kind, so each constructor sets the kind and the types together.
 */
package app.click;

import android.os.Message;
import android.widget.TextView;

import app.auth.PayCallbackHolder;
import app.base.BaseActivity;
import app.download.FloatingTextOverlay;
import cn.torretia.newmymvpkotlin.activity.FoZhuActivity;
import cn.torretia.newmymvpkotlin.data.alipay.AliPay;
import cn.torretia.newmymvpkotlin.databinding.ActivityFoZhuBinding;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class FoZhuRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object context;

    public FoZhuRunnable(TextView textView, FloatingTextOverlay overlay) {
        this.kind = 2;
        this.target = textView;
        this.context = overlay;
    }

    public FoZhuRunnable(TextView textView, FoZhuActivity activity) {
        this.kind = 0;
        this.target = textView;
        this.context = activity;
    }

    public FoZhuRunnable(PayCallbackHolder holder, AliPay pay) {
        this.kind = 1;
        this.target = holder;
        this.context = pay;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    TextView textView = (TextView) this.target;
                    BaseActivity activity = (FoZhuActivity) this.context;
                    Intrinsics.checkNotNullParameter(textView, "$textView");
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Detaches the view's animation before the view is removed from llAddView.
                    textView.clearAnimation();
                    ((ActivityFoZhuBinding) activity.getBinding()).llAddView.removeView(textView);
                    return;
                }
            case 1:
                {
                    PayCallbackHolder holder = (PayCallbackHolder) this.target;
                    AliPay pay = (AliPay) this.context;
                    // PayTask.payV2 blocks until the payment flow returns, so this kind should not
                    // run on the UI thread. The second argument tells the SDK whether to show its
                    // loading indicator.
                    Map<String, String> result = new PayTask(holder.payClient).payV2(pay.getLink(), true);
                    // The result map travels in message.obj to holder.handler, which processes it
                    // on that handler's own looper thread.
                    Message message = new Message();
                    message.obj = result;
                    holder.handler.sendMessage(message);
                    return;
                }
            default:
                {
                    TextView textView = (TextView) this.target;
                    FloatingTextOverlay overlay = (FloatingTextOverlay) this.context;
                    Intrinsics.checkNotNullParameter(textView, "$textView");
                    Intrinsics.checkNotNullParameter(overlay, "this$0");
                    textView.clearAnimation();
                    overlay.addView.removeView(textView);
                    return;
                }
        }

    }
}
