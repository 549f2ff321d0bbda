/*
 * Base for package fragment declarations: the module becomes the container, with no annotations,
 * no source and the last segment of fqName as its name, and visitors are sent to
 * visitPackageFragment.
 */
package calbetec

abstract class AbstractPackageFragment(
    module: ModuleDescriptor,
    val fqName: QualifiedName
) : ContainedDeclaration(module, AnnotationSet.EMPTY, fqName.shortName(), SourceInfo.NONE), PackageFragmentDeclaration {
    override fun getSource(): SourceInfo = SourceInfo.NONE
    final override fun getModule(): ModuleDescriptor = super.getModule() as ModuleDescriptor
    final override fun <R, D> accept(visitor: DeclarationVisitor<R, D>, data: D): R = visitor.visitPackageFragment(this, data)
    /**
     * Built once at construction from fqName and module, and toString returns this fixed text.
     */
    val description = "package $fqName of $module"
    override fun toString() = description
}
