package calbetec;

/**
 * Describes one kind of value: the class it is made as, its name and the data type it is written
 * with when none is given; create makes a value from its text.
 */
public abstract class TypeDescriptorBase {
    public final Class valueClass;
    public final String name;
    public final ValueType defaultType;

    public TypeDescriptorBase(Class valueClass, String name, ValueType defaultType) {
        this.valueClass = valueClass;
        this.name = name;
        this.defaultType = defaultType;
    }

    public abstract TypeNode create(String str);
}
