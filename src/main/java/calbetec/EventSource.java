package calbetec;

/**
 * Base type of the event listeners: told when a loading part (a media period) wants to load more.
 */
public interface EventSource {
    void onContinueLoadingRequested(PlaybackTimeline source);
}
