package calbetec;

/**
 * A value parameter of a function: its owner, its type, and whether it has a default value or is a vararg.
 */
public final class ValueParameter {
    public final CallableMember owner;
    public final TypeRef type;
    public final boolean declaresDefaultValue;
    public final TypeRef varargElementType;

    public ValueParameter(CallableMember owner, TypeRef type, boolean declaresDefaultValue, TypeRef varargElementType) {
        this.owner = owner;
        this.type = type;
        this.declaresDefaultValue = declaresDefaultValue;
        this.varargElementType = varargElementType;
    }
}
