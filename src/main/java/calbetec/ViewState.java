/*
 * A value element that reports whether it is mutable, constant or deferred and exposes its
 * constant value.
 */
package calbetec;

public interface ViewState extends ValueElement {
    boolean isMutable();
    TypedConstant getConstantValue();
    boolean isConstant();
    boolean isDeferred();
}
