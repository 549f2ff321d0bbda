package calbetec;

/**
 * A package of a module, by its qualified name; kind tells what made it.
 */
public final class PackageScopeDescriptor extends ContainedDeclaration implements ContainingDeclaration {
    public final QualifiedName fqName;
    public final int kind;

    public PackageScopeDescriptor(ModuleHandle module, QualifiedName fqName, int kind) {
        super(module, AnnotationSet.EMPTY, fqName.shortName(), SourceInfo.NONE);
        this.fqName = fqName;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "package " + this.fqName + " of " + getModule();
    }
}
