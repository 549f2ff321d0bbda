package calbetec;

/**
 * A value got on demand through getValue (LazyValue computes it once; NullValue is null).
 */
public interface Lazy2 {
    Object getValue();
}
