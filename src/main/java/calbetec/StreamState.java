/*
 * Holds stream state: a header, a window into an int table, entries, a finished flag, size bounds,
 * and bit, write and read positions.
 */
package calbetec;

import java.util.ArrayList;

public final class StreamState {
    public StreamHeader header;
    public int[] table = null;
    public int tableOffset = 0;
    public int tableCount = 0;
    public final ArrayList entries = new ArrayList<>();
    public boolean finished;
    public int minSize;
    public int maxSize;
    public int bitOffset;
    public int writePosition;
    public int readPosition;
}
