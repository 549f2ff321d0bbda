package calbetec;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

/**
 * Media data read from a byte buffer; the buffer's own position is left alone.
 */
public final class ByteBufferDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] bytes, int offset, int size) {
        int limit = this.buffer.limit();
        if (position >= limit) {
            return -1;
        }
        int count = (int) Math.min(size, limit - position);
        ByteBuffer view = this.buffer.duplicate();
        view.position((int) position);
        view.get(bytes, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return this.buffer.limit();
    }

    @Override
    public void close() {
    }
}
