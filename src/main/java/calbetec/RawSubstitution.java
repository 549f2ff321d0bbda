package calbetec;

/**
 * The substitution of a raw type: each type parameter stands for its star projection.
 */
public final class RawSubstitution extends TypeSubstitutionBase {
    @Override
    public Projection lookup(TypeKey key) {
        ClassifierRef declaration = key.getDeclaration();
        return declaration instanceof TypeParameterDescriptor ? TypeProjections.projectionOf((TypeParameterDescriptor) declaration) : null;
    }
}
