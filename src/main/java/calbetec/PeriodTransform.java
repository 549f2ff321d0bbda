package calbetec;

import java.util.List;

/**
 * A manifest that can be copied keeping only some of its tracks.
 */
public interface PeriodTransform {
    /** A copy that keeps only the tracks the pointers (TrackPointer) name. */
    Object withPeriods(List trackPointers);
}
