package calbetec;

/**
 * A reflected wildcard type: its single bound, or null when it has none.
 */
public interface WildcardTypeView {
    ReflectType getBoundType();
}
