/*
 * Success handler for WeChat pay info. Using the activity in PayCallbackHolder, it creates a
 * WeChat OpenSDK IWXAPI and registers the app id. It then either sends a PayReq built from the
 * info or, when WeChat is not installed, sends a fixed notice to the static
 * PayCallbackHolder.callback.
 */
package app.advert;

import cn.torretia.newmymvpkotlin.data.alipay.PublicWxPayInfo;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import androidx.appcompat.app.AppCompatActivity;

import app.auth.PayCallbackHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import callback.ResultCallback;

import app.download.AppConfig;

public final class WeChatPayLauncher extends Lambda implements Function1 {
    public final PayOrderPresenter presenter;


    public WeChatPayLauncher(PayOrderPresenter presenter) {
        super( 1);
        this.presenter = presenter;
    }

    public final void invoke(PublicWxPayInfo wxPayInfo) {
        Intrinsics.checkNotNullParameter(wxPayInfo, "it");
        PayCallbackHolder holder = this.presenter.payPresenter;
        // Without a PayCallbackHolder there is no activity to create the API from, so nothing
        // happens.
        if (holder != null) {
            AppCompatActivity activity = holder.payClient;
            String wxAppId = AppConfig.wxAppId;
            // The true flag asks the SDK to check the app signature. registerApp runs before
            // sendReq so the SDK knows the app id.
            IWXAPI wxApi = WXAPIFactory.createWXAPI(activity, wxAppId, true);
            wxApi.registerApp(wxAppId);

            if (!wxApi.isWXAppInstalled()) {
                // The not-installed notice goes to the static callback rather than the presenter,
                // and is dropped when that callback is null.
                ResultCallback<String> callback = PayCallbackHolder.callback;
                if (callback != null) {
                    callback.getMessage("您没有安装微信哦！");
                }
            } else {
                // Each field is copied unchanged from the pay info. The sign covers these values,
                // so altering any of them here would make it stop matching.
                PayReq req = new PayReq();
                req.appId = wxPayInfo.getAppId();
                req.nonceStr = wxPayInfo.getNonceStr();
                req.partnerId = wxPayInfo.getPartnerId();
                req.prepayId = wxPayInfo.getPrepayId();
                req.packageValue = wxPayInfo.getPackageValue();
                req.timeStamp = wxPayInfo.getTimeStamp();
                req.sign = wxPayInfo.getSign();
                wxApi.sendReq(req);
            }

        }
    }

    @Override
    public Object invoke(Object obj) {

        invoke((PublicWxPayInfo)obj);
        return Unit.INSTANCE;
    }
}
