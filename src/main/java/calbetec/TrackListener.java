package calbetec;

/** Told of the tracks a player's selection has chosen, and asked what it knows of a track group set. */
public interface TrackListener {
    void onTrackGroups(TrackGroups groups, TrackSelection selection);

    TrackInfo getTrackInfo(TrackGroups groups);

    void onTrackEvent(TrackEvent event);
}
