/*
 * Item callback for the VIP list. It ignores the view and position and stores the clicked
 * PublicVipData as the activity's selectedVip, replacing any earlier choice.
 */
package app.click;

import android.view.View;

import cn.torretia.newmymvpkotlin.activity.VipActivity;
import cn.torretia.newmymvpkotlin.data.publicdata.PublicVipData;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VipDataHandler extends Lambda implements Function3 {
    public final VipActivity activity;

    @Override
    public Object invoke(Object viewArg, Object indexArg, Object dataArg) {
        View view = (View) viewArg;
        ((Number) indexArg).intValue();
        PublicVipData data = (PublicVipData) dataArg;
        Intrinsics.checkNotNullParameter(view, "$noName_0");
        Intrinsics.checkNotNullParameter(data, "data");
        this.activity.selectedVip = data;
        return Unit.INSTANCE;
    }

    public VipDataHandler(VipActivity activity) {
        super(3);
        this.activity = activity;
    }
}
