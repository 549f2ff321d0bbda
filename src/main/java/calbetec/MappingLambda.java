package calbetec;

import io.reactivex.Flowable;

import java.util.List;

/**
 * A flatMap step. Kind 2 unpacks what FlowableCombiner.mapWith made: a list of at most one
 * result becomes a flow of that result, or an empty flow when there was none.
 */
public final class MappingLambda implements FunctionOneArg {
    public final int kind;

    public MappingLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return Flowable.fromIterable((List) item);
    }
}
