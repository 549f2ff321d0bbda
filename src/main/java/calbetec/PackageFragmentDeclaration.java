package calbetec;

/**
 * The part of a package that one module declares.
 */
public interface PackageFragmentDeclaration extends Declaration {
    ModuleDescriptor getModule();

    SourceInfo getSource();

    <R, D> R accept(DeclarationVisitor<R, D> visitor, D data);
}
