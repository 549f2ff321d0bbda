package calbetec;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads at most one byte more than 1 MiB from the stream it wraps, so a reader can tell that the
 * data is larger than 1 MiB without reading all of it.
 */
public final class SizeLimitedStream extends FilterInputStream {
    public static final long LIMIT = 1048576L + 1L;

    private long left = LIMIT;
    private long markLeft = -1L;

    public SizeLimitedStream(InputStream in) {
        super(in);
    }

    @Override
    public int available() throws IOException {
        return (int) Math.min(in.available(), left);
    }

    @Override
    public synchronized void mark(int readLimit) {
        in.mark(readLimit);
        markLeft = left;
    }

    @Override
    public int read() throws IOException {
        if (left == 0) {
            return -1;
        }
        int b = in.read();
        if (b != -1) {
            left--;
        }
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (left == 0) {
            return -1;
        }
        int read = in.read(buffer, offset, (int) Math.min(length, left));
        if (read != -1) {
            left -= read;
        }
        return read;
    }

    @Override
    public synchronized void reset() throws IOException {
        if (!in.markSupported()) {
            throw new IOException("Mark not supported");
        }
        if (markLeft == -1L) {
            throw new IOException("Mark not set");
        }
        in.reset();
        left = markLeft;
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped = in.skip(Math.min(n, left));
        left -= skipped;
        return skipped;
    }
}
