package calbetec;

/**
 * Combines the latest value of each of two streams.
 */
public interface CombineLatestMapper extends BiMapper {
}
