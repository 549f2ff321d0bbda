/*
 * Singleton function reference that forwards a Throwable to the shared AppLog error method and
 * returns Unit.
 */
package calbetec;

import kotlin.Unit;

/**
 * Function reference that logs a throwable.
 */
public final class ThrowableLogger extends FunctionReference implements FunctionOneArg {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger(1, AppLog.class, "e", "e(Ljava/lang/Throwable;)V", 0);

    public ThrowableLogger(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Throwable argument throws ClassCastException here.
        AppLog.instance.e((Throwable) obj);
        return Unit.INSTANCE;
    }
}
