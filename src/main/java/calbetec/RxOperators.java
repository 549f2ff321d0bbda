package calbetec;

import io.reactivex.Observable;

/**
 * Observable helpers of the screens: a map step through a one-argument function whose result may
 * be null (Rx carries no nulls, so an item that maps to nothing is skipped).
 */
public final class RxOperators {
    private RxOperators() {
    }

    public static Observable mapWith(Observable source, FunctionOneArg step) {
        return source.concatMap(item -> {
            Object result = step.invoke(item);
            return result == null ? Observable.empty() : Observable.just(result);
        });
    }
}
