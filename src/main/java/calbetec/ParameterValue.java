package calbetec;

/**
 * A parameter value of a vCard property (a type, an encoding, ...): its text and whether it is
 * one of the values the standard defines.
 */
public abstract class ParameterValue {
    public final String value;
    public final boolean preDefined;

    public ParameterValue(String value, boolean preDefined) {
        this.value = value;
        this.preDefined = preDefined;
        ValueRegistry.register(this);
    }

    /** Equal to a parameter value of the same class with the same text and kind. */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        ParameterValue that = (ParameterValue) other;
        return preDefined == that.preDefined && (value == null ? that.value == null : value.equals(that.value));
    }

    @Override
    public int hashCode() {
        return (value == null ? 0 : value.hashCode()) * 31 + (preDefined ? 1 : 0);
    }

    @Override
    public String toString() {
        return this.value;
    }
}
