package calbetec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Completion callback of a use case run; kind 2 (the only one used) does nothing when the run
 * ends.
 */
public final class ErrorHandler3 implements Function0<Unit>, Runnable {
    public final int kind;

    public ErrorHandler3(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }

    @Override
    public void run() {
        invoke();
    }
}
