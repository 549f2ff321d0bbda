package calbetec;

import java.nio.ByteBuffer;

/**
 * A buffer of media data: its bytes (data, written from position 0 on), its time in
 * microseconds and its flags. data starts with capacityHint bytes of room and grows on demand.
 */
public class BufferBase {
    public ByteBuffer data;
    public long timeUs;
    public int flags;

    public BufferBase(int capacityHint) {
        this.data = ByteBuffer.allocate(Math.max(capacityHint, 0));
    }

    /** Empties the buffer for reuse: no flags and no bytes. */
    public void clear() {
        this.flags = 0;
        if (this.data != null) {
            this.data.clear();
        }
    }

    public final boolean hasFlag(int flag) {
        return (this.flags & flag) == flag;
    }

    /**
     * Makes room for length more bytes after the current position, copying the bytes written so
     * far into a larger buffer when they don't fit.
     */
    public final void ensureCapacity(int length) {
        ByteBuffer current = this.data;
        if (current == null) {
            this.data = ByteBuffer.allocate(length);
            return;
        }
        int position = current.position();
        int required = position + length;
        if (current.capacity() >= required) {
            current.limit(current.capacity());
            return;
        }
        ByteBuffer larger = ByteBuffer.allocate(required);
        larger.order(current.order());
        if (position > 0) {
            current.flip();
            larger.put(current);
        }
        this.data = larger;
    }
}
