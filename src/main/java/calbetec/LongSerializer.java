/*
 * Serializes Long values through one shared instance: handle takes any Number, narrows it with
 * longValue and encodes it, read boxes the decoded long, and descriptor returns the static
 * kotlin.Long descriptor.
 */
package calbetec;

public final class LongSerializer implements Handler3 {
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final PrimitiveTypeDescriptor descriptor = new PrimitiveTypeDescriptor("kotlin.Long", SizeSpec.hugeSpec);

    @Override // calbetec.Handler3
    public final void handle(Encoder nh, Object obj) {
        long longValue = ((Number) obj).longValue();
        nh.encodeLong(longValue);
    }

    @Override // calbetec.Handler3
    public final Object read(ValueDecoder decoder) {
        return Long.valueOf(decoder.readLong());
    }

    @Override // calbetec.Handler3
    public final TypeDescriptor descriptor() {
        return descriptor;
    }
}
