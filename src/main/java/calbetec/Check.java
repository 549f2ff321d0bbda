package calbetec;

/**
 * One check of a call form on a function: null when it holds, else what is wrong.
 */
public abstract class Check {
    public abstract String check(CallableMember function);

    // The qualified name of the type's class; null when the type is unknown or not a class.
    static String className(TypeRef type) {
        ClassifierRef declaration = type == null ? null : type.getConstructor().getDeclaration();
        return declaration instanceof ClassDescriptor ? ((ClassDescriptor) declaration).getFqName().asString() : null;
    }
}
