package calbetec;

/**
 * A screen state of a list of options: three values and three flags. Its one reducer
 * (BooleanStateUpdater case 18) sets the last flag. A set bit of the copy's mask keeps that field
 * (bit 1 the first argument ... bit 32 the sixth).
 */
public final class OptionsState {
    public final Object title;
    public final Object options;
    public final boolean expanded;
    public final Object selected;
    public final boolean loading;
    public final boolean enabled;

    public OptionsState(Object title, Object options, boolean expanded, Object selected, boolean loading, boolean enabled) {
        this.title = title;
        this.options = options;
        this.expanded = expanded;
        this.selected = selected;
        this.loading = loading;
        this.enabled = enabled;
    }

    public static OptionsState copy(OptionsState state, Object title, Object options, boolean expanded, Object selected, boolean loading, boolean enabled, int mask) {
        return new OptionsState(
                (mask & 1) != 0 ? state.title : title,
                (mask & 2) != 0 ? state.options : options,
                (mask & 4) != 0 ? state.expanded : expanded,
                (mask & 8) != 0 ? state.selected : selected,
                (mask & 16) != 0 ? state.loading : loading,
                (mask & 32) != 0 ? state.enabled : enabled);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionsState)) {
            return false;
        }
        OptionsState other = (OptionsState) obj;
        return Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.options, other.options)
                && this.expanded == other.expanded && Intrinsics.areEqual(this.selected, other.selected)
                && this.loading == other.loading && this.enabled == other.enabled;
    }

    @Override
    public int hashCode() {
        int result = this.title == null ? 0 : this.title.hashCode();
        result = (result * 31) + (this.options == null ? 0 : this.options.hashCode());
        result = (result * 31) + Boolean.hashCode(this.expanded);
        result = (result * 31) + (this.selected == null ? 0 : this.selected.hashCode());
        result = (result * 31) + Boolean.hashCode(this.loading);
        return (result * 31) + Boolean.hashCode(this.enabled);
    }

    @Override
    public String toString() {
        return "OptionsState(title=" + this.title + ", options=" + this.options + ", expanded=" + this.expanded
                + ", selected=" + this.selected + ", loading=" + this.loading + ", enabled=" + this.enabled + ')';
    }
}
