/*
 * Holds no state, so every instance of exactly this class equals every other and all share one
 * constant hash code.
 */
package calbetec;

public final class ZeroFloatKey {

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || this.getClass() != o.getClass()) return false;

        ZeroFloatKey that = (ZeroFloatKey) o;
        return Float.compare(0f, 0f) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(0f) + 0x3FD1;
    }
}
