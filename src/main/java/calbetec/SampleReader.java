package calbetec;

/**
 * Where a track's samples are found in the file (offsets, sizes and times).
 */
public interface SampleReader {
}
