/*
 * Wraps a serializer so that values may be null. Writing encodes a null marker for null and
 * delegates otherwise. Reading checks the not-null mark before delegating. The descriptor wraps
 * the inner one.
 */
package calbetec;

public final class NullableSerializer implements Handler3 {
    public final Handler3 serializer;
    public final NullableTypeDescriptor descriptor;

    public NullableSerializer(Handler3 handler3) {
        Preconditions.checkNotNullParameter(handler3, "serializer");
        this.serializer = handler3;
        // The nullable descriptor is built once here and returned by every descriptor() call.
        this.descriptor = new NullableTypeDescriptor(handler3.descriptor());
    }

    @Override
    public final void handle(Encoder encoder, Object obj) {
        if (obj != null) {
            encoder.encodeSerializableValue(this.serializer, obj);
        } else {
            encoder.encodeNull();
        }
    }

    @Override
    public final Object read(ValueDecoder decoder) {
        Preconditions.checkNotNullParameter(decoder, "decoder");
        return decoder.decodeNotNullMark() ? decoder.decodeSerializableValue(this.serializer) : null;
    }

    @Override
    public final TypeDescriptor descriptor() {
        return this.descriptor;
    }

    /**
     * Two wrappers are equal when their inner serializers are, and hashCode uses that same inner
     * serializer so the two stay consistent.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return Preconditions.areEqual(this.serializer, ((NullableSerializer) obj).serializer);
    }

    public int hashCode() {
        return this.serializer.hashCode();
    }
}
