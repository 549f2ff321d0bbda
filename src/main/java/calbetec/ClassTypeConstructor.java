package calbetec;

import java.util.Collection;
import java.util.List;

/**
 * The type constructor of a class: the class, its type parameters and supertypes.
 */
public final class ClassTypeConstructor implements TypeConstructor {
    public final ClassDescriptorBuilder classDescriptor;
    public final List parameters;
    public final Collection supertypes;
    public final StorageManager storage;

    public ClassTypeConstructor(ClassDescriptorBuilder classDescriptor, List parameters, Collection supertypes, StorageManager storage) {
        this.classDescriptor = classDescriptor;
        this.parameters = parameters;
        this.supertypes = supertypes;
        this.storage = storage;
    }

    @Override
    public ClassifierRef getDeclaration() {
        return this.classDescriptor;
    }

    @Override
    public String toString() {
        return this.classDescriptor.getName().toString();
    }
}
