/*
 * Identifies a class by a package reference plus a relative class reference. Equality covers both
 * parts, and the string form separates the parts with slashes.
 */
package calbetec;

public final class ClassId {
    public final PackageRef packageName;
    public final RelativeRef relativeClassName;
    
    static {
        // Runs once at class load and validates the root package constant.
        PackageRef.validate(PackageConstants.ROOT);
    }

    public ClassId(PackageRef packageName, RelativeRef relativeRef) {
        Preconditions.checkParameterNotNull(packageName, "packageName");
        this.packageName = packageName;
        this.relativeClassName = relativeRef;
    }

    @Override
    public final boolean equals(Object object) {
        boolean equalsResult;
        if (this != object) {
            if (object instanceof ClassId) {
                ClassId someClassId = (ClassId) object;
                if (Preconditions.areEqual(this.packageName, someClassId.packageName)) {
                    equalsResult = this.relativeClassName.equals(someClassId.relativeClassName);
                    if (equalsResult) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both parts feed the hash, matching equals. Example: package hash 1 and relative hash 2
        // give (2 + 961) * 31 = 29853.
        return (this.relativeClassName.hashCode() + (this.packageName.hashCode() * 961)) * 31;
    }

    @Override
    public final String toString() {
        // StringHelper maps '.' to '/' in the package string, then '/' and the relative name are
        // appended.
        return StringHelper.replaceChars(this.packageName.asString(), '.', '/') + "/" + this.relativeClassName;
    }
}
