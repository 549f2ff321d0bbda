package calbetec;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import io.reactivex.Observable;
import kotlinx.coroutines.CoroutineScope;

/**
 * State and lookups the app keeps for its whole run: the consent form once one has been loaded
 * (null until then), loading its classes by name, and small scope and view-event helpers.
 */
public class AppScopeProvider {
    public static ConsentForm consentForm;

    /** The named class, loaded by the app's class loader; a missing class fails unchecked. */
    public static Class classForName(String className, boolean initialize) {
        try {
            return Class.forName(className, initialize, AppScopeProvider.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Whether the results hold any message (a filter step). */
    public static Boolean hasMessages(java.util.Collection messages) {
        return Boolean.valueOf(!messages.isEmpty());
    }

    /** The coroutine scope of the owner's lifecycle: its jobs end when the owner is destroyed. */
    public static CoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** The view's clicks, one item per click, while subscribed. */
    public static Observable<Object> clicks(View view) {
        return Observable.create(emitter -> {
            view.setOnClickListener(emitter::onNext);
            emitter.setCancellable(() -> view.setOnClickListener(null));
        });
    }

    /**
     * A JSON writer's path ("$.items[2].name") from its scope stack: array scopes (1, 2) add the
     * index, object scopes (3 to 5) add the name; document scopes add nothing.
     */
    public static String buildPath(int stackSize, int[] scopes, String[] pathNames, int[] pathIndices) {
        StringBuilder path = new StringBuilder("$");
        for (int i = 0; i < stackSize; i++) {
            int scope = scopes[i];
            if (scope == 1 || scope == 2) {
                path.append('[').append(pathIndices[i]).append(']');
            } else if (scope >= 3 && scope <= 5) {
                path.append('.');
                if (pathNames[i] != null) {
                    path.append(pathNames[i]);
                }
            }
        }
        return path.toString();
    }

    /** The stored object now and again after each change to it. */
    public static Observable asObservable(RealmModel object) {
        return IdUtils.objectObservable(object);
    }

    // Sets (or with null removes) the view's accessibility delegate.
    public static void setAccessibilityDelegate(View view, androidx.core.view.AccessibilityDelegateCompat delegate) {
        androidx.core.view.ViewCompat.setAccessibilityDelegate(view, delegate);
    }
}
