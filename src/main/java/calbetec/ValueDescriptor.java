package calbetec;

import java.util.Arrays;
import java.util.LinkedHashMap;

/**
 * A property value given either as text (a URL, ...) or as bytes, with the type of its content.
 * Loading one form clears the other.
 */
public abstract class ValueDescriptor {
    public String text;
    public byte[] data;
    public KeyedDescriptor contentType;

    public ValueDescriptor(String text, KeyedDescriptor contentType) {
        loadText(text, contentType);
    }

    public ValueDescriptor(byte[] data, KeyedDescriptor contentType) {
        loadBytes(data, contentType);
    }

    public void loadBytes(byte[] data, KeyedDescriptor contentType) {
        this.text = null;
        this.data = data;
        this.contentType = contentType;
    }

    public void loadText(String text, KeyedDescriptor contentType) {
        this.text = text;
        this.data = null;
        this.contentType = contentType;
    }

    /** The values for display: the byte count (not the bytes), the text and the content type. */
    public LinkedHashMap toMap() {
        LinkedHashMap map = new LinkedHashMap();
        map.put("data", this.data == null ? "null" : "length: " + this.data.length);
        map.put("url", this.text);
        map.put("contentType", this.contentType);
        return map;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        ValueDescriptor that = (ValueDescriptor) other;
        return (this.text == null ? that.text == null : this.text.equals(that.text))
                && Arrays.equals(this.data, that.data)
                && (this.contentType == null ? that.contentType == null : this.contentType.equals(that.contentType));
    }

    @Override
    public int hashCode() {
        int result = this.text == null ? 0 : this.text.hashCode();
        result = result * 31 + Arrays.hashCode(this.data);
        return result * 31 + (this.contentType == null ? 0 : this.contentType.hashCode());
    }
}
