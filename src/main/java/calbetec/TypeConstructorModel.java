package calbetec;

import java.util.Collection;
import java.util.List;

/**
 * The constructor of a type as the type checker sees it: its declaration (null for one that no
 * class declares), type parameters, supertype and the types it may stand for.
 */
public interface TypeConstructorModel {
    KotlinType getSupertype();

    ClassDescriptor getDeclaration();

    Collection getPossibleTypes();

    List getParameters();

    boolean isMarkedNullable();
}
