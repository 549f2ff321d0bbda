package calbetec;

import kotlin.Unit;

/**
 * Takes a value and acts on it: made for a lock's waiter, it frees the lock (owner) the waiter was given.
 */
public class ActionConsumer implements FunctionOneArg {
    public final Owner owner;
    public final ContinuationDelegate waiter;

    public ActionConsumer(Owner owner, ContinuationDelegate waiter) {
        this.owner = owner;
        this.waiter = waiter;
    }

    @Override
    public Object invoke(Object cause) {
        Owner.ownerUpdater.set(owner, null);
        return Unit.INSTANCE;
    }
}
