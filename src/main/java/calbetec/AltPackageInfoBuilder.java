/*
 * A builder subclass that only hands its parent message to GeneratedBuilder.
 */
package calbetec;

public  final class AltPackageInfoBuilder extends
        GeneratedBuilder {
    public AltPackageInfoBuilder(GeneratedMessage parent) {
        super(parent);
    }
}
