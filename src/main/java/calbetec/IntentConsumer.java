package calbetec;

import io.reactivex.functions.Consumer;

/**
 * A screen's reaction to a user intent as an Rx consumer: each event goes to the function. kind only
 * tells the subscriptions apart.
 */
public final class IntentConsumer implements Consumer {
    public final FunctionOneArg action;
    public final int kind;

    public IntentConsumer(FunctionOneArg action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        this.action.invoke(value);
    }
}
