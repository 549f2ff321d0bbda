/*
 * Looks up the offset of field i in a table stored in the byte buffer at position.
 */
package calbetec;

import java.nio.ByteBuffer;

public abstract class FlatTable {
    public ByteBuffer buffer;
    public int position;

    static {
        new IndexedAction(5);
        new IndexedAction(6);
        new ThreadLocal<>();
    }

    public final int getFieldOffset(int i) {
        int i2 = this.position;
        int i3 = i2 - this.buffer.getInt(i2);
        // The first short of the offset table is its length; an i at or past that length returns
        // 0.
        if (i < this.buffer.getShort(i3)) {
            return this.buffer.getShort(i3 + i);
        }
        return 0;
    }
}
