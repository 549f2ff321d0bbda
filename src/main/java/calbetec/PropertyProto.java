package calbetec;

/**
 * The JVM signature stored for a property: flags (bit 4: fieldSignature is stored) with the backing
 * field's signature, and bitField (bit 16: signature is stored) with the delegate field's.
 */
public final class PropertyProto {
    public final int flags;
    public final FieldSignatureProto fieldSignature;
    public final int bitField;
    public final FieldSignatureProto signature;

    public PropertyProto(int flags, FieldSignatureProto fieldSignature, int bitField, FieldSignatureProto signature) {
        this.flags = flags;
        this.fieldSignature = fieldSignature;
        this.bitField = bitField;
        this.signature = signature;
    }
}
