package calbetec;

import java.util.List;

/**
 * A simple type bound to its constructor, arguments, attributes and nullability; owner is what it
 * was made for.
 */
public final class BoundType extends SimpleType {
    public final List arguments;
    public final TypeConstructor constructor;
    public final TypeAttributes attributes;
    public final Object owner;
    public final boolean nullable;

    public BoundType(List arguments, TypeConstructor constructor, TypeAttributes attributes, Object owner, boolean nullable) {
        this.arguments = arguments;
        this.constructor = constructor;
        this.attributes = attributes;
        this.owner = owner;
        this.nullable = nullable;
    }

    @Override
    public List getArguments() {
        return this.arguments;
    }

    @Override
    public SimpleType replaceSimpleAttributes(TypeAttributes attributes) {
        return new BoundType(this.arguments, this.constructor, attributes, this.owner, this.nullable);
    }

    @Override
    public SimpleType makeSimpleNullableAsSpecified(boolean nullable) {
        return nullable == this.nullable ? this : new BoundType(this.arguments, this.constructor, this.attributes, this.owner, nullable);
    }

    @Override
    public AttributeSet2 getAttributes() {
        return this.attributes;
    }

    @Override
    public boolean isMarkedNullableType() {
        return this.nullable;
    }

    @Override
    public TypeConstructor getConstructor() {
        return this.constructor;
    }

    @Override
    public String toString() {
        return this.constructor + (this.arguments.isEmpty() ? "" : this.arguments.toString()) + (this.nullable ? "?" : "");
    }
}
