package calbetec;

/**
 * A property as a class file's metadata stores it: its name (a string index), the index of its type
 * in the type table, and whether it has a backing field.
 */
public final class ProtoProperty {
    public final int name;
    public final int returnType;
    public final boolean hasField;

    public ProtoProperty(int name, int returnType, boolean hasField) {
        this.name = name;
        this.returnType = returnType;
        this.hasField = hasField;
    }
}
