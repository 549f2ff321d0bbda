package calbetec;

import java.util.Collection;
import java.util.Collections;

/** The constructor of an intersection of types; alternative, when set, is the type to use instead. */
public final class IntersectionType implements TypeConstructor {
    public final Collection types;
    public TypeProjectionBase alternative;

    public IntersectionType(Collection types) {
        this.types = types;
    }

    public SimpleType makeNullable() {
        return new BoundType(Collections.emptyList(), this, AttributeSet.EMPTY, this, true);
    }

    @Override
    public ClassifierRef getDeclaration() {
        return null;
    }

    @Override
    public String toString() {
        return CollectionUtils.joinToString(this.types, " & ", "{", "}", null, 0);
    }
}
