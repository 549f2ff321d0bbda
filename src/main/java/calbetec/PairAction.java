package calbetec;

import kotlin.jvm.functions.Function2;

/**
 * An action on a pair of values.
 */
public interface PairAction extends Function2<Object, Object, Object> {
    @Override
    Object invoke(Object first, Object second);
}
