package calbetec;

import android.content.Context;

/**
 * A service bound to the app context with its configuration and dependency; it is the Cache of an ExecutorBundle.
 */
public final class ContextBoundService implements Cache {
    public final Context context;
    public final ServiceConfig config;
    public final ServiceDependency dependency;

    public ContextBoundService(Context context, ServiceConfig config, ServiceDependency dependency) {
        this.context = context;
        this.config = config;
        this.dependency = dependency;
    }
}
