/*
 * Boolean callback that, whatever the result, calls EventTracker.track with the paySuccessful
 * text, the VipActivity class name, an empty string, 1 and true.
 */
package app.advert;

import android.app.Activity;

import cn.torretia.newmymvpkotlin.activity.VipActivity;

import com.jiujiangym.turewords.R;

import event.EventTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaySuccessNavigator extends Lambda implements Function1 {
    public final Activity activity;

    public PaySuccessNavigator(Activity activity) {
        super( 1);
        this.activity = activity;
    }

    public final void invoke(Boolean result) {
        // Unboxing throws on a null result before anything is tracked; true and false take the
        // same path.
        result.booleanValue();
        EventTracker tracker = EventTracker.INSTANCE;
        // The text comes from the held activity, so that activity must still be usable when the
        // callback runs.
        String message = this.activity.getString(R.string.paySuccessful);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.paySuccessful)");
        tracker.track(message, VipActivity.class.getName(), "", 1, true);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Boolean)obj);
        return Unit.INSTANCE;
    }
}
