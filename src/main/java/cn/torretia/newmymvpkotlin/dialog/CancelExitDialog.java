/*
 * Asks the user to confirm either signing out or deleting the account, chosen by the isExit flag.
 * Confirming shows a blocking progress dialog held in a shared static slot. It then builds a
 * Retrofit client and enqueues an encrypted request carrying the user's token. Success and error
 * both feed the same callback, which shows a result toast, dismisses this dialog and the progress
 * dialog, and passes MyFragment's class name to EventTracker.navigate. The other button simply
 * dismisses.
 */
package cn.torretia.newmymvpkotlin.dialog;

import app.login.LogoutErrorHandler;
import app.login.LogoutSuccessHandler;
import api.PublicApiRequest;
import app.login.RequestBuilder;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.click.ListRegistrar;
import app.click.ServiceResolver;
import app.download.LoadingDialogHolder;


import app.converter.PublicMGsonConverterFactory;

import util.ToastUtil;

import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.databinding.DialogCancelExitBinding;
import cn.torretia.newmymvpkotlin.fragment.MyFragment;

import android.text.TextUtils;

import event.EventTracker;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.callback.BooleanFunction1Wrapper;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.scalars.ScalarsConverterFactory;

import response.ResponseCallback;

public final class CancelExitDialog extends BaseDialog<DialogCancelExitBinding> {
   /**
    * true means sign out and false means delete the account. The title is read in onStart, so
    * setExit must be called before show for the title to match.
    */
   private boolean isExit = true;

   public CancelExitDialog(Context context) {
      super(context, com.jiujiangym.turewords.R.style.Dialog_Fullscreen);

      Intrinsics.checkNotNullParameter(context, "context");
   }

   public void initDate() {
      // Centers the dialog at full screen width, with height fitted to its content.
      this.setWindowSize(Gravity.CENTER, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
   }

   public void initListener() {
      DialogCancelExitBinding binding = this.getBinding();
      View[] views = new View[2];
      TextView textView = binding.tvCEBreak;
      Intrinsics.checkNotNullExpressionValue(textView, "tvCEBreak");
      views[0] = textView;
      textView = binding.tvCEOk;
      Intrinsics.checkNotNullExpressionValue(textView, "tvCEOk");
      views[1] = textView;
      this.setOnClickListener(views);
   }

   public void onStart() {
      super.onStart();
      this.getBinding().tvCETitle.setText(this.isExit ? "是否确定退出账号？" : "是否确定注销账号？");
   }

   public void onMyClick(View v) {
      Intrinsics.checkNotNullParameter(v, "v");
      super.onMyClick(v);
      // Every click other than tvCEOk, such as tvCEBreak, just closes the dialog.
      if (v.getId() == this.getBinding().tvCEOk.getId()) {
         Context context = this.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "context");
         String message = "正在为您处理中！请稍等。";
         Intrinsics.checkNotNullParameter(context, "activity");
         Intrinsics.checkNotNullParameter(message, "message");
         // LoadingDialogHolder.dialog is one static slot. Any loading dialog already there is
         // dismissed before it is replaced, so only the newest one stays tracked.
         ProgressDialog dialog = LoadingDialogHolder.dialog;
         if (dialog != null) {
            dialog.dismiss();
         }

         dialog = new ProgressDialog(context);
         LoadingDialogHolder.dialog = dialog;
         // The progress dialog cannot be cancelled by the user. Only the request callback
         // dismisses it.
         dialog.setCancelable(false);
         dialog.setCanceledOnTouchOutside(false);
         // An empty message falls back to the default processing text.
         dialog.setMessage(message.length() == 0 ? "正在处理中，请稍后。。。" : message);
         dialog.show();
         if (this.isExit) {
            this.exitLogin();
         } else {
            this.cancelLogin();
         }
      } else {
         this.dismiss();
      }

   }

   /**
    * Returns this, typed as Dialog, so the call can be chained before show().
    */
   public final Dialog setExit(boolean isExit) {
      this.isExit = isExit;
      return this;
   }

