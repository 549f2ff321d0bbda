package calbetec;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument step as an Rx map function, filter or side effect: each calls the step with the
 * item. kind only tells the steps of a stream apart.
 */
public final class FunctionWrapper implements Function, Predicate, Consumer {
    public final int kind;
    public final Object step;

    public FunctionWrapper(int kind, Object step) {
        this.kind = kind;
        this.step = step;
    }

    private Object call(Object item) throws Exception {
        if (this.step instanceof FunctionOneArg) {
            return ((FunctionOneArg) this.step).invoke(item);
        }
        if (this.step instanceof Function1) {
            return ((Function1) this.step).invoke(item);
        }
        return ((Function) this.step).apply(item);
    }

    @Override
    public Object apply(Object item) throws Exception {
        return call(item);
    }

    @Override
    public boolean test(Object item) throws Exception {
        return (Boolean) call(item);
    }

    @Override
    public void accept(Object item) throws Exception {
        call(item);
    }
}
