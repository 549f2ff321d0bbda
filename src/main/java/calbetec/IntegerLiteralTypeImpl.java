/*
 * Models a type for an integer literal whose exact type is not fixed, holding the set of values it
 * may take. The constructor binds this instance through TagHolder.bind with empty attributes and
 * an error type created by ErrorUtils. It then stores a LazyValue built from a
 * PossibleTypesFactory that receives this instance. getPossibleTypes reads its list from that
 * LazyValue, while toString renders the value set.
 */
package calbetec;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class IntegerLiteralTypeImpl implements TypeConstructorModel {

    @Override
    public final KotlinType getSupertype() {
        throw null;
    }

    @Override
    public final ClassDescriptor getDeclaration() {
        return null;
    }

    @Override
    public final Collection getPossibleTypes() {
        // The cast assumes the lazy value yields a List. That value comes from the
        // PossibleTypesFactory created in the constructor.
        return (List) this.lazyTypes.getValue();
    }

    @Override
    public final List getParameters() {
        return SchedulerConfig.EMPTY;
    }

    @Override
    public final boolean isMarkedNullable() {
        return false;
    }

    @Override
    public final String toString() {
        Set values = possibleValues;
        TypeRenderer listener = TypeRenderer.INSTANCE;
        return "IntegerLiteralType["
                + IdUtils.joinToString(values, ",", null, null, listener, 30)
                + "]";
    }

    public IntegerLiteralTypeImpl(Set possibleValues) {
        super();
        AttributeSet.Companion.getClass();
        AttributeSet atrrs = AttributeSet.EMPTY;
        Intrinsics.checkNotNullParameter(atrrs, "attributes");
        TypeConstructor primitiveType = ErrorUtils.createErrorType(2, true, "unknown integer literal type");
        AttributeSet attributeSet =  atrrs;
        boolean isUnresolved = false;
        TagHolder.bind(SchedulerConfig.EMPTY, primitiveType, attributeSet, this, isUnresolved);
        PossibleTypesFactory factory = new PossibleTypesFactory(this);
        this.lazyTypes = new LazyValue(factory);
        this.possibleValues = possibleValues;
    }

    public final Set possibleValues;
    public final LazyValue lazyTypes;
}
