package calbetec;

import io.reactivex.functions.Function;

/**
 * One step of a use case's stream as an Rx function: applies the step's function to each item. kind
 * only tells the steps apart.
 */
public final class StepFunction implements Function {
    public final FunctionOneArg step;
    public final int kind;

    public StepFunction(FunctionOneArg step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    public StepFunction(int kind, FunctionOneArg step) {
        this(step, kind);
    }

    @Override
    public Object apply(Object value) {
        return this.step.invoke(value);
    }
}
