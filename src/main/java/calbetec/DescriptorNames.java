package calbetec;

/**
 * Names of descriptors.
 */
public final class DescriptorNames {
    private DescriptorNames() {
    }

    // The qualified name of a class.
    public static QualifiedName nameOf(ClassDescriptor descriptor) {
        return descriptor.getFqName();
    }
}
