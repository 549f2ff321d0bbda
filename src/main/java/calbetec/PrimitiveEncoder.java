package calbetec;

import java.io.IOException;

/**
 * Writes a plain value into a ValueEncoderContext: kind 0 a String, 1 a Boolean.
 */
public final class PrimitiveEncoder implements ObjectEncoder {
    public final int kind;

    public PrimitiveEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object obj, Object context) throws IOException {
        if (this.kind == 1) {
            ((ValueEncoderContext) context).add(((Boolean) obj).booleanValue());
        } else {
            ((ValueEncoderContext) context).add((String) obj);
        }
    }
}
