package calbetec;

import java.util.List;

/** A simple type with the abbreviation it was written as; it acts as its delegate. */
public final class AbbreviatedType extends SimpleType {
    public final SimpleType delegate;
    public final TypeProjectionBase abbreviation;

    public AbbreviatedType(SimpleType delegate, TypeProjectionBase abbreviation) {
        this.delegate = delegate;
        this.abbreviation = abbreviation;
    }

    @Override
    public SimpleType replaceSimpleAttributes(TypeAttributes attributes) {
        return new AbbreviatedType(this.delegate.replaceSimpleAttributes(attributes), this.abbreviation);
    }

    @Override
    public SimpleType makeSimpleNullableAsSpecified(boolean nullable) {
        return new AbbreviatedType(this.delegate.makeSimpleNullableAsSpecified(nullable), this.abbreviation);
    }

    @Override
    public AttributeSet2 getAttributes() {
        return this.delegate.getAttributes();
    }

    @Override
    public boolean isMarkedNullableType() {
        return this.delegate.isMarkedNullableType();
    }

    @Override
    public TypeConstructor getConstructor() {
        return this.delegate.getConstructor();
    }

    @Override
    public List getArguments() {
        return this.delegate.getArguments();
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }
}
