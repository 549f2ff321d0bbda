/*
 * Holds a default flag constant. At class load it checks whether the runtime can load
 * java.lang.ClassValue and folds the outcome into a boolean.
 */
package calbetec;

import kotlin.Result;

public abstract class ClassValueSupport {
    public static final int DEFAULT_FLAG = 0;

    static {
        // Probes whether java.lang.ClassValue exists on this runtime; the outcome is not kept.
        Object result;
        // Any Throwable from the lookup becomes a Result failure, so the static initialiser does
        // not fail because of this lookup.
        try {
            result = Class.forName("java.lang.ClassValue");
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        if (!(result instanceof Result.Failure)) {
            Class<?> cls = (Class) result;
            result = Boolean.TRUE;
        }
        Boolean fallback = Boolean.FALSE;
        Boolean isClassValueAvailable = (Boolean) (result instanceof Result.Failure ? fallback : result);
    }
}
