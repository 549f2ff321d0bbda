package calbetec;

/**
 * A field's stored signature: the string indexes of its name and its descriptor; bitField tells
 * which are stored (1 name, 2 descriptor).
 */
public final class FieldSignatureProto {
    public final int bitField;
    public final int nameIndex;
    public final int descIndex;

    public FieldSignatureProto(int bitField, int nameIndex, int descIndex) {
        this.bitField = bitField;
        this.nameIndex = nameIndex;
        this.descIndex = descIndex;
    }
}
