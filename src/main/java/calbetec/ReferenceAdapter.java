package calbetec;

import io.reactivex.functions.Function;

/**
 * An Rx function over a function reference (e.g. a use case's buildObservable): applies it to
 * each item. kind only tells the uses apart.
 */
public final class ReferenceAdapter implements Function {
    public final FunctionOneArg reference;
    public final int kind;

    public ReferenceAdapter(FunctionOneArg reference, int kind) {
        this.reference = reference;
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        return this.reference.invoke(item);
    }
}
