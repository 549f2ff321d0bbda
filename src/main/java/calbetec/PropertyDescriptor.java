package calbetec;

/**
 * Describes a property: its name and JVM signature.
 */
public class PropertyDescriptor {
    public final String name;
    public final String signature;

    public PropertyDescriptor(String name, String signature) {
        this.name = name;
        this.signature = signature;
    }

    @Override
    public String toString() {
        return "property " + this.name;
    }
}
