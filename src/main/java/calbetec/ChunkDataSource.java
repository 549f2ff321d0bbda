package calbetec;

import java.io.Closeable;

/**
 * Reads the bytes a ChunkDataSpec names. open returns the length, or -1 when it is not known;
 * read returns -1 at the end. Failures come as OpenException and ReadException.
 */
public interface ChunkDataSource extends Closeable {
    long open(ChunkDataSpec dataSpec) throws OpenException;

    int read(byte[] buffer, int offset, int length) throws ReadException;
}
