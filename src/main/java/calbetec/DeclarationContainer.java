package calbetec;

/**
 * Where a member is declared (a class or a file): its properties and fields by name.
 */
public interface DeclarationContainer {
    // The property declared here under that name and getter signature.
    PropertyDeclaration findPropertyDescriptor(String name, String signature);

    // The field declared here under that name and JVM descriptor; null when there is none.
    java.lang.reflect.Field findField(String name, String desc);
}
