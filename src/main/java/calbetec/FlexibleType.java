package calbetec;

import java.util.List;

/**
 * A type known only within bounds (lowerBound..upperBound), as Java types are seen from Kotlin; it
 * acts as its delegate bound.
 */
public abstract class FlexibleType extends UnwrappedType {
    public final SimpleType lowerBound;
    public final SimpleType upperBound;

    public FlexibleType(SimpleType lowerBound, SimpleType upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    public abstract SimpleType getDelegate();

    public abstract KeyedRepository memberScope();

    public abstract String render(DescriptorRenderer renderer, DescriptorRenderer options);

    public abstract UnwrappedType replaceAttributes(TypeAttributes attributes);

    public abstract UnwrappedType makeNullableAsSpecified(boolean nullable);

    public abstract UnwrappedType refineUnwrapped(KotlinTypeRefiner refiner);

    public abstract KotlinType refine(KotlinTypeRefiner refiner);

    @Override
    public TypeConstructor getConstructor() {
        return getDelegate().getConstructor();
    }

    @Override
    public List getArguments() {
        return getDelegate().getArguments();
    }

    @Override
    public String toString() {
        return "(" + this.lowerBound + ".." + this.upperBound + ")";
    }
}
