/*
 * Plain state holder with an empty entries list, a capacity fixed at 5, and windowStart and count
 * starting at 0.
 */
package calbetec;

import java.util.ArrayList;

public final class SlidingWindow {
    public final ArrayList entries;
    public final int capacity;
    public long windowStart;
    public long count;

    public SlidingWindow() {
        this.entries = new ArrayList();
        this.capacity = 5;
        this.windowStart = 0;
        this.count = 0;
    }
}
