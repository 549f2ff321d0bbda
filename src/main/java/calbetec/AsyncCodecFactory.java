package calbetec;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;

import java.io.IOException;

/**
 * Makes decoders that report their buffers on a callback thread of their own, named after the
 * track type.
 */
public final class AsyncCodecFactory implements CodecAdapterFactory {
    public final int trackType;

    public AsyncCodecFactory(int trackType) {
        this.trackType = trackType;
    }

    @Override
    public CodecAdapter createAdapter(CodecConfig config) throws IOException {
        MediaCodec codec = MediaCodec.createDecoderByType(config.format.sampleMimeType);
        HandlerThread thread = new HandlerThread("CodecAsyncAdapter:" + DeviceInfo.getTrackTypeName(this.trackType));
        thread.start();
        CodecAdapter adapter = new CodecAdapter(codec, thread);
        try {
            codec.setCallback(adapter.callback, new Handler(thread.getLooper()));
            codec.configure(config.mediaFormat, config.surface, null, 0);
            codec.start();
        } catch (RuntimeException e) {
            adapter.release();
            throw e;
        }
        return adapter;
    }
}
