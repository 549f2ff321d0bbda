package calbetec;

/**
 * Two values, first and second; equal to another pair with equal values.
 */
public abstract class PairBase {
    public final Object first;
    public final Object second;

    public PairBase(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairBase)) {
            return false;
        }
        PairBase other = (PairBase) obj;
        return Preconditions.areEqual(this.first, other.first) && Preconditions.areEqual(this.second, other.second);
    }

    @Override
    public int hashCode() {
        return (this.first == null ? 0 : this.first.hashCode()) * 31 + (this.second == null ? 0 : this.second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
