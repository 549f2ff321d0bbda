/*
 * ByteString whose bytes live across several arrays instead of one. The directory holds twice as
 * many ints as there are segments: the first half gives each segment's cumulative end offset, the
 * second half the start position inside that segment's array. For example, 3 bytes from index 2 of
 * one array followed by 2 bytes from index 0 of another give directory [3, 5, 2, 0] and size 5.
 * Lookups find a segment with SegmentUtils.segment and then map positions through the directory;
 * text, hex and lowercase conversions first copy everything into one contiguous ByteString.
 */
package calbetec;

import java.security.MessageDigest;

public final class SegmentedByteString extends ByteString {
    /**
     * Both arrays are transient, so default Java serialization skips them.
     */
    public final transient byte[][] segments;
    public final transient int[] directory;

    public SegmentedByteString(byte[][] segments, int[] directory) {
        // The inherited data is empty, so every method here must read through the segments.
        super(ByteString.EMPTY.data);
        this.segments = segments;
        this.directory = directory;
    }

    @Override
    public final int size() {
        // The last cumulative end is the total length; an empty segments array would make this
        // index -1.
        return this.directory[this.segments.length - 1];
    }

    @Override
    public final byte getByte(int pos) {
        // The bounds are checked against the total size before any segment lookup.
        FlowHelper.checkOffsetAndCount(this.directory[this.segments.length - 1], pos, 1L);
        int segment = SegmentUtils.segment(this, pos);
        // Tracing the example: position 4 falls in segment 1, whose logical start is 3 and array
        // start is directory[2 + 1] = 0, so the byte is segments[1][1].
        int segmentOffset = segment == 0 ? 0 : this.directory[segment - 1];
        int segmentPos = this.directory[this.segments.length + segment];
        return this.segments[segment][(pos - segmentOffset) + segmentPos];
    }

    @Override
    public final String base64() {
        return new ByteString(toByteArray()).base64();
    }

    @Override
    public final String hex() {
        return new ByteString(toByteArray()).hex();
    }

    @Override
    public final ByteString toAsciiLowercase() {
        return new ByteString(toByteArray()).toAsciiLowercase();
    }

