package calbetec;

/** A flexible type of two bounds; it acts as its lower bound. */
public final class FlexibleTypeImpl extends FlexibleType {
    public FlexibleTypeImpl(SimpleType lowerBound, SimpleType upperBound) {
        super(lowerBound, upperBound);
    }

    @Override
    public SimpleType getDelegate() {
        return this.lowerBound;
    }

    @Override
    public KeyedRepository memberScope() {
        if (this.lowerBound instanceof SimpleTypeBase) {
            return ((SimpleTypeBase) this.lowerBound).getMemberScope();
        }
        throw new IllegalStateException("No member scope of " + this.lowerBound);
    }

    @Override
    public String render(DescriptorRenderer renderer, DescriptorRenderer options) {
        return renderer.renderFlexibleType(renderer.renderType(this.lowerBound), renderer.renderType(this.upperBound), TypeUtils.builtIns(this));
    }

    @Override
    public UnwrappedType replaceAttributes(TypeAttributes attributes) {
        return new FlexibleTypeImpl(this.lowerBound.replaceSimpleAttributes(attributes), this.upperBound.replaceSimpleAttributes(attributes));
    }

    @Override
    public UnwrappedType makeNullableAsSpecified(boolean nullable) {
        return new FlexibleTypeImpl(this.lowerBound.makeSimpleNullableAsSpecified(nullable), this.upperBound.makeSimpleNullableAsSpecified(nullable));
    }

    @Override
    public UnwrappedType refineUnwrapped(KotlinTypeRefiner refiner) {
        return this;
    }

    @Override
    public KotlinType refine(KotlinTypeRefiner refiner) {
        return this;
    }
}
