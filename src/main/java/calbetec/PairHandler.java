package calbetec;

import kotlin.jvm.functions.Function2;

/**
 * Handles a pair of values.
 */
public interface PairHandler extends Function2<Object, Object, Object> {
    @Override
    Object invoke(Object first, Object second);
}
