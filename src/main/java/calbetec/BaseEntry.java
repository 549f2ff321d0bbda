package calbetec;

/**
 * A property value that holds one value; equal to one of the same class holding an equal value.
 */
public abstract class BaseEntry extends ParamsBase {
    public Object value;

    public BaseEntry(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!super.equals(other)) {
            return false;
        }
        Object otherValue = ((BaseEntry) other).value;
        return value == null ? otherValue == null : value.equals(otherValue);
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + (value == null ? 0 : value.hashCode());
    }
}
