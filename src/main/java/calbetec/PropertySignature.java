package calbetec;

/**
 * The JVM signature of a property's accessor. Its subclasses name the one text in two ways: a
 * field's getter gives it as getSignature, a getter method as getPropertyName; each answers
 * through the other.
 */
public abstract class PropertySignature {
    public String getSignature() {
        return getPropertyName();
    }

    public String asString() {
        return getSignature();
    }

    public String getPropertyName() {
        return getSignature();
    }
}
