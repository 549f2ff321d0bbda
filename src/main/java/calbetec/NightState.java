/*
 * Immutable record of a recipient id, a flag for applying the theme, and two colors, with copy,
 * equality, hashing and text form over all four fields. copy builds a new value that always keeps
 * the recipient id, and also keeps each other field whose bit is set in its mask.
 */
package calbetec;

public final class NightState {
    public final long recipientId;
    public final boolean applyTheme;
    public final int newColor;
    public final int newTextColor;

    /**
     * The argument order differs from the field order: the two colors come first, then the id,
     * then the flag.
     */
    public NightState(int i, int i2, long j, boolean z) {
        this.recipientId = j;
        this.applyTheme = z;
        this.newColor = i;
        this.newTextColor = i2;
    }

    /**
     * In mask i3, bit 2 keeps the old applyTheme, bit 4 the old newColor and bit 8 the old
     * newTextColor. Example: copy(s, true, 5, 7, 4) gives applyTheme true, s's newColor and
     * newTextColor 7.
     */
    public static NightState copy(NightState nightState, boolean z, int i, int i2, int i3) {
        long j = nightState.recipientId;
        if ((i3 & 2) != 0) {
            z = nightState.applyTheme;
        }
        if ((i3 & 4) != 0) {
            i = nightState.newColor;
        }
        int i4 = nightState.newTextColor;
        if ((i3 & 8) != 0) {
            i2 = i4;
        }
        return new NightState(i, i2, j, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NightState)) {
            return false;
        }
        NightState nightState = (NightState) obj;
        if (this.recipientId != nightState.recipientId) {
            return false;
        }
        if (this.applyTheme != nightState.applyTheme) {
            return false;
        }
        if (this.newColor != nightState.newColor) {
            return false;
        }
        return this.newTextColor == nightState.newTextColor;
    }

    @Override
    public final int hashCode() {
        int hash = FragmentUtils.hashBoolCombine(Long.hashCode(this.recipientId) * 31, 31, this.applyTheme);
        int hash2 = FragmentUtils.hashIntCombine(this.newColor, hash, 31);
        return Integer.hashCode(this.newTextColor) + hash2;
    }

    @Override
    public final String toString() {
        return AnalyticsLogger.closeWith(new StringBuilder("Night_sttae_pick(nightrecipientId=").append(this.recipientId)
                .append(", nightapplyTheme=").append(this.applyTheme).append(", nightnewColor=").append(this.newColor)
                .append(", NightnewTextColor="), this.newTextColor, ')');
    }
}
