package calbetec;

import kotlin.jvm.functions.Function2;

/**
 * Maps a pair of values to one result.
 */
public interface PairMapper extends Function2<Object, Object, Object> {
    @Override
    Object invoke(Object first, Object second);
}
