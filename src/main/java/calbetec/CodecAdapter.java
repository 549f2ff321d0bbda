package calbetec;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.HandlerThread;

import java.util.ArrayDeque;

/**
 * A started codec. In asynchronous mode (with a callback thread) the codec reports free input
 * buffers and ready output buffers to callback, and they are queued here until taken.
 */
public final class CodecAdapter {
    public final MediaCodec codec;
    public final HandlerThread callbackThread;
    private final ArrayDeque<Integer> inputIndices = new ArrayDeque<>();
    private final ArrayDeque<Integer> outputIndices = new ArrayDeque<>();
    private final ArrayDeque<MediaCodec.BufferInfo> outputInfos = new ArrayDeque<>();
    private MediaCodec.CodecException error;

    public final MediaCodec.Callback callback = new MediaCodec.Callback() {
        @Override
        public void onInputBufferAvailable(MediaCodec codec, int index) {
            synchronized (CodecAdapter.this) {
                inputIndices.add(index);
            }
        }

        @Override
        public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
            synchronized (CodecAdapter.this) {
                outputIndices.add(index);
                MediaCodec.BufferInfo copy = new MediaCodec.BufferInfo();
                copy.set(info.offset, info.size, info.presentationTimeUs, info.flags);
                outputInfos.add(copy);
            }
        }

        @Override
        public void onError(MediaCodec codec, MediaCodec.CodecException e) {
            synchronized (CodecAdapter.this) {
                error = e;
            }
        }

        @Override
        public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        }
    };

    public CodecAdapter(MediaCodec codec, HandlerThread callbackThread) {
        this.codec = codec;
        this.callbackThread = callbackThread;
    }

    /**
     * Index of a free input buffer, or -1 when none is free yet.
     */
    public int dequeueInputBufferIndex() {
        if (this.callbackThread == null) {
            return this.codec.dequeueInputBuffer(0);
        }
        synchronized (this) {
            if (this.error != null) {
                throw this.error;
            }
            Integer index = this.inputIndices.poll();
            return index == null ? -1 : index;
        }
    }

    /**
     * Index of a ready output buffer, or -1 when none is ready yet.
     */
    public int dequeueOutputBufferIndex(MediaCodec.BufferInfo info) {
        if (this.callbackThread == null) {
            return this.codec.dequeueOutputBuffer(info, 0);
        }
        synchronized (this) {
            if (this.error != null) {
                throw this.error;
            }
            Integer index = this.outputIndices.poll();
            if (index != null) {
                MediaCodec.BufferInfo stored = this.outputInfos.poll();
                info.set(stored.offset, stored.size, stored.presentationTimeUs, stored.flags);
            }
            return index == null ? -1 : index;
        }
    }

    public void release() {
        try {
            this.codec.stop();
        } catch (IllegalStateException ignored) {
        }
        this.codec.release();
        if (this.callbackThread != null) {
            this.callbackThread.quit();
        }
    }
}
