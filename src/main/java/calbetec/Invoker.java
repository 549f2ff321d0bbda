package calbetec;

import kotlin.jvm.functions.Function0;

/**
 * A deferred call; run as a Kotlin function of no argument. The one-argument form ignores its
 * argument unless an implementation needs it.
 */
public interface Invoker extends Function0<Object> {
    @Override
    Object invoke();

    default Object invoke(Object arg) {
        return invoke();
    }
}
