package calbetec;

import io.reactivex.functions.Function;
import kotlin.Unit;

/**
 * Holds an int tag; DEFAULT is the tag 0 holder, ANY_TO_UNIT maps any emission to Unit (for click
 * streams whose value carries nothing).
 */
public final class TagHolder {
    public static final TagHolder DEFAULT = new TagHolder(0);

    public static final Function<Object, Unit> ANY_TO_UNIT = new AnyToUnit();

    public final int tag;

    public TagHolder(int tag) {
        this.tag = tag;
    }

    // A simple type of the constructor with the arguments and attributes, made for owner.
    public static SimpleType bind(java.util.List arguments, TypeConstructor constructor, AttributeSet attributes, Object owner, boolean nullable) {
        return new BoundType(arguments, constructor, attributes, owner, nullable);
    }

    public static KotlinType createFlexibleType(SimpleType upperBound, SimpleType lowerBound) {
        return new FlexibleTypeImpl(lowerBound, upperBound);
    }

    @Override
    public String toString() {
        return "TagHolder(" + this.tag + ")";
    }

    private static final class AnyToUnit implements Function<Object, Unit> {
        @Override
        public Unit apply(Object value) {
            return Unit.INSTANCE;
        }
    }
}
