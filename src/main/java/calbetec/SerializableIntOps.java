/*
 * A Serializable IntOps that forwards compute, identity and combine unchanged to
 * IntOps.defaultInstance, so its results match that instance's results.
 */
package calbetec;

import java.io.Serializable;

public final class SerializableIntOps extends IntOps implements Serializable {
    @Override
    public final int compute(int element) {
        return IntOps.defaultInstance.compute(element);
    }

    @Override
    public final int identity() {
        return IntOps.defaultInstance.identity();
    }

    @Override
    public final int combine(int op1, int op2) {
        return IntOps.defaultInstance.combine(op1, op2);
    }
}
