package calbetec;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Coroutine builders for callers that hold a continuation of this tree.
 */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /**
     * Runs block with element added to the caller's context and gives its result, or the suspended
     * marker; then continuation is resumed with the result.
     */
    public static Object withContext(CoroutineContext.Element element, TransactionBlock block, Continuation continuation) {
        return BuildersKt.withContext(element, block, new kotlin.coroutines.Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        });
    }
}
