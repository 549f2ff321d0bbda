/*
 * A flow collector that fails on the first emitted value by throwing the throwable it was built
 * with, even a checked one.
 */
package calbetec;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorEmitter implements FlowCollector {
    public final Throwable throwable;

    public ErrorEmitter(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        throw sneakyThrow(this.throwable);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast cannot fail; the RuntimeException return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
