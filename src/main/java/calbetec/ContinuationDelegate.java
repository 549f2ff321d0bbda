/*
 * Wraps a CancellableDelegate so that resuming through it also clears the owner's field reached
 * through Owner.ownerUpdater. Event, cancellation, context and resumeWith calls pass straight to
 * the delegate. tryResume clears that field only when the delegate returns a non-null token.
 * resumeOnCancel clears it first and then dispatches Unit with the delegate's own resume mode.
 */
package calbetec;

import kotlin.Unit;

public final class ContinuationDelegate implements CancellableContinuation, ConversationListener {
    public final Owner owner;
    public final CancellableDelegate delegate;

    public ContinuationDelegate(Owner owner, CancellableDelegate cancellableDelegate) {
        this.owner = owner;
        this.delegate = cancellableDelegate;
    }

    @Override
    public final void onConversationEvent(ConversationItem segment, int i) {
        this.delegate.onConversationEvent(segment, i);
    }

    @Override
    public final ResumeToken tryResume(Object obj, CancellationCallback callback) {
        Unit unit = (Unit) obj;
        // The caller's callback is replaced by a CancelHandler built from the owner and this
        // wrapper; the value must be a Unit or the cast throws.
        ResumeToken tryResume = this.delegate.tryResume(unit, new CancelHandler(this.owner, this));
        if (tryResume != null) {
            Owner.ownerUpdater.set(this.owner, null);
        }
        return tryResume;
    }

    @Override
    public final void resumeOnCancel(Object obj, CancellationCallback callback) {
        Owner.ownerUpdater.set(this.owner, null);
        ActionConsumer actionConsumer = new ActionConsumer(this.owner, this);
        CancellableDelegate cancellableDelegate = this.delegate;
        cancellableDelegate.dispatch(Unit.INSTANCE, cancellableDelegate.resumeMode, new CancelHandler(actionConsumer, 0));
    }

    @Override
    public final void onCancelled(Object obj) {
        this.delegate.onCancelled(obj);
    }

    @Override
    public final Deferred getContext() {
        return this.delegate.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
