package calbetec;

/**
 * Describes a class, known by its qualified name.
 */
public interface ClassDescriptor {
    QualifiedName getFqName();

    ModuleDescriptor getModule();

    // The class's members as the substitution sees them.
    KeyedRepository getMemberScope(TypeSubstitutionBase substitution);
}
