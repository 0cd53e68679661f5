package response;

import cn.torretia.newmymvpkotlin.data.publicdata.NewBaseBean;

import kotlin.jvm.functions.Function1;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a Retrofit answer to two functions. Mode 2: the body is a NewBaseBean, its data goes to
 * onSuccess when status is SUCCESS, else its msg goes to onError. Mode 1: the body's JSON text goes
 * to onSuccess. No-arg form (mode 0): the body itself goes to onSuccess. An HTTP error, an empty
 * body or a failed call gives onError; a call cancelled by its owner gives nothing.
 */
public class ResponseCallback<T> implements Callback<T> {
    /** NewBaseBean.status of a successful app-server answer. */
    public static final int SUCCESS = 200;

    private Function1<?, ?> onSuccess;
    private Function1<?, ?> onError;
    private final int mode;

    public ResponseCallback() {
        this.mode = 0;
    }

    public ResponseCallback(Function1<?, ?> onSuccess, Function1<?, ?> onError) {
        this(onSuccess, onError, 2);
    }

    public ResponseCallback(Function1<?, ?> onSuccess, Function1<?, ?> onError, int mode) {
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.mode = mode;
    }

    public void setCallbacks(Function1<?, ?> onSuccess, Function1<?, ?> onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (call.isCanceled()) {
            return;
        }
        T body = response.body();
        if (!response.isSuccessful() || body == null) {
            error("HTTP " + response.code() + " " + response.message());
        } else if (mode == 2) {
            NewBaseBean<?> bean = (NewBaseBean<?>) body;
            if (bean.getStatus() == SUCCESS) {
                success(bean.getData());
            } else {
                error(String.valueOf(bean.getMsg()));
            }
        } else if (mode == 1) {
            success(String.valueOf(body));
        } else {
            success(body);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (!call.isCanceled()) {
            error(String.valueOf(t.getMessage()));
        }
    }

    @SuppressWarnings("unchecked")
    private void success(Object data) {
        if (onSuccess != null) {
            ((Function1<Object, ?>) onSuccess).invoke(data);
        }
    }

    @SuppressWarnings("unchecked")
    private void error(String message) {
        if (onError != null) {
            ((Function1<Object, ?>) onError).invoke(message);
        }
    }
}
