package calbetec;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * A one-argument step as an Rx filter, map function or side effect, as FunctionWrapper with the
 * step first: each calls the step with the item. kind only tells the steps of a stream apart.
 */
public final class FilterFunction implements Function, Predicate, Consumer {
    private final FunctionWrapper wrapper;

    public FilterFunction(Object step, int kind) {
        this.wrapper = new FunctionWrapper(kind, step);
    }

    @Override
    public Object apply(Object item) throws Exception {
        return this.wrapper.apply(item);
    }

    @Override
    public boolean test(Object item) throws Exception {
        return this.wrapper.test(item);
    }

    @Override
    public void accept(Object item) throws Exception {
        this.wrapper.accept(item);
    }
}
