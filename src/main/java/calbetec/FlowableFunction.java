package calbetec;

import io.reactivex.functions.Function;

/**
 * A use case's step as an Rx function: applies the step's function to each item; kind only tells
 * the steps apart.
 */
public final class FlowableFunction implements Function {
    public final int kind;
    public final FunctionOneArg step;

    public FlowableFunction(int kind, FunctionOneArg step) {
        this.kind = kind;
        this.step = step;
    }

    @Override
    public Object apply(Object value) {
        return step.invoke(value);
    }
}
