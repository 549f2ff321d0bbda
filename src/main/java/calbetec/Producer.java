package calbetec;

/**
 * Callback whose single invoke call returns the produced value; a Kotlin () -> Any too (lazy initializers).
 */
public interface Producer extends Callback2, kotlin.jvm.functions.Function0<Object> {
    Object invoke();
}
