package calbetec;

import java.nio.ByteBuffer;

/**
 * Loads the frames of an animated image with its decoder; the decoder keeps the encoded bytes.
 */
public final class FrameLoader {
    public final Decoder decoder;

    public FrameLoader(Decoder decoder) {
        this.decoder = decoder;
    }

    public static final class Decoder {
        public final ByteBuffer rawData;

        public Decoder(ByteBuffer rawData) {
            this.rawData = rawData;
        }
    }
}
