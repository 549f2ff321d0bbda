/*
 * Wraps one value as a function object of arity two, with equality and hash based on the wrapped
 * value, the flag and the arity; turning it into text is handed to LambdaRenderer.
 */
package calbetec;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReference;

public final class BoundFunction implements FunctionBase, Serializable {

    public final Object value;

    public final boolean flag;
    public final int argCount = 2;
    public BoundFunction(Object value) {
        this.value = value;
        flag = false;
    }

    /**
     * The flag is always false and argCount is always 2, so in practice equality rests on the
     * wrapped values as compared by Preconditions.areEqual.
     */
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BoundFunction)) return false;
        BoundFunction other = (BoundFunction) obj;
        return flag == other.flag &&
                argCount == other.argCount &&
                Preconditions.areEqual(value, other.value) &&
                AtomicReference.class.equals(AtomicReference.class);
    }

    @Override // FunctionBase
    public final int getArity() {
        return argCount;
    }

    /**
     * Folds the value's hash (0 for null), fixed constants, the flag and the arity into a
     * multiply-by-31 chain, so equal values give equal hashes.
     */
    public final int hashCode() {
        int hash = (value != null ? value.hashCode() : 0) * 31;
        hash = (((AtomicReference.class.hashCode() + hash) * 31
                + 113762) * 31
                - 869290769) * 31
                + (flag ? 1231 : 1237);
        return (hash * 31 + 2) * 31 + argCount;
    }

    public final String toString() {
        return LambdaRenderer.INSTANCE.render(this);
    }
}
