package calbetec;

import java.util.List;

/**
 * A simple type of the type checker: constructor, arguments, attributes, nullability and member
 * scope; each change makes a new type.
 */
public abstract class SimpleTypeBase extends SimpleType implements ResolvedType, RefinableType {
    public abstract KeyedRepository getMemberScope();

    public abstract List getArguments();

    public abstract AttributeSet2 getAttributes();

    public abstract SimpleTypeBase withAttributes(AttributeSet2 attributes);

    public abstract boolean isMarkedNullable();

    public abstract SimpleTypeBase withNullability(boolean nullable);

    public abstract SimpleTypeBase refine(TypeRefiner refiner);

    public abstract ConstructorElement getConstructor();

    public abstract ResolvedType makeNullable(boolean nullable);

    @Override
    public SimpleType replaceSimpleAttributes(TypeAttributes attributes) {
        return withAttributes(attributes);
    }

    @Override
    public SimpleType makeSimpleNullableAsSpecified(boolean nullable) {
        return withNullability(nullable);
    }

    @Override
    public boolean isMarkedNullableType() {
        return isMarkedNullable();
    }
}
