/*
 * ValueClass wrapping a single Payload, with its equality, hash and text form all taken from that
 * payload.
 */
package calbetec;

public final class NormalClass extends ValueClass {
    public final Payload value;

    public NormalClass(Payload value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NormalClass)) {
            return false;
        }
        NormalClass normalClass = (NormalClass) o;
        return Preconditions.equal(this.value, normalClass.value);
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only the payload, so equal instances share a hash.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "NormalClass(value=" + this.value + ")";
    }
}
