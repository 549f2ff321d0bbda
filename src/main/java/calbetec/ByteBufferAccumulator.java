/*
 * Batches several input buffers into one by copying each one's bytes into its own data, refusing a
 * buffer once the batch is full, would pass 3072000 bytes, or differs from the batch in the
 * Integer.MIN_VALUE flag.
 */
package calbetec;

import java.nio.ByteBuffer;

public final class ByteBufferAccumulator extends BufferBase {
    public int count;
    public long lastTimestamp;
    /**
     * Maximum buffer count per batch; it is tested only when count > 0, so a first buffer is taken
     * even at capacity 0.
     */
    public int capacity;

    public ByteBufferAccumulator(int capacityHint) {
        super(capacityHint);
    }

    @Override
    public final void clear() {
        super.clear();
        this.count = 0;
    }

    public final boolean append(BufferBase buffer) {
        Checks.checkArgument(!buffer.hasFlag(1073741824));
        Checks.checkArgument(!buffer.hasFlag(268435456));
        Checks.checkArgument(!buffer.hasFlag(4));
        if (count > 0) {
            if ((count >= capacity)
                    || (buffer.hasFlag(Integer.MIN_VALUE) != hasFlag(Integer.MIN_VALUE))) {
                return false;
            }
            // Refuse buffers that would grow the batch beyond 3072000 bytes
            ByteBuffer thisData = this.data;
            ByteBuffer bufferData = buffer.data;
            if (bufferData != null && thisData != null
                    && (thisData.position() + bufferData.remaining()) > 3072000) {
                return false;
            }
        }
        // Only the first accepted buffer sets the batch's start time and its flag 1; lastTimestamp
        // then tracks the newest one.
        if (count++ == 0) {
            this.timeUs = buffer.timeUs;
            if (buffer.hasFlag(1)) {
                this.flags = 1;
            }
        }
        if (buffer.hasFlag(Integer.MIN_VALUE)) {
            this.flags = Integer.MIN_VALUE;
        }
        ByteBuffer bufferData = buffer.data;
        if (bufferData != null) {
            ensureCapacity(bufferData.remaining());
            data.put(bufferData);
        }
        this.lastTimestamp = buffer.timeUs;
        return true;
    }
}
