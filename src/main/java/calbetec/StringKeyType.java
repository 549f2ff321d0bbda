/*
 * Passes its object straight to KeyTypeBase. TypeFactory creates one for type id 0.
 */
package calbetec;

public final class StringKeyType extends KeyTypeBase {
    public StringKeyType(Object obj) {
        super(obj);
    }
}
