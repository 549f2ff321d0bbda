package calbetec;

/** Frees the owner (lock) a waiter was given when that waiter is cancelled: directly, or through an action. */
public final class CancelHandler implements CancellationCallback {
    public final Object target;

    public CancelHandler(Owner owner, ContinuationDelegate waiter) {
        this.target = owner;
    }

    public CancelHandler(ActionConsumer action, int kind) {
        this.target = action;
    }

    @Override
    public void onCancel(Object cause) {
        if (target instanceof ActionConsumer) {
            ((ActionConsumer) target).invoke(cause);
        } else {
            Owner.ownerUpdater.set((Owner) target, null);
        }
    }
}
