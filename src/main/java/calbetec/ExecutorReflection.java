/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy once at class load; the field stays
 * null if the lookup throws, so callers must check it before invoking.
 */
package calbetec;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class ExecutorReflection {
    public static final Method removeOnCancelPolicyMethod;

    static {
        Method method;
        try {
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", Boolean.TYPE);
        } catch (Throwable ignored) {
            method = null;
        }
        removeOnCancelPolicyMethod = method;
    }
}
