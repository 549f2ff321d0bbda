package calbetec;

import android.view.View;

import com.google.android.material.color.MaterialColors;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Small helpers of the libraries the tree copied, under one name: starting a coroutine, byte-range
 * checks, theme colours, and the reflective bridges between same-shaped interfaces.
 */
public final class FlowHelper {
    private FlowHelper() {
    }

    /**
     * Starts block in the scope (with the context, or none when null); the mask is the default
     * arguments' mask of the Kotlin call (the start is always the default one).
     */
    @SuppressWarnings("unchecked")
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext used = context != null ? context : EmptyCoroutineContext.INSTANCE;
        return BuildersKt.launch(scope, used, CoroutineStart.DEFAULT, block);
    }

    /**
     * Whether count bytes of a from aOffset equal those of b from bOffset.
     */
    public static boolean arrayRangeEquals(int aOffset, int bOffset, int count, byte[] a, byte[] b) {
        for (int i = 0; i < count; i++) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Throws when offset and byteCount do not lie inside size.
     */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * The colour a theme attribute has for the view.
     */
    public static int resolveColor(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }

    /**
     * overlay drawn with the alpha over background.
     */
    public static int blendColors(float overlayAlpha, int background, int overlay) {
        return MaterialColors.layer(background, overlay, overlayAlpha);
    }

    /**
     * The value block works out from source (read only or not, in a transaction or not), for a
     * flow that emits it anew on each change.
     */
    public static Object transformFlow(FunctionOneArg block, TransformSource source, boolean readOnly,
            boolean inTransaction) {
        return source.perform(readOnly, inTransaction, block);
    }

    /**
     * The object seen through the interface: each call goes to the object's method of the same
     * name and parameter count.
     */
    public static Object castToInterface(Class<?> type, Object target) {
        if (target == null) {
            return null;
        }
        if (type.isInstance(target)) {
            return target;
        }
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new Forwarder(target));
    }

    /**
     * Same as castToInterface, for the values handed back through an interface.
     */
    public static Object wrap(Class<?> type, Object target) {
        return castToInterface(type, target);
    }

    private static final class Forwarder implements InvocationHandler {
        private final Object target;

        Forwarder(Object target) {
            this.target = target;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            int count = args == null ? 0 : args.length;
            for (Method candidate : target.getClass().getMethods()) {
                if (candidate.getName().equals(method.getName()) && candidate.getParameterCount() == count) {
                    try {
                        return candidate.invoke(target, args);
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
            if (method.getName().equals("toString") && count == 0) {
                return target.toString();
            }
            throw new UnsupportedOperationException(target.getClass().getName() + " has no " + method.getName());
        }
    }
}
