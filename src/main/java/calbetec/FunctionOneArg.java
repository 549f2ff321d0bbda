package calbetec;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument (usable wherever a Kotlin one-argument function is taken).
 */
public interface FunctionOneArg extends Callback2, Function1<Object, Object> {
    @Override
    Object invoke(Object arg);
}
