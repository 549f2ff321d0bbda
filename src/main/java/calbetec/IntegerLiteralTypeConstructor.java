package calbetec;

import java.util.Collection;

/** The constructor of a type captured from a projection; captured caches the checker's constructor. */
public final class IntegerLiteralTypeConstructor implements TypeConstructor {
    public final Projection projection;
    public final Collection supertypes;
    public CapturedType2 captured;

    public IntegerLiteralTypeConstructor(Projection projection, Collection supertypes) {
        this.projection = projection;
        this.supertypes = supertypes;
    }

    public Collection getSupertypes() {
        return this.supertypes;
    }

    @Override
    public ClassifierRef getDeclaration() {
        return null;
    }

    @Override
    public String toString() {
        return "CapturedTypeConstructor(" + this.projection + ")";
    }
}
