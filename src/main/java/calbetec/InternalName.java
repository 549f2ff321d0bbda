/*
 * Wraps one internal name string, which Preconditions requires to be non-null when constructed.
 */
package calbetec;

public final class InternalName extends PrimitiveTypes {
    public final String internalName;

    public InternalName(String internalName) {
        super();
        Preconditions.checkNotNull(internalName, "internalName");
        this.internalName = internalName;
    }
}
