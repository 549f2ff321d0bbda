package calbetec;

import io.reactivex.functions.Function;

import kotlin.Unit;

/**
 * Maps any value to Unit, for streams where only the event matters.
 */
public final class AnyToUnitMapper implements Function<Object, Object> {
    public static final AnyToUnitMapper INSTANCE = new AnyToUnitMapper();

    private AnyToUnitMapper() {
    }

    @Override
    public Object apply(Object value) {
        return Unit.INSTANCE;
    }
}