    @Override
    public final ByteString digest(String algorithm) {
        try {
            // A checked exception, such as an unknown algorithm name, is rethrown as is by
            // sneakyThrow rather than wrapped.
            MessageDigest instance = MessageDigest.getInstance(algorithm);
            byte[][] data = this.segments;
            int segmentCount = data.length;
            int s = 0;
            int prevOffset = 0;
            while (s < segmentCount) {
                int segmentPos = this.directory[segmentCount + s];
                int nextOffset = this.directory[s];
                // Each segment's length is its cumulative end minus the previous end, starting
                // from that segment's array position.
                instance.update(data[s], segmentPos, nextOffset - prevOffset);
                s++;
                prevOffset = nextOffset;
            }
            byte[] digest = instance.digest();
            Intrinsics.checkNotNull(digest);
            return new ByteString(digest);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final boolean rangeEquals(ByteString other, int byteCount) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Asking for more bytes than this string holds returns false.
        if (size() - byteCount >= 0) {
            int segment = SegmentUtils.segment(this, 0);
            int offset = 0;
            int otherOffset = 0;
            while (offset < byteCount) {
                int segmentOffset = segment == 0 ? 0 : this.directory[segment - 1];
                int segmentSize = this.directory[segment] - segmentOffset;
                int segmentPos = this.directory[this.segments.length + segment];
                // The count is clipped so the last chunk stops at byteCount; with the example and
                // byteCount 4, the chunks are 3 and then 1.
                int count = Math.min(byteCount, segmentSize + segmentOffset) - offset;
                if (!other.rangeEquals(otherOffset, this.segments[segment], (offset - segmentOffset) + segmentPos, count)) {
                    return false;
                }
                otherOffset += count;
                offset += count;
                segment++;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Ranges outside either side return false instead of throwing.
        if (offset < 0 || offset > size() - byteCount || otherOffset < 0 || otherOffset > other.length - byteCount) {
            return false;
        }
        int endIndex = byteCount + offset;
        int segment = SegmentUtils.segment(this, offset);
        while (offset < endIndex) {
            int segmentOffset = segment == 0 ? 0 : this.directory[segment - 1];
            int segmentSize = this.directory[segment] - segmentOffset;
            int segmentPos = this.directory[this.segments.length + segment];
            // Same clipping as above, measured against endIndex instead of byteCount.
            int count = Math.min(endIndex, segmentSize + segmentOffset) - offset;
            if (!FlowHelper.arrayRangeEquals((offset - segmentOffset) + segmentPos, otherOffset, count, this.segments[segment], other)) {
                return false;
            }
            otherOffset += count;
            offset += count;
            segment++;
        }
        return true;
    }

    @Override
    public final byte[] toByteArray() {
        // Copies each segment's slice in order, so the result is a fresh array every call.
        byte[] result = new byte[size()];
        byte[][] data = this.segments;
        int segmentCount = data.length;
        int s = 0;
        int prevOffset = 0;
        int resultPos = 0;
        while (s < segmentCount) {
            int segmentPos = this.directory[segmentCount + s];
            int nextOffset = this.directory[s];
            byte[] source = data[s];
            int count = nextOffset - prevOffset;
            ArrayUtils.copyInto(resultPos, segmentPos, segmentPos + count, source, result);
            resultPos += count;
            s++;
            prevOffset = nextOffset;
        }
        return result;
    }

    @Override
    public final byte[] internalArray() {
        // Always a new copy, so changes to the returned array do not reach the segments.
        return toByteArray();
    }

    @Override
    public final void writeTo(int byteCount, Buffer buffer) {
        // Appends a Segment over each slice of the segments' arrays to the buffer's circular list,
        // covering the first byteCount bytes.
        int segment = SegmentUtils.segment(this, 0);
        int offset = 0;
        while (offset < byteCount) {
            int segmentOffset = segment == 0 ? 0 : this.directory[segment - 1];
            int segmentSize = this.directory[segment] - segmentOffset;
            int segmentPos = this.directory[this.segments.length + segment];
            int count = Math.min(byteCount, segmentSize + segmentOffset) - offset;
            int pos = (offset - segmentOffset) + segmentPos;
            Segment newSegment = new Segment(this.segments[segment], pos, pos + count, true, false);
            // An empty buffer gets the new segment as a head linked to itself; otherwise it is
            // pushed after the tail, which is head.prev.
            if (buffer.head == null) {
                newSegment.prev = newSegment;
                newSegment.next = newSegment;
                buffer.head = newSegment;
            } else {
                Segment head = buffer.head;
                Segment tail = head.prev;
                Intrinsics.checkNotNull(tail);
                tail.push(newSegment);
            }
            offset += count;
            segment++;
        }
        // The size is raised once by the full count after all segments are linked.
        buffer.size += (long) byteCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            // Any ByteString of the same size with the same bytes is equal, whatever its layout.
            return (obj instanceof ByteString) && ((ByteString) obj).size() == size() && rangeEquals((ByteString) obj, size());
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Zero means not computed yet, so content whose hash is zero is recomputed on each call.
        int cached = this.cachedHashCode;
        if (cached != 0) {
            return cached;
        }
        byte[][] data = this.segments;
        int segmentCount = data.length;
        int s = 0;
        int result = 1;
        int prevOffset = 0;
        while (s < segmentCount) {
            int segmentPos = this.directory[segmentCount + s];
            int nextOffset = this.directory[s];
            byte[] source = data[s];
            int limit = (nextOffset - prevOffset) + segmentPos;
            for (int p = segmentPos; p < limit; p++) {
                // Folds every byte, in order across segments, as a signed value starting from 1.
                result = (result * 31) + source[p];
            }
            s++;
            prevOffset = nextOffset;
        }
        this.cachedHashCode = result;
        return result;
    }

    @Override
    public final String toString() {
        return new ByteString(toByteArray()).toString();
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T erases to Throwable, so the cast never fails; the RuntimeException return type only
        // lets callers write throw before the call.
        throw (T) thrown;
    }
}
