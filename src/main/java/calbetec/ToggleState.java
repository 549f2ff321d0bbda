package calbetec;

/**
 * The schedule screen's state: the scheduled messages and whether the user upgraded (scheduling is
 * an upgrade feature).
 */
public final class ToggleState {
    public final ToggleContent content;
    public final boolean upgraded;

    public ToggleState(ToggleContent content, boolean upgraded) {
        this.content = content;
        this.upgraded = upgraded;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ToggleState)) {
            return false;
        }
        ToggleState state = (ToggleState) other;
        return state.content == this.content && state.upgraded == this.upgraded;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.content) * 31 + Boolean.hashCode(this.upgraded);
    }
}
