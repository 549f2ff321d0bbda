package calbetec;

/**
 * Where the samples read for a track are written to.
 */
public interface SampleDataSource {
}
