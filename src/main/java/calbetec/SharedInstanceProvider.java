/*
 * A single shared CoroutineScope with an empty context, so coroutines started in it get no parent
 * Job or dispatcher from the scope.
 */
package calbetec;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class SharedInstanceProvider implements CoroutineScope {
    public static final SharedInstanceProvider INSTANCE = new SharedInstanceProvider();

    @Override // kotlinx.coroutines.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
