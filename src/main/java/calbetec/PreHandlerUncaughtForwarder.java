/*
 * Passes an uncaught throwable to the thread pre-handler on API levels 26 and 27. The first call
 * in that range looks up Thread's getUncaughtExceptionPreHandler by reflection and caches either
 * the method or null. Later calls reuse that cached result. The handler it returns then receives
 * the throwable on the current thread.
 */
package calbetec;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Accessor for calling {@code Thread.getUncaughtExceptionPreHandler()} on API levels 26 and 27.
 *
 */
public final class PreHandlerUncaughtForwarder extends ForwarderBase implements UncaughtHandler {

  public PreHandlerUncaughtForwarder() {
    super(TagHolder.DEFAULT);
  }

  // Holds "this" until the lookup has been done, then the method found or null.
  private volatile Object _preHandler = this;

  public final void forwardUncaughtException(Throwable t) throws IllegalAccessException, InvocationTargetException {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      // API levels 26 and 27 only
      return;
    }

    Method method = null;
    Object cached = _preHandler;
    // Concurrent first calls may each do the lookup; each stores its own result.
    if (cached != this) {
      method = (Method) cached;
    } else {
      try {
        int mods;
        method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
        mods = method.getModifiers();
        // A method that is not both public and static is treated as absent, since it is invoked
        // below with no receiver.
        if (!Modifier.isPublic(mods) || !Modifier.isStatic(mods)) {
          method = null;
        }
      } catch (Throwable tr2) {
        method = null;
      }
      _preHandler = method;
    }

    // invoke(null) suits a static method; reflection errors from invoke propagate to the caller
    // through the declared exceptions.
    Object result = method != null ? method.invoke(null) : null;
    Thread.UncaughtExceptionHandler preHandler =
        result instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) result : null;
    if (preHandler != null) {
      preHandler.uncaughtException(Thread.currentThread(), t);
    }
  }
}