   private final void exitLogin() {
      // The callback receives whether the request succeeded, which picks the success or failure
      // wording in the toast. The same wrapper is passed to both the success and the error
      // handler.
      BooleanFunction1Wrapper tfInterface = new BooleanFunction1Wrapper(it -> {
         ToastUtil.show(new StringBuilder("退出登录").append(it ? "成功" : "失败").append('!').toString());
         CancelExitDialog.this.dismiss();
         ProgressDialog dialog = LoadingDialogHolder.dialog;
         if (dialog != null) {
            dialog.dismiss();
         }

         EventTracker.Companion.navigate(0, MyFragment.class.getName(), "", 0, true);
         return Unit.INSTANCE;
      });
      Intrinsics.checkNotNullParameter(tfInterface, "tfInterface");
      // The request starts from RequestBuilder's base parameters, with the current token added on
      // top.
      HashMap<String, Object> params = RequestBuilder.buildBaseParams();
      params.put("token", AppClient.getUserData().token);
      Retrofit.Builder builder = new Retrofit.Builder();
      builder.baseUrl(RequestBuilder.baseUrl("http://tool.service.example/"));
      ScalarsConverterFactory converterFactory = ScalarsConverterFactory.create();
      // ListRegistrar.register receives the converter list and the scalars factory and returns the
      // Gson-based factory, which is appended after it. Retrofit tries converter factories in list
      // order.
      PublicMGsonConverterFactory gsonFactory = ListRegistrar.register(builder.converterFactories(), converterFactory, true);
      builder.converterFactories().add(gsonFactory);
      // ServiceResolver.resolve gets the call-adapter list, the RxJava2 factory, the builder and
      // the service interface. Its result is cast to PublicApiRequest, quitLogin is called with
      // the encrypted body, and the call is enqueued asynchronously. ResponseCallback wraps the
      // success and error handlers around the shared callback.
      RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
      ((PublicApiRequest)ServiceResolver.resolve(builder.callAdapterFactories(), callAdapterFactory, builder, PublicApiRequest.class,
              "Builder()\n            .baseUrl(if (BuildConfig.DEBUG) PublicApiConst.apiBaseUrlTest else PublicApiConst.apiBaseUrl)\n            .addConverterFactory(ScalarsConverterFactory.create())\n            .addConverterFactory(PublicMGsonConverterFactory.create(isAes))// 加入刚刚自定义的转换器MGsonConverterFactory\n            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//  添加rxjava转换器\n            .build().create(PublicApiRequest::class.java)")).quitLogin(RequestBuilder.buildEncryptedBody(params)).enqueue(new ResponseCallback<>(new LogoutSuccessHandler(tfInterface), new LogoutErrorHandler(tfInterface), 2));
   }

   private final void cancelLogin() {
      BooleanFunction1Wrapper tfInterface = new BooleanFunction1Wrapper(it -> {
               ToastUtil.show(new StringBuilder("注销账号").append(it ? "成功" : "失败").append('!').toString());
               CancelExitDialog.this.dismiss();
               ProgressDialog dialog = LoadingDialogHolder.dialog;
               if (dialog != null) {
                  dialog.dismiss();
               }

               EventTracker.Companion.navigate(0, MyFragment.class.getName(), "", 0, true);
               return Unit.INSTANCE;
         });

          Intrinsics.checkNotNullParameter(tfInterface, "tfInterface");
          HashMap<String, Object> params = RequestBuilder.buildBaseParams();
          params.put("token", AppClient.getUserData().token);

          // With a single user id, TextUtils.join returns that id unchanged and adds no separator.
          String[] userIds = new String[] { AppClient.getUserData().userId };
          String ids = TextUtils.join(", ", userIds);
          params.put("ids", ids);
          Retrofit.Builder builder = new Retrofit.Builder();
          builder.baseUrl(RequestBuilder.baseUrl("http://tool.service.example/"));
          ScalarsConverterFactory converterFactory = ScalarsConverterFactory.create();
          PublicMGsonConverterFactory gsonFactory = ListRegistrar.register(builder.converterFactories(), converterFactory, true);
          builder.converterFactories().add(gsonFactory);
          // The client setup repeats exitLogin's. The only difference is that the request calls
          // cancelAccount with the extra ids parameter.
          RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
          ((PublicApiRequest)ServiceResolver.resolve(builder.callAdapterFactories(), callAdapterFactory, builder, PublicApiRequest.class,"Builder()\n            .baseUrl(if (BuildConfig.DEBUG) PublicApiConst.apiBaseUrlTest else PublicApiConst.apiBaseUrl)\n            .addConverterFactory(ScalarsConverterFactory.create())\n            .addConverterFactory(PublicMGsonConverterFactory.create(isAes))// 加入刚刚自定义的转换器MGsonConverterFactory\n            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//  添加rxjava转换器\n            .build().create(PublicApiRequest::class.java)")).cancelAccount(RequestBuilder.buildEncryptedBody(params)).enqueue(new ResponseCallback<>(new LogoutSuccessHandler(tfInterface), new LogoutErrorHandler(tfInterface), 2));
   }
}
