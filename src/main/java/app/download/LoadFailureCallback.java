package app.download;

import app.callback.AdLoadCallback;

/**
 * Error handler. The message is dropped and the host only receives false.
 */
public final class LoadFailureCallback extends p7.d_2 implements o7.b_2 {
    public final AdLoadCallback host;

    @Override
    public Object invoke(Object obj) {
        String message = (String) obj;
        AdLoadCallback adLoadCallback = this.host;
        adLoadCallback.onResult(false);
        return f7.j_2.a;
    }

    public LoadFailureCallback(AdLoadCallback adLoadCallback) {
        super(1);
        this.host = adLoadCallback;
    }
}
