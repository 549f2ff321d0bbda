/*
 * Wraps one Contact as a ListHolder whose list view holds that single element. Equality, hash code
 * and string form all come from the wrapped value.
 */
package calbetec;

import java.util.List;

public final class PersonHolder extends ListHolder {
    public final Contact value;

    public PersonHolder(Contact value) {
        super();
        this.value = value;
        Preconditions.checkNotNullParameter((Object) value, "value");
    }

    @Override
    public final List asList() {
        return CollectionUtils.listOf(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersonHolder)) {
            return false;
        }
        // Two holders are equal when their contacts are equal according to Preconditions.areEqual.
        if (!Preconditions.areEqual(this.value, ((PersonHolder) other).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls value.hashCode() directly, so it relies on value being non-null.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Person(value=" + this.value + ")";
    }
}
