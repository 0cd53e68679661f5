package app.advert;

import android.app.Activity;

import cn.torretia.newmymvpkotlin.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.torretia.newmymvpkotlin.data.publicdata.NewBaseBean;

import kotlin.Unit;

import response.ResponseCallback;

import retrofit2.Call;

/**
 * MVP model: BasePresenter sets presenter and activity, calls request with the positional
 * arguments, and cancels the calls kept here when the view is destroyed.
 */
public abstract class BaseLoginTask<D> {
    public BasePresenter<D> presenter;
    public Activity activity;
    public final List<Call<?>> calls = new ArrayList<>();

    public abstract void request(HashMap<String, Object> params);

    public void addRequest(Call<?> call) {
        calls.add(call);
    }

    public void addCall(Call<?> call) {
        calls.add(call);
    }

    /** Results arriving after the presenter let go (destroyed view) are dropped. */
    public void onSuccess(D data) {
        if (presenter != null) {
            presenter.getSuccessful(data);
        }
    }

    public void onError(String message) {
        if (presenter != null) {
            presenter.getMessage(message);
        }
    }

    /** Keeps the app-server call for cancelling and sends it; its data or message goes to onSuccess / onError. */
    protected final void send(Call<NewBaseBean<D>> call) {
        addRequest(call);
        call.enqueue(new ResponseCallback<>((D data) -> {
            onSuccess(data);
            return Unit.INSTANCE;
        }, (String message) -> {
            onError(message);
            return Unit.INSTANCE;
        }, 2));
    }
}
