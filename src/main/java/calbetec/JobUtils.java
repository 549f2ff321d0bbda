package calbetec;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.JobKt;

/** Job helpers of the coroutine library, callable by class name. */
public final class JobUtils {
    private JobUtils() {
    }

    // Throws the cancellation when the context's job is no longer active.
    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
