/*
 * A builder subclass whose single constructor forwards its parent message to GeneratedBuilder.
 */
package calbetec;

public  final class PackageInfoBuilder extends
        GeneratedBuilder {
    public PackageInfoBuilder(GeneratedMessage parent) {
        super(parent);
    }
}
