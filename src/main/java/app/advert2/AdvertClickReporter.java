/*
 * Records an ad click on the server. reportClick fills a click-rate model with the current user
 * id, the advert's id and the ad type, serialises it with Gson, and posts the JSON through a
 * Retrofit service built for that single call. The request is enqueued asynchronously, and both
 * result callbacks just return Unit.
 */
package app.advert2;

import android.view.ViewGroup;

import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData;
import cn.torretia.newmymvpkotlin.data.davertdata.FhadClickRateModel;

import com.google.gson.Gson;

import java.util.Objects;

import api.AdvertApiRequest;
import response.ResponseCallback;
import listener.AdLoadCallback;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.Unit;

public final class AdvertClickReporter {
	public final AdLoadCallback presenter;
	public final AppCompatActivity activity;
	public final ViewGroup container;
	
	public AdvertClickReporter(AdLoadCallback presenter, AppCompatActivity activity, ViewGroup container) {
		this.presenter = presenter;
		this.activity = activity;
		this.container = container;
	}
	
	public static final void reportClick(AdvertClickReporter reporter, AdvertData advert, String adType) {
		Objects.requireNonNull(reporter);
		// Every field starts empty and is filled by the setters below; the app name, version code
		// and channel are fixed constants.
		FhadClickRateModel model = new FhadClickRateModel(null, null, null, null,
				null, null, null,
				0);
		model.setF_CreateUserId(AppClient.getUserData().userId);
		model.setF_AppName("com.jiujiangym.turewords");
		model.setF_VersionCode(329);
		// A null advert still sends a report, just without an info id.
		model.setF_InfoId(advert == null ? null : advert.getAid());
		model.setF_Info1(adType);
		model.setF_Channel("vivo");
		
		AdvertApiRequest request = new Retrofit.Builder().baseUrl(app.login.RequestBuilder.baseUrl("http://api.example:8080"))
				.addConverterFactory(GsonConverterFactory.create())
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.build().create(AdvertApiRequest.class);
		String json = new Gson().toJson(model);
		ResponseCallback<Object> responseCallback = new ResponseCallback<>();
		responseCallback.setCallbacks(it -> Unit.INSTANCE, it -> Unit.INSTANCE);
		request.postAdvert(json).enqueue(responseCallback);
	}
	
}
