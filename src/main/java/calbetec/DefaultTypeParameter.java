package calbetec;

import java.util.List;

/**
 * A type parameter declared in code: its owner, variance, name and index, bounded by Any? alone.
 */
public final class DefaultTypeParameter implements TypeParameterDescriptor, TypeParameterRef {
    public final Object owner;
    public final int variance;
    public final SymbolName name;
    public final int index;
    public final SourceInfo source;
    private final List<KotlinType> upperBounds = CollectionHelpers.listOf(new ConcreteType(new FqName("kotlin.Any"), true));

    public DefaultTypeParameter(Object owner, int variance, SymbolName name, int index, SourceInfo source) {
        this.owner = owner;
        this.variance = variance;
        this.name = name;
        this.index = index;
        this.source = source;
    }

    @Override
    public List<KotlinType> getUpperBounds() {
        return this.upperBounds;
    }

    @Override
    public Object containingDeclaration() {
        return this.owner;
    }

    @Override
    public String toString() {
        return this.name.toString();
    }
}
