package calbetec;

/**
 * Describes a property: its name and JVM signature.
 */
public class PropertyDescriptor {
    public final String name;
    public final String signature;
    // The descriptor of the getter the property declares, null when it declares none.
    public ResolvedValue getter;

    public PropertyDescriptor(String name, String signature) {
        this.name = name;
        this.signature = signature;
    }

    public ResolvedValue getCached() {
        return this.getter;
    }

    @Override
    public String toString() {
        return "property " + this.name;
    }
}
