package calbetec;

import java.util.List;

/** Holds a list of tracks, or collects track names and hands them on at once. */
public interface TrackListSource {
    boolean isEmptyTracks();

    List getTracks();

    void addTrackName(Object name);

    void refreshTrackNames();
}
