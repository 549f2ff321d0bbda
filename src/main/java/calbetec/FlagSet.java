/*
 * Tests flag indexes against a wrapped FlagBits bit set; equality and hashing defer to those bits.
 */
package calbetec;

public final class FlagSet {
    public final FlagBits bits;

    public FlagSet(FlagBits flagBits) {
        this.bits = flagBits;
    }

    /**
     * Returns true at the first index that is set; with no indexes given the loop never runs and
     * the result is false.
     */
    public final boolean anySet(int... flags) {
        for (int flag : flags) {
            if (this.bits.bitSet.get(flag)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagSet)) {
            return false;
        }
        FlagSet other = (FlagSet) obj;
        return this.bits.equals(other.bits);
    }

    @Override
    public final int hashCode() {
        return this.bits.hashCode();
    }
}
