package calbetec;

/**
 * A property value given either as text (a URL, ...) or as bytes, with the type of its content.
 */
public abstract class ValueDescriptor {
    public final String text;
    public final byte[] data;
    public final KeyedDescriptor contentType;

    public ValueDescriptor(String text, KeyedDescriptor contentType) {
        this.text = text;
        this.data = null;
        this.contentType = contentType;
    }

    public ValueDescriptor(byte[] data, KeyedDescriptor contentType) {
        this.text = null;
        this.data = data;
        this.contentType = contentType;
    }
}
