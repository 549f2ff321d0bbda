package calbetec;

import java.util.concurrent.atomic.AtomicInteger;

/** An actor: its scope (primary), the consumer of its messages (handler), their channel (queue) and how many are pending (counter). */
public final class StoreHolder {
    public final CoroutineScopeType primary;
    public final MessageConsumer handler;
    public final MessageChannel queue = new MessageChannel();
    public final AtomicBox counter = new AtomicBox(new AtomicInteger(0));

    public StoreHolder(CoroutineScopeType primary, MessageConsumer handler) {
        this.primary = primary;
        this.handler = handler;
    }
}
