package calbetec;

import io.reactivex.Flowable;

import kotlin.jvm.functions.Function1;

/**
 * Stream helpers used by the use cases.
 */
public final class RxHelper {

    private RxHelper() {
    }

    /**
     * Maps each item of the flowable with the mapper and passes on only the results that are not
     * null.
     */
    public static Flowable compose(Flowable flowable, Function1 mapper) {
        return flowable.flatMap(item -> {
            Object result = mapper.invoke(item);
            return result == null ? Flowable.empty() : Flowable.just(result);
        });
    }
}
