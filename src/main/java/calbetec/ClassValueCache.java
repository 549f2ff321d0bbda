package calbetec;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

/**
 * Values computed once per Java class: the map holds what compute made for each class.
 */
public final class ClassValueCache {
    public final ConcurrentHashMap<Object, Object> map = new ConcurrentHashMap<>();
    public final Function1<Object, Object> compute;

    public ClassValueCache(Function1<Object, Object> compute) {
        this.compute = compute;
    }
}
