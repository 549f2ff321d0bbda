package calbetec;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A flatbuffer table: the buffer, where the table starts, and the offsets of its fields from its vtable.
 */
public class GlyphList {
    public ByteBuffer byteBuffer;
    public int tablePosition;
    public int vtableStart;
    public int vtableSize;

    public GlyphList() {
    }

    public GlyphList(ByteBuffer buffer, int position) {
        init(buffer, position);
    }

    // The root table of a little-endian flatbuffer starting at the buffer's position.
    public static GlyphList root(ByteBuffer buffer) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return new GlyphList(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }

    public final GlyphList init(ByteBuffer buffer, int position) {
        this.byteBuffer = buffer;
        this.tablePosition = position;
        this.vtableStart = position - buffer.getInt(position);
        this.vtableSize = buffer.getShort(this.vtableStart);
        return this;
    }

    // Offset of the field from the table start, or 0 when the table lacks it.
    public final int fieldOffset(int vtableOffset) {
        if (vtableOffset < this.vtableSize) {
            return this.byteBuffer.getShort(this.vtableStart + vtableOffset);
        }
        return 0;
    }
}
