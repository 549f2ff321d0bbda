/*
 * Shared serializer for 32-bit integers. It writes values through an Encoder and reads them back
 * through a ValueDecoder, and exposes one fixed descriptor.
 */
package calbetec;

public final class IntSerializer implements TypeSerializer {
    public static final IntSerializer instance = new IntSerializer();
    public static final PrimitiveTypeDescriptor descriptor = new PrimitiveTypeDescriptor("kotlin.Int", SizeSpec.largeSpec);

    @Override // calbetec.EncodingStrategy
    public final void serialize(Encoder encoder, Object obj) {
        // Accepts any Number and keeps only intValue(), so a Long such as 4294967297 is written as
        // 1.
        encoder.encodeInt(((Number) obj).intValue());
    }

    @Override // calbetec.DecodingStrategy
    public final Object deserialize(ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Boxes the decoded int so callers get it back through the Object return type.
        return Integer.valueOf(decoder.readInt());
    }

    @Override // calbetec.DecodingStrategy, calbetec.EncodingStrategy
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
