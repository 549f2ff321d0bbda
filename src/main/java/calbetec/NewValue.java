/*
 * Wraps a single Contact2 as a ValueBase variant with value-based equality. Two instances are
 * equal when their values are equal through Intrinsics.areEqual, the hash is the value's hash, and
 * getItems exposes the value as a list through ResultKt.asList.
 */
package calbetec;

import java.util.List;

public final class NewValue extends ValueBase {
    
    @Override
    public final List getItems() {
        return ResultKt.asList(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NewValue) {
                NewValue that = (NewValue) other;
                if (Intrinsics.areEqual(this.value, that.value)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "New(value=" + this.value + ")";
    }

    public NewValue(Contact2 value) {
        super();
        this.value = value;
    }

    public final Contact2 value;
}
