package calbetec;

import java.io.ByteArrayOutputStream;

/**
 * Bytes being written, and how many have been written so far.
 */
public final class OutputBuffer {
    public ByteArrayOutputStream stream = new ByteArrayOutputStream();
    public int written;
}
