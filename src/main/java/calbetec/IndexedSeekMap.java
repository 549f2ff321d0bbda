/*
 * Seek map over evenly sized blocks of audio: the bytes from dataStart to dataEnd split into
 * blocks of bytesPerFrame bytes, each covering segmentCount samples, so time and byte offset
 * convert linearly through sampleRate.
 */
package calbetec;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekMap.SeekPoints;
import com.google.android.exoplayer2.extractor.SeekPoint;

public final class IndexedSeekMap implements SeekMap{

    public final int segmentCount;
    public final long segmentSize;
    public final AudioFormatInfo format;
    public final long dataStart;
    public final long durationUs;
    public IndexedSeekMap(AudioFormatInfo format, int segmentCount, long dataStart, long dataEnd){
        this.format = format;
        this.segmentCount = segmentCount;
        this.dataStart = dataStart;
        this.segmentSize = (dataEnd - dataStart) / format.bytesPerFrame;
        // Example: 1,000 data bytes with bytesPerFrame 100 give 10 blocks; with segmentCount 160
        // and sampleRate 8000 the duration is 10 × 160 × 1,000,000 / 8000 = 200,000 µs.
        this.durationUs = Util2.scaleLargeTimestamp(segmentSize * segmentCount,
                1_000_000L, format.sampleRate);
    }
    @Override
    public boolean isSeekable() {
        return true;
    }
    @Override
    public long getDurationUs() {
        return durationUs;
    }
    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        // Continuing the example, 50,000 µs maps to block 2 (2.5 truncated), clamped to the last
        // block, at dataStart + 200 and 40,000 µs; being before the target, block 3 at 60,000 µs
        // becomes the second point.
        long currentFrame = (timeUs * format.sampleRate) / (1_000_000L * segmentCount);
        currentFrame = Util2.constrainValue(currentFrame, 0L, segmentSize - 1);
        long seekPosition = dataStart + currentFrame * format.bytesPerFrame;
        long seekTimeUs = Util2.scaleLargeTimestamp(currentFrame * segmentCount,
                1_000_000L, format.sampleRate);
        SeekPoint firstSeekPoint = new SeekPoint(seekTimeUs, seekPosition);
        if (seekTimeUs >= timeUs || currentFrame == segmentSize - 1) {
            return new SeekPoints(firstSeekPoint, firstSeekPoint);
        } else {
            long secondFrame = currentFrame + 1;
            long secondSeekPosition = dataStart + secondFrame * format.bytesPerFrame;
            long secondSeekTimeUs = Util2.scaleLargeTimestamp(secondFrame * segmentCount,
                    1_000_000L, format.sampleRate);
            SeekPoint secondSeekPoint = new SeekPoint(secondSeekTimeUs, secondSeekPosition);
            return new SeekPoints(firstSeekPoint,secondSeekPoint);
        }
    }
}
