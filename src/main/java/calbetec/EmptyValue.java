package calbetec;

import kotlin.Unit;

/**
 * The "no value" item of a stream that only triggers its steps (Kotlin's Unit).
 */
public final class EmptyValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private EmptyValue() {
    }
}
