package app.click;

import app.net.client.ApiClient;
import app.net.scheduler.SchedulerFactory;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceResolver {
    public static Object resolve(List list, SchedulerFactory factory, ApiClient.Builder builder, Class service, String error) {
        // The factory is added before build. A null service fails with the given error text.
        list.add(factory);
        Object created = builder.build().create(service);
        Intrinsics.checkNotNullExpressionValue(created, error);
        return created;
    }
}
