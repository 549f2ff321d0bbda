package calbetec;

import java.io.EOFException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;

/**
 * Reads a data source for an extractor. Bytes can be peeked (looked at ahead without being
 * read): they are kept in the peek buffer and given again by read. position counts the bytes
 * read; streamLength is the length of the stream, -1 when not known. Errors of the source come as
 * UncheckedIOException.
 */
public final class DefaultExtractorInput implements ExtractorInput {
    public final ChunkDataSource dataSource;
    public final long streamLength;
    public long position;
    public byte[] peekBuffer = new byte[8192];
    /** How far the peeks went past position. */
    public int peekBufferPosition;
    /** How many bytes past position are in the peek buffer. */
    public int peekBufferLength;

    public DefaultExtractorInput(ChunkDataSource dataSource, long position, long streamLength) {
        this.dataSource = dataSource;
        this.position = position;
        this.streamLength = streamLength;
    }

    /**
     * Copies the next length bytes after the ones already peeked into target at offset. At the
     * end of the stream it answers false when allowEndOfInput and no byte of them was there;
     * otherwise an end of stream fails with EOFException.
     */
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        int needed = this.peekBufferPosition + length;
        if (needed > this.peekBuffer.length) {
            this.peekBuffer = Arrays.copyOf(this.peekBuffer, Math.max(needed, this.peekBuffer.length * 2));
        }
        while (this.peekBufferLength < needed) {
            int read = readSource(this.peekBuffer, this.peekBufferLength, needed - this.peekBufferLength);
            if (read == -1) {
                if (allowEndOfInput && this.peekBufferLength == this.peekBufferPosition) {
                    return false;
                }
                throw new UncheckedIOException(new EOFException());
            }
            this.peekBufferLength += read;
        }
        System.arraycopy(this.peekBuffer, this.peekBufferPosition, target, offset, length);
        this.peekBufferPosition = needed;
        return true;
    }

    @Override
    public void peekFully(int offset, byte[] target, int length) {
        peekFully(target, offset, length, false);
    }

    /** Reads length bytes into target at offset; the end of the stream before them fails. */
    public void readFully(byte[] target, int offset, int length) throws EOFException {
        while (length > 0) {
            int read = read(target, offset, length);
            if (read == -1) {
                throw new EOFException();
            }
            offset += read;
            length -= read;
        }
    }

    public void skipFully(int length) throws EOFException {
        readFully(new byte[length], 0, length);
    }

    /** Reads up to length bytes into target at offset (peeked bytes first); -1 at the end. */
    public int read(byte[] target, int offset, int length) {
        int read;
        if (this.peekBufferLength > 0) {
            read = Math.min(length, this.peekBufferLength);
            System.arraycopy(this.peekBuffer, 0, target, offset, read);
            System.arraycopy(this.peekBuffer, read, this.peekBuffer, 0, this.peekBufferLength - read);
            this.peekBufferLength -= read;
            this.peekBufferPosition = Math.max(0, this.peekBufferPosition - read);
        } else {
            read = readSource(target, offset, length);
            if (read == -1) {
                return -1;
            }
        }
        this.position += read;
        return read;
    }

    private int readSource(byte[] target, int offset, int length) {
        try {
            return this.dataSource.read(target, offset, length);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
