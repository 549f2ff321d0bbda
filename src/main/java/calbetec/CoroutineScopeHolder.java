/*
 * Item that carries one fixed CoroutineContext, returns it from getCoroutineContext and shows it
 * in toString as CoroutineScope(coroutineContext=...).
 */
package calbetec;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineScopeHolder implements Item {
    public final CoroutineContext coroutineContext;

    public CoroutineScopeHolder(CoroutineContext context) {
        this.coroutineContext = context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ")";
    }
}
