/*
 * Holds an enum constant alongside the class name handed to DelegatingHolder's constructor.
 */
package calbetec;

public final class EnumValueDescriptor extends DelegatingHolder implements EnumAware {
    public final Enum value;

    public EnumValueDescriptor(ClassName className, Enum enumR) {
        super(className);
        this.value = enumR;
    }
}
