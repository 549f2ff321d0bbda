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
}
