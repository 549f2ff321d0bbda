/*
 * Gathers written characters into a line buffer and empties it at each newline, flush or close.
 * Characters after the last newline stay buffered until flush or close is called.
 */
package calbetec;

import java.io.Writer;

public final class LineLogWriter extends Writer {

    public final StringBuilder buffer = new StringBuilder(128);

    public final void flushBuffer() {
        if (buffer.length() > 0) {
            // the completed line is built but not written anywhere
            buffer.toString();
            buffer.delete(0, buffer.length());
        }
    }

    @Override
    public final void close() {
        flushBuffer();
    }

    @Override
    public final void flush() {
        flushBuffer();
    }

    @Override
    public final void write(char[] buffer, int offset, int length) {
        int count = 0;
        while (count < length) {
            // '\r' is not a separator, so CRLF input keeps the carriage return at the end of the
            // line.
            final char c = buffer[offset + count];
            if (c == '\n') {
                flushBuffer();
            } else {
                // The parameter shadows the field, so this.buffer is required here.
                this.buffer.append(c);
            }
            count++;
        }

    }
}
