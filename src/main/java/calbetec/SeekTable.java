/*
 * Seek index over two parallel arrays of sample times and byte offsets, which must be ascending
 * and of equal length for the binary searches and shared indexes to line up.
 */
package calbetec;

public final class SeekTable implements SeekIndex {
    public final long dataSize;
    public final long durationUs;
    public final long[] offsets;
    public final long[] timesUs;

    public SeekTable(long[] timesUs, long[] offsets, long durationUs, long dataSize) {
        this.timesUs = timesUs;
        this.offsets = offsets;
        this.durationUs = durationUs;
        this.dataSize = dataSize;
    }

    @Override // calbetec.SeekIndex
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override // calbetec.SeekIndex
    public final long getOffset(long position) {
        // Maps the other way: finds the entry for a byte position in offsets and returns that
        // entry's time.
        return this.timesUs[SearchUtils.binarySearchFloor(this.offsets, position, true)];
    }

    @Override // calbetec.SeekIndex
    public final long getDataSize() {
        return this.dataSize;
    }

    @Override // calbetec.SeekIndex
    public final boolean isSeekable() {
        return true;
    }

    @Override // calbetec.SeekIndex
    public final SeekPositions getSeekPoints(long timeUs) {
        long[] times = this.timesUs;
        int index = SearchUtils.binarySearchFloor(times, timeUs, true);
        long time = times[index];
        long[] positions = this.offsets;
        SeekPosition first = new SeekPosition(time, positions[index]);
        // For timeUs 1500 and times {0, 1000, 2000}, a floor search gives index 1; 1000 is below
        // 1500 and not last, so entry 1 is paired with entry 2. An exact hit or the last entry
        // returns one point twice.
        if (time >= timeUs || index == times.length - 1) {
            return new SeekPositions(first, first);
        }
        int next = index + 1;
        return new SeekPositions(first, new SeekPosition(times[next], positions[next]));
    }
}
