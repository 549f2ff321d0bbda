package calbetec;

import io.reactivex.Flowable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Base of the use cases that build their stream under the name apply, createFlowable or
 * execute(Object); each name leads to the next, so a subclass overrides one of them. Running and
 * disposing are ChannelSender's.
 */
public abstract class UseCase extends ChannelSender {

    @Override
    public Flowable apply(Object params) {
        return createFlowable(params);
    }

    public Flowable createFlowable(Object params) {
        return execute(params);
    }

    @Override
    public Flowable execute(Object params) {
        throw new UnsupportedOperationException(getClass().getName() + " builds no stream");
    }

    @Override
    public final Flowable buildObservable(Object params) {
        return apply(params);
    }

    /**
     * Runs the stream; onComplete may be a Kotlin function, a Runnable or null.
     */
    public final void send(Object params, Object onComplete) {
        if (onComplete instanceof Function0) {
            execute(params, (Function0) onComplete);
        } else {
            Runnable runnable = (Runnable) onComplete;
            execute(params, (Function0<Unit>) () -> {
                if (runnable != null) {
                    runnable.run();
                }
                return Unit.INSTANCE;
            });
        }
    }

    public final void run(Object params) {
        send(params, null);
    }
}
