/*
 * Shows a full-screen dialog with one truth-or-dare prompt fetched from the server. setData must
 * run before the dialog starts, because onStart reads the chosen game type and the play type to
 * build the request. Each start builds a Retrofit service, sends an encrypted body and keeps the
 * pending call in inquireGameData. The reply fills the content text, and failures go to
 * RequestErrorHandler. The OK button and dismiss both cancel that call and clear the field.
 */
package cn.torretia.newmymvpkotlin.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import api.PublicApiRequest;
import app.login.RequestBuilder;
import app.click.ListRegistrar;
import app.click.ServiceResolver;
import app.ui.spin.DataHelperKt;

import app.converter.PublicMGsonConverterFactory;

import cn.torretia.newmymvpkotlin.data.publicdata.GameData;
import cn.torretia.newmymvpkotlin.data.publicdata.GameTypeData;
import cn.torretia.newmymvpkotlin.data.publicdata.NewBaseBean;
import cn.torretia.newmymvpkotlin.databinding.DialogGameBinding;

import com.jiujiangym.turewords.R;

import kotlin.Unit;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.scalars.ScalarsConverterFactory;

import kotlin.jvm.internal.Intrinsics;

import response.ResponseCallback;

public final class GameDialog extends BaseDialog<DialogGameBinding> {
    /**
     * Set by setData; its mode type is sent as the mode parameter, so it must not be null when
     * onStart runs.
     */
    private GameTypeData userGameType;
    /**
     * Play type from setData: 1 picks the first title in onStart and any other value the second;
     * it is also sent as the type parameter.
     */
    private int type;
    /**
     * The request in flight, kept so the OK button and dismiss can cancel it; null before onStart,
     * after cancelling, or when the service gave back no call.
     */
    private Call<NewBaseBean<List<GameData>>> inquireGameData;

    @Override
    public void onStart() {
        super.onStart();
        getBinding().tvGameTitle.setText(type == 1 ? "真心话" : "大冒险");
        final HashMap<String, Object> params = RequestBuilder.buildBaseParams();
        params.put("mode", userGameType.getModeType());
        params.put("type", type);//玩法:1真心话
        params.put("num", 1);
        params.put("token", "1");
        params.put("withoutToken", "1");
        // 构建请求接口并发起请求
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(RequestBuilder.baseUrl("http://api.example/"));
        ScalarsConverterFactory scalarsFactory = ScalarsConverterFactory.create();
        // The factory returned by ListRegistrar is appended to the builder's converter list;
        // Retrofit tries converters in list order, so it comes after any entry already there.
        PublicMGsonConverterFactory gsonFactory = ListRegistrar.register(builder.converterFactories(), scalarsFactory, true);
        builder.converterFactories().add(gsonFactory);
        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
        // ServiceResolver gets the call adapter list, the RxJava factory, the builder and the
        // interface class, and yields the API service; the encrypted params become the request
        // body.
        Call<NewBaseBean<List<GameData>>> call = ((PublicApiRequest) ServiceResolver.resolve(builder.callAdapterFactories(), callAdapterFactory, builder, PublicApiRequest.class,
                "Builder()\n            .baseUrl(if (BuildConfig.DEBUG) PublicApiConst.apiBaseUrlTest else PublicApiConst.apiBaseUrl)\n            .addConverterFactory(ScalarsConverterFactory.create())\n            .addConverterFactory(PublicMGsonConverterFactory.create(isAes))// 加入刚刚自定义的转换器MGsonConverterFactory\n            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//  添加rxjava转换器\n            .build().create(PublicApiRequest::class.java)"))
                .getRandomTruthOrDare(RequestBuilder.buildEncryptedBody(params));
        inquireGameData = call;
        // A null call means no request was sent, so the content text keeps whatever the layout
        // shows.
        if (call != null) {
            call.enqueue(new ResponseCallback<>((List<GameData> it) -> {
                Intrinsics.checkNotNullParameter(it, "it");
                // Only the first entry is shown; an empty list leaves the previous text in place.
                if (!it.isEmpty()) {
                    getBinding().tvGameContent.setText(it.get(0).getContent());
                }
                return Unit.INSTANCE;
            }, RequestErrorHandler.INSTANCE, 2));
        }
    }

    public GameDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Fullscreen);
    }

    @Override
    public void initDate() {
        getBinding().tvGameTitle.setTypeface(DataHelperKt.getFontTypeface());
        getBinding().tvGameContent.setTypeface(DataHelperKt.getFontTypeface());
        getBinding().ivGameOk.setOnClickListener(view -> {
            if (inquireGameData != null) {
                inquireGameData.cancel();
            }
            inquireGameData = null;
            GameDialog.this.dismiss();
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cancelling here as well covers a dismissal that does not come through the OK button.
        if (inquireGameData != null) {
            inquireGameData.cancel();
        }
        inquireGameData = null;
    }

    /**
     * Returns this for chaining before show; the values only take effect at the next onStart.
     */
    public final GameDialog setData(GameTypeData userGameType, int type) {
        Intrinsics.checkNotNullParameter(userGameType, "userGameType");
        this.userGameType = userGameType;
        this.type = type;
        return this;
    }
}
