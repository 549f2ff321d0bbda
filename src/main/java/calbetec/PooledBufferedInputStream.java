/*
 * Buffered input stream that takes a 64 KiB buffer from a BufferPool and gives it back on close or
 * release. Reads serve bytes from buf between pos and count, and call fill to refill from the
 * wrapped stream once the buffer is used up. While a mark is set and still within markLimit, fill
 * keeps the bytes from markPos onward, growing the buffer through the pool if needed, so reset can
 * return to markPos. Because fill may replace buf, the reading methods re-read it after each fill.
 */
package calbetec;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class PooledBufferedInputStream extends FilterInputStream {

    public final BufferPool pool;

    /**
     * Set to null once the stream is closed or released; every reading method treats a null buf as
     * closed.
     */
    public volatile byte[] buf;

    /**
     * Number of valid bytes in buf; pos is the next index to read and stays at or below count.
     */
    public int count;

    public int markLimit;

    /**
     * -1 means there is no mark; otherwise this is the buffer index that reset returns to.
     */
    public int markPos = -1;

    public int pos;

    public PooledBufferedInputStream(InputStream in, BufferPool pool) {
        super(in);
        this.pool = pool;
        this.buf = (byte[]) pool.get(65536, byte[].class);
    }

    public static void throwClosed() throws IOException {
        throw new IOException("BufferedInputStream is closed");
    }

    /**
     * Refills localBuf from localIn and returns the read result, -1 at end of stream. While the
     * mark is still within markLimit, the bytes from markPos onward are kept, either moved to the
     * front of the buffer or kept in a larger pooled buffer. Otherwise the mark is dropped and the
     * buffer is filled again from index 0.
     */
    public int fill(InputStream localIn, byte[] localBuf) throws IOException {
        int result;
        int newLength;
        if (markPos != -1) {
            // pos - markPos is how far reading has gone past the mark; at markLimit or beyond, the
            // mark is given up.
            if (pos - markPos < markLimit) {
                if (markPos == 0
                        && markLimit > localBuf.length
                        && count == localBuf.length) {
                    // Grows only when the mark is at 0, the buffer is full and markLimit is
                    // larger. Example: with a 65536-byte buffer and markLimit 200000, the buffer
                    // grows to 131072, and the next growth gives 262144, capped to 200000.
                    newLength = localBuf.length * 2;
                    if (newLength > markLimit) {
                        newLength = markLimit;
                    }
                    byte[] newbuf = (byte[]) pool.get(newLength, byte[].class);
                    System.arraycopy(localBuf, 0, newbuf, 0, localBuf.length);
                    buf = newbuf;
                    pool.put(localBuf);
                    localBuf = newbuf;
                } else if (!(markPos <= 0)) {
                    // Example: with markPos 100 and pos 150, bytes 100..149 move to 0..49, pos
                    // becomes 50 and new input is read in starting at index 50.
                    System.arraycopy(localBuf, markPos, localBuf, 0,
                            localBuf.length - markPos);
                }
                pos -= markPos;
                markPos = 0;
                count = 0;
                result = localIn.read(localBuf, pos, localBuf.length - pos);
                newLength = result > 0 ? pos + result : pos;
                count = newLength;
                return result;
            }
        }

        // Without a usable mark, the whole buffer is overwritten. The mark is cleared only when
        // bytes actually arrived, so at end of stream the state is left unchanged.
        result = localIn.read(localBuf);
        if (result > 0) {
            markPos = -1;
            pos = 0;
            count = result;
        }
        return result;
    }

    @Override
    public synchronized int available() throws IOException {
        byte[] localBuf = buf;
        InputStream localIn = in;
        if (localBuf == null || localIn == null) {
            throwClosed();
        }
        // Counts the unread buffered bytes plus whatever the wrapped stream reports as available.
        return count - pos + localIn.available();
    }

    @Override
    public void close() throws IOException {
        if (buf != null) {
            pool.put(buf);
            buf = null;
        }
        InputStream localIn = in;
        in = null;
        if (localIn != null) {
            localIn.close();
        }
    }

    @Override
    public synchronized void mark(int readLimit) {
        // markLimit only ever grows: calling mark(10) after mark(100) keeps a limit of 100.
        markLimit = Math.max(markLimit, readLimit);
        markPos = pos;
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized int read() throws IOException {
        byte[] localBuf = buf;
        InputStream localIn = in;
        if (localBuf == null || localIn == null) {
            throwClosed();
        }

        // fill is needed only once the buffered bytes are used up.
        if (pos >= count && fill(localIn, localBuf) == -1) {
            return -1;
        }

        // fill may have swapped in a larger pooled buffer, so the local reference is refreshed
        // before indexing.
        if (localBuf != buf) {
            localBuf = buf;
            if (localBuf == null) {
                throwClosed();
            }
        }
        // A fill that reads 0 bytes without reaching end of stream leaves nothing buffered, and in
        // that case -1 is returned.
        if (count - pos > 0) {
            return localBuf[pos++] & 0xff;
        }
        return -1;
    }

    /**
     * Returns the buffer to the pool without closing the wrapped stream; later reads throw as if
     * the stream were closed.
     */
    public synchronized void release() {
        if (buf != null) {
            pool.put(buf);
            buf = null;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        byte[] localBuf = buf;
        if (localBuf == null) {
            throw new IOException("Stream is closed");
        }
        // reset throws if no mark was ever set, or if fill or skip has dropped it.
        if (-1 == markPos) {
            throw new MarkInvalidatedException(
                    "Mark has been invalidated, pos: " + pos
                            + " markLimit: " + markLimit);
        }

        pos = markPos;
    }

    @Override
    public synchronized long skip(long amount) throws IOException {
        if (amount < 1) {
            return 0;
        }

        byte[] localBuf = buf;
        if (localBuf == null) {
            throwClosed();
        }
        InputStream localIn = in;
        if (localIn == null) {
            throwClosed();
        }

        if (count - pos >= amount) {
            pos += amount;
            return amount;
        }

        long read = count - pos;
        pos = count;

        if (markPos == -1 || amount > markLimit) {
            long input = localIn.skip(amount - read);
            if (input > 0) {
                markPos = -1;
            }
            return read + input;
        }

        if (fill(localIn, localBuf) == -1) {
            return read;
        }
        if (count - pos >= amount - read) {
            pos += amount - read;
            return amount;
        }

        read += (count - pos);
        pos = count;
        return read;

    }

    @Override
    public synchronized int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        byte[] localBuf = buf;
        if (localBuf == null) {
            throwClosed();
        }
        if (byteCount == 0) {
            return 0;
        }
        InputStream localIn = in;
        if (localIn == null) {
            throwClosed();
        }

        int required;

        if (pos < count) {
            int copylength = count - pos >= byteCount ? byteCount : count - pos;
            System.arraycopy(localBuf, pos, buffer, byteOffset, copylength);
            pos += copylength;
            if (copylength == byteCount || localIn.available() == 0) {
                return copylength;
            }
            byteOffset += copylength;
            required = byteCount - copylength;
        } else {
            required = byteCount;
        }

        while (true) {
            int read;

            // large reads without a mark bypass the internal buffer
            if (markPos == -1 && required >= localBuf.length) {
                read = localIn.read(buffer, byteOffset, required);
                if (read == -1) {
                    // Returns -1 only if nothing was copied at all. Example: with byteCount 100,
                    // 30 bytes copied and then end of stream, required is 70 and the call returns
                    // 30.
                    return required == byteCount ? -1 : byteCount - required;
                }
            } else {
                if (fill(localIn, localBuf) == -1) {
                    return required == byteCount ? -1 : byteCount - required;
                }
                if (localBuf != buf) {
                    localBuf = buf;
                    if (localBuf == null) {
                        throwClosed();
                    }
                }
                read = count - pos >= required ? required : count - pos;
                System.arraycopy(localBuf, pos, buffer, byteOffset, read);
                pos += read;
            }
            required -= read;
            if (required == 0) {
                return byteCount;
            }
            if (localIn.available() == 0) {
                return byteCount - required;
            }
            byteOffset += read;
        }
    }
}
