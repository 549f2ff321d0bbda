package calbetec;

import android.media.MediaCodec;

import java.io.IOException;

/**
 * Makes decoders whose buffers are polled by the caller.
 */
public final class SyncCodecFactory implements CodecAdapterFactory {
    public final int kind;

    public SyncCodecFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public CodecAdapter createAdapter(CodecConfig config) throws IOException {
        MediaCodec codec = MediaCodec.createDecoderByType(config.format.sampleMimeType);
        try {
            codec.configure(config.mediaFormat, config.surface, null, 0);
            codec.start();
        } catch (RuntimeException e) {
            codec.release();
            throw e;
        }
        return new CodecAdapter(codec, null);
    }
}
