package calbetec;

/**
 * A screen state of a flag and two counts. Its one reducer (BooleanStateUpdater case 10) names it
 * CounterState, which here is a realm column-info record (a name collision), so it has a name of its
 * own. A set bit of the copy's mask keeps that field (bit 1 enabled, bit 2 count, bit 4 total).
 */
public final class CounterViewState {
    public final boolean enabled;
    public final int count;
    public final int total;

    public CounterViewState(boolean enabled, int count, int total) {
        this.enabled = enabled;
        this.count = count;
        this.total = total;
    }

    public static CounterViewState copy(CounterViewState state, boolean enabled, int count, int total, int mask) {
        return new CounterViewState(
                (mask & 1) != 0 ? state.enabled : enabled,
                (mask & 2) != 0 ? state.count : count,
                (mask & 4) != 0 ? state.total : total);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CounterViewState)) {
            return false;
        }
        CounterViewState other = (CounterViewState) obj;
        return this.enabled == other.enabled && this.count == other.count && this.total == other.total;
    }

    @Override
    public int hashCode() {
        return (((Boolean.hashCode(this.enabled) * 31) + this.count) * 31) + this.total;
    }

    @Override
    public String toString() {
        return "CounterViewState(enabled=" + this.enabled + ", count=" + this.count + ", total=" + this.total + ')';
    }
}
