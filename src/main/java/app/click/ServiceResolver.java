/*
 * Adds the RxJava2 call adapter factory to the given list, then builds Retrofit and creates the
 * service. If the created service is null, it fails with error as the message.
 */
package app.click;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceResolver {
    public static Object resolve(List list, RxJava2CallAdapterFactory factory, Retrofit.Builder builder, Class service, String error) {
        list.add(factory);
        Object created = builder.build().create(service);
        Intrinsics.checkNotNullExpressionValue(created, error);
        return created;
    }
}
