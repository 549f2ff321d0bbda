/*
 * Supplies three arrays of track data: primary, secondary and tertiary.
 */
package calbetec;

public interface DataArraysProvider {
    TrackData[] getPrimaryTracks();

    TrackData[] getSecondaryTracks();

    TrackData[] getTertiaryTracks();
}
