package calbetec;

import java.util.Collection;
import java.util.List;

/**
 * The constructor of a type of the type checker: the type it stands for, its declaration (null
 * when no classifier declares it), supertypes, projection and type parameters.
 */
public interface ConstructorElement extends TypeConstructor {
    KotlinTypeWrapper getType();

    ClassifierDescriptor declarationDescriptor();

    Collection<?> getSupertypes();

    // Whether the type can be written in source.
    boolean isDenotable();

    Projection getProjection();

    List<TypeParameterRef> getParameters();

    @Override
    default ClassifierRef getDeclaration() {
        ClassifierDescriptor descriptor = declarationDescriptor();
        return descriptor instanceof ClassifierRef ? (ClassifierRef) descriptor : null;
    }
}
