package calbetec;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * An Rx map step that hands each item to its step function. Kind 27 takes a list of ids and
 * hands them on as a long[]; other kinds hand the item on as it is.
 */
public final class MappingFunction implements Function, FunctionOneArg {
    public final FunctionOneArg step;
    public final int kind;

    public MappingFunction(FunctionOneArg step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        return invoke(item);
    }

    @Override
    public Object invoke(Object item) {
        if (this.kind == 27) {
            List ids = (List) item;
            long[] array = new long[ids.size()];
            for (int i = 0; i < array.length; i++) {
                array[i] = ((Number) ids.get(i)).longValue();
            }
            return this.step.invoke(array);
        }
        return this.step.invoke(item);
    }
}
