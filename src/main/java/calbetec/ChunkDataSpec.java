package calbetec;

import android.net.Uri;

/**
 * Where the bytes of a chunk are read from: the uri, the first byte and how many bytes (-1 for all).
 */
public final class ChunkDataSpec {
    public final Uri uri;
    public final long position;
    public final long length;

    public ChunkDataSpec(Uri uri, long position, long length) {
        this.uri = uri;
        this.position = position;
        this.length = length;
    }

    /** The same bytes from offset on (offset counted from position). */
    public ChunkDataSpec subrange(long offset) {
        return offset == 0 ? this : new ChunkDataSpec(this.uri, this.position + offset, this.length == -1 ? -1 : this.length - offset);
    }
}
