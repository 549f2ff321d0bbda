/*
 * Subclass of HolderBase that only passes its constructor argument to the parent.
 */
package calbetec;

public class ValueHolder extends HolderBase {
    public ValueHolder(Object obj) {
        super(obj);
    }
}
