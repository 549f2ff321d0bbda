package calbetec;

import java.io.Closeable;
import java.io.IOException;

/**
 * Reads the bytes a ChunkDataSpec names. open returns the length, or -1 when it is not known;
 * read returns -1 at the end.
 */
public interface ChunkDataSource extends Closeable {
    long open(ChunkDataSpec dataSpec) throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;
}
