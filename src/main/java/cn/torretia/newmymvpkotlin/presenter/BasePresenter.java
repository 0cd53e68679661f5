/*
 * Generic presenter that links a view to a lazily created BaseLoginTask model, passing request
 * arguments down and results or error messages back up. Subclasses only supply createModel.
 * Callers must set activity, and view to see results, before the first requestData call. The model
 * reports back through the ResultCallback methods because requestData sets model.presenter to
 * this. As a lifecycle observer, it drops the view and cancels the model's pending calls on
 * destroy.
 */
package cn.torretia.newmymvpkotlin.presenter;

import android.app.Activity;

import callback.ResultCallback;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.advert.BaseLoginTask;

import retrofit2.Call;

import mvp.BaseView;

/**
 * MVP框架的Presenter
 */
public abstract class BasePresenter<D> implements ResultCallback<D>, DefaultLifecycleObserver {

    public Activity activity;
    public BaseLoginTask<D> model;
    public BaseView<D> view;

    /**
     * 创建model,让子类根据情况创建不同的model。
     *
     * @return 创建的model
     */
    public abstract Object createModel();

    /**
     * 请求数据
     */
    @SuppressWarnings("unchecked")
    public final void requestData(Object... args) {
        // The model is built once, on the first call, and later calls reuse it; createModel must
        // return a BaseLoginTask or the cast throws.
        if (model == null) {
            model = (BaseLoginTask<D>) createModel();
            if (model != null) {
                Activity activity = this.activity;
                // Throws if activity was not set before the first request, so the model is never
                // wired without one.
                Objects.requireNonNull(activity);
                model.presenter = this;
                model.activity = activity;
            }
        }
        if (model != null) {
            BaseLoginTask<D> baseLoginTask = model;
            Object[] argsCopy = Arrays.copyOf(args, args.length);
            HashMap<String, Object> hashMap = new HashMap<>();
            // Arguments become a map keyed by their position as a string: requestData("a", 5)
            // sends {"0"="a", "1"=5}, and no arguments send an empty map.
            int lastIndex = argsCopy.length - 1;
            if (lastIndex >= 0) {
                int i = 0;
                while (true) {
                    int next = i + 1;
                    hashMap.put(String.valueOf(i), argsCopy[i]);
                    if (next > lastIndex) {
                        break;
                    }
                    i = next;
                }
            }
            baseLoginTask.request(hashMap);
        }
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {

    }

    @Override
    public void onResume(LifecycleOwner owner) {

    }

    /**
     * 解除view绑定并取消model中所有未完成的请求
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Clearing view makes later results drop silently, and unlinking the presenter and
        // cancelling each call keeps the model from reporting back into this object.
        this.view = null;
        BaseLoginTask<D> baseLoginTask = this.model;
        if (baseLoginTask != null) {
            baseLoginTask.presenter = null;
            for (Call<?> call : baseLoginTask.calls) {
                call.cancel();
            }
            baseLoginTask.calls.clear();
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {

    }

    @Override
    public void onPause(LifecycleOwner owner) {

    }

    /**
     * 获取错误消息
     *
     * @param message 错误的信息内容
     */
    @Override
    public void getMessage(String message) {
        BaseView<D> baseView = this.view;
        if (baseView != null) {
            baseView.getMessage(message);
        }
    }

    /**
     * 获取请求的数据
     *
     * @param data 请求到的数据
     */
    @Override
    public void getSuccessful(D data) {
        BaseView<D> baseView = this.view;
        if (baseView != null) {
            baseView.getSuccessful(data);
        }
    }

}
