package calbetec;

import io.reactivex.functions.Consumer;

/**
 * Hands each emitted progress value to a listener function; kind 10 is the restore progress.
 */
public final class ProgressConsumer implements Consumer {
    public final int kind;
    public final FunctionOneArg listener;

    public ProgressConsumer(int kind, FunctionOneArg listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            default:
                this.listener.invoke(value);
        }
    }
}
