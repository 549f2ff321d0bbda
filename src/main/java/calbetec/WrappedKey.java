/*
 * Wraps a value so it can serve as a hash key. Equality and hash come from the wrapped value
 * alone, and the mutable dirty, locked and buffer fields are ignored by both.
 */
package calbetec;

public final class WrappedKey {

    public boolean dirty;
    public boolean locked;
    public final Object value;
    public FlagSetBuilder buffer;

    public WrappedKey(Object value) {
        this.value = value;
        buffer = new FlagSetBuilder(4);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this != obj) {
            Class otherClass;
            if (obj != null)
                otherClass = obj.getClass();
            else
                otherClass = null;
            // A null value makes both equals and hashCode throw NullPointerException.
            if (WrappedKey.class != otherClass || !this.value.equals(((WrappedKey) obj).value))
                result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
