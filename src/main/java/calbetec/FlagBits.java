package calbetec;

import java.util.BitSet;

/**
 * The set bits of a FlagSet; equal when the same bits are set.
 */
public final class FlagBits {
    public final BitSet bitSet;

    public FlagBits(BitSet bitSet) {
        this.bitSet = bitSet;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof FlagBits && bitSet.equals(((FlagBits) obj).bitSet);
    }

    @Override
    public int hashCode() {
        return bitSet.hashCode();
    }
}
