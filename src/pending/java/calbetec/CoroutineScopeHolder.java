package calbetec;

/**
 * Scope that only carries a coroutine context; toString prints that context.
 */
public final class CoroutineScopeHolder implements Item {
    public final CoroutineCtx coroutineContext;

    public CoroutineScopeHolder(CoroutineCtx context) {
        this.coroutineContext = context;
    }

    @Override
    public final CoroutineCtx getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ")";
    }
}
