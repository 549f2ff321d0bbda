package calbetec;

import java.io.Serializable;

/**
 * Two values held together (a pair).
 */
public final class ItemModel implements Serializable {
    public final Object first;
    public final Object second;

    public ItemModel(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Object getFirst() {
        return this.first;
    }

    public Object getSecond() {
        return this.second;
    }

    public Object component1() {
        return this.first;
    }

    public Object component2() {
        return this.second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemModel)) {
            return false;
        }
        ItemModel other = (ItemModel) obj;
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
