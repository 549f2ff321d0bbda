package calbetec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Hands an Rx callback on to a Kotlin function: kind 9 maps through a one-argument function,
 * kinds 10 and 12 consume through one, kind 11 combines two values through a two-argument one.
 */
public final class CaseWrapper implements Function, Consumer, BiFunction {
    public final Object target;
    public final int kind;

    public CaseWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        Preconditions.checkNotNullParameter(obj, "p0");
        return ((Function1) this.target).invoke(obj);
    }

    @Override
    public void accept(Object obj) {
        ((Function1) this.target).invoke(obj);
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        Preconditions.checkNotNullParameter(obj, "p0");
        Preconditions.checkNotNullParameter(obj2, "p1");
        return ((Function2) this.target).invoke(obj, obj2);
    }
}
