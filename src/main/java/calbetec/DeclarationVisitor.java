package calbetec;

/**
 * Visits declarations by kind, with data of type D, giving a result of type R.
 */
public interface DeclarationVisitor<R, D> {
    R visitPackageFragment(PackageFragmentDeclaration fragment, D data);
}
