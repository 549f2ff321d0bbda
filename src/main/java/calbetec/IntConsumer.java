/*
 * Adapts a one-argument function into an integer setter: the argument is unboxed and passed to the
 * target's setValue, and Unit is returned.
 */
package calbetec;

import kotlin.Unit;

public final class IntConsumer implements FunctionOneArg {
    public final int kind;
    public final IntValueTarget purchaseParams;

    public IntConsumer(IntValueTarget purchaseParams, int kind) {
        this.kind = kind;
        this.purchaseParams = purchaseParams;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                IntValueTarget purchaseParams = this.purchaseParams;
                Integer num = (Integer) obj;
                // A non-Integer argument fails at the cast above and a null one is rejected here,
                // in both cases before the target is changed.
                Preconditions.checkNotNull(num);
                purchaseParams.setValue(num.intValue());
                return Unit.INSTANCE;
            default:
                IntValueTarget purchaseParams2 = this.purchaseParams;
                Integer num2 = (Integer) obj;
                Preconditions.checkNotNull(num2);
                purchaseParams2.setValue(num2.intValue());
                return Unit.INSTANCE;
        }
    }
}
