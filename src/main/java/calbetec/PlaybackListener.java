/*
 * Two callbacks, each given a Lifecycle, one for a start event and one for a stop event.
 */
package calbetec;

public interface PlaybackListener {
	void onStarted(Lifecycle lifecycle);
	void onStopped(Lifecycle lifecycle);
}
