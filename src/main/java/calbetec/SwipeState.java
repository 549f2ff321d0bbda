package calbetec;

// Icons and labels of the left and right swipe actions.
public final class SwipeState {
    /**
     * Drawable resource ids; labels must be non-null, since hashCode calls leftLabel.hashCode().
     */
    public final int leftIcon;
    public final String leftLabel;
    public final int rightIcon;
    public final String rightLabel;

    /**
     * Argument order is right icon, left icon, then the labels, unlike copy(), which pairs each
     * icon with its label.
     */
    public SwipeState(int rightIcon, int leftIcon, String rightLabel, String leftLabel) {
        this.rightIcon = rightIcon;
        this.rightLabel = rightLabel;
        this.leftIcon = leftIcon;
        this.leftLabel = leftLabel;
    }

    // Copies the state; each set bit of mask keeps the current value instead of the argument.
    public static SwipeState copy(SwipeState swipeState, int rightIcon, String rightLabel, int leftIcon, String leftLabel, int mask) {
        // Example: mask 5 (bits 1 and 4) keeps both icons and takes both labels from the
        // arguments.
        int rightIcon1 = (mask & 1) != 0 ? swipeState.rightIcon : rightIcon;
        String rightLabel1 = (mask & 2) != 0 ? swipeState.rightLabel : rightLabel;
        int leftIcon1 = (mask & 4) != 0 ? swipeState.leftIcon : leftIcon;
        String leftLabel1 = (mask & 8) != 0 ? swipeState.leftLabel : leftLabel;
        swipeState.getClass();
        return new SwipeState(rightIcon1, leftIcon1, rightLabel1, leftLabel1);
    }

    // copy under the name the reducers call
    public static SwipeState copy$default(SwipeState swipeState, int rightIcon, String rightLabel, int leftIcon, String leftLabel, int mask) {
        return copy(swipeState, rightIcon, rightLabel, leftIcon, leftLabel, mask);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwipeState)) {
            return false;
        }
        SwipeState swipeState = (SwipeState) obj;
        if (this.rightIcon != swipeState.rightIcon) {
            return false;
        }
        // Compares every field, matching the fields hashCode combines.
        return Intrinsics.areEqual(this.rightLabel, swipeState.rightLabel) && this.leftIcon == swipeState.leftIcon && Intrinsics.areEqual(this.leftLabel, swipeState.leftLabel);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 in the order right icon, right label, left icon,
        // left label; keep it consistent with equals.
        return this.leftLabel.hashCode() + MessageFormatter.combineInt(this.leftIcon, MessageFormatter.combineString(Integer.hashCode(this.rightIcon) * 31, 31, this.rightLabel), 31);
    }

    @Override
    public final String toString() {
        // Prints the type under the name Act_state_swip, not SwipeState.
        StringBuilder sb = new StringBuilder("Act_state_swip(rightIcon=");
        sb.append(this.rightIcon);
        sb.append(", rightLabel=");
        sb.append(this.rightLabel);
        sb.append(", leftIcon=");
        sb.append(this.leftIcon);
        sb.append(", leftLabel=");
        return StringUtil.appendWithEnd(sb, this.leftLabel, ')');
    }
}
