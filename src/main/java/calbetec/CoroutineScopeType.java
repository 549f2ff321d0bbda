package calbetec;

import kotlin.coroutines.CoroutineContext;

/**
 * The scope a suspending lambda of this tree runs in (its receiver): gives the scope's context.
 */
public interface CoroutineScopeType {
    CoroutineContext context();
}
