package calbetec;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Gives an activity the router of its container. The router lives as long as the activity; its
 * controllers are destroyed with it.
 */
public final class QueryResolver {
    private QueryResolver() {
    }

    public static Router getRouter(Activity activity, ViewGroup container, Bundle savedInstanceState) {
        Router router = new Router(activity, container);
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    router.onActivityDestroyed();
                }
            });
        }
        router.onHostCreated();
        return router;
    }

    // Kotlin's lazy(mode, initializer); a value made under a lock serves every mode
    public static Object lazy(LazyMode mode, Producer initializer) {
        return new LazyValue(initializer);
    }

    public static void checkArgument(String message, boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("value " + value + " is negative");
        }
    }

    // The tables of a change that a query watches, as one event
    public static TableEvents resolve(StringList tableNames) {
        return new TableEvents(StringList.build(tableNames));
    }
}
