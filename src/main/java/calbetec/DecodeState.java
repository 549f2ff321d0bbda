/*
 * Plain mutable holder of positions, lengths, flags, a 256-entry int table and a byte buffer, with
 * no behavior.
 */
package calbetec;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class DecodeState {
    public int blockSize;
    public boolean finished;
    public int inPos;
    public int length;
    public int outPos;
    public int state;
    public final int[] table = new int[256];
    public final ParsableByteArray tree = new ParsableByteArray();
    public int window;
}
