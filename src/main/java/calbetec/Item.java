package calbetec;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope: what a coroutine runs in, known by its context. A scope that names no context
 * has the empty one.
 */
public interface Item extends CoroutineScope {
    @Override
    default CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
