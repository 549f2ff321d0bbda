/*
 * Star projection bound to a single type parameter: isStar is true, getKind returns 3,
 * substitution returns this same object, and getType returns a default type held in a lazy holder
 * built in the constructor from IndexedFunction with this and 26.
 */
package calbetec;

public final class TypeParameterTypeConstructor extends Projection {
    public final TypeParameter typeParameter;
    public final Object lazyDefaultType;

    public TypeParameterTypeConstructor(TypeParameter typeParameter) {
        Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
        this.typeParameter = typeParameter;
        this.lazyDefaultType = QueryResolver.lazy(
            LazyMode.PUBLICATION,
            new IndexedFunction(this, 26)
        );
    }

    @Override // calbetec.Projection
    public final boolean isStar() {
        return true;
    }

    @Override // calbetec.Projection
    public final int getKind() {
        return 3;
    }

    @Override // calbetec.Projection
    public final Projection substitute(TypeSubstitutor kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        return this;
    }

    @Override // calbetec.Projection
    public final KotlinType getType() {
        // The constructor only stores the holder; the default type is obtained through
        // Lazy2.getValue when getType is called.
        return (KotlinType) ((Lazy2) this.lazyDefaultType).getValue();
    }
}
