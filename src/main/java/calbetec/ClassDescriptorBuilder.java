package calbetec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A class descriptor built step by step in code: kind, visibility and type parameters are set
 * after it is made, then its type constructor.
 */
public final class ClassDescriptorBuilder extends ContainedDeclaration implements ClassifierRef, ClassDeclaration {
    public int kind;
    public VisibilityLevel visibility;
    public ArrayList typeParameters;
    public ClassTypeConstructor typeConstructor;
    public final Collection supertypes = new ArrayList();
    public final StorageManager storage = new LockBasedStorageManager();

    public ClassDescriptorBuilder(PackageScopeDescriptor container, SymbolName name, SourceInfo source) {
        super(container, AnnotationSet.EMPTY, name, source);
    }

    // Throws for a null argument at the given index of a step that takes none.
    public static void reportNullArgument(int index) {
        throw new IllegalArgumentException("Argument " + index + " of a ClassDescriptorBuilder step must not be null");
    }

    // The type of the class with its own type parameters as arguments, not nullable.
    public SimpleType getDefaultType() {
        List arguments = this.typeParameters != null ? new ArrayList(this.typeParameters) : new ArrayList();
        return new BoundType(arguments, this.typeConstructor, AttributeSet.EMPTY, this, false);
    }

    @Override
    public String toString() {
        return "class " + getName();
    }
}
