/*
 * Lets subclasses build a ValueDescriptor from either text or raw bytes, each paired with a
 * KeyedDescriptor.
 */
package calbetec;

public abstract class TextOrBytesBase extends ValueDescriptor {
    public TextOrBytesBase(String str, KeyedDescriptor keyedDescriptor) {
        super(str, keyedDescriptor);
    }

    public TextOrBytesBase(byte[] bytes, KeyedDescriptor keyedDescriptor) {
        super(bytes, keyedDescriptor);
    }
}
