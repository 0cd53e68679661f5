/*
 * Failure handler for a resource list load. It receives the error message and reports false to the
 * host callback; the message itself is not passed on.
 */
package app.download;

import listener.AdLoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadFailureCallback extends Lambda implements Function1 {
    public final AdLoadCallback host;

    @Override
    public Object invoke(Object obj) {
        String message = (String) obj;
        this.host.onResult(false);
        return Unit.INSTANCE;
    }

    public LoadFailureCallback(AdLoadCallback adLoadCallback) {
        super(1);
        this.host = adLoadCallback;
    }
}
