/*
 * Player event listener bound to a single PlayerView that also receives that view's clicks and
 * layout changes, and turns each event into calls on the view. On playback-state and
 * play-when-ready changes it calls OooO and then either hides the controller or calls
 * OooO0OO(false); position jumps only hide the controller. On timeline changes it keeps the uid of
 * the playing period in lastSelection, using the shared period object as scratch. It skips the
 * OooOO0o(false) call when the tracks are empty but the remembered period is still in the current
 * window.
 */
package calbetec;

import android.view.TextureView;
import android.view.View;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.SubtitleView;

public final class PlayerViewListener implements VisibilityToggle, View.OnLayoutChangeListener, View.OnClickListener, Marker13 {
    /**
     * Scratch period filled by timeline lookups and reused across calls instead of being allocated
     * each time.
     */
    public final TimelinePeriod period;
    public final PlayerView playerView;
    /**
     * Uid of the last period seen while tracks were present, or null; it lets an update with empty
     * tracks be ignored while playback stays in that period's window.
     */
    public Object lastSelection;

    public PlayerViewListener(PlayerView playerView) {
        this.playerView = playerView;
        this.period = new TimelinePeriod();
    }

    @Override
    public final void onPlayerError(PlayerError error) {
        int i = PlayerView.Oooo0oO;
        playerView.OooO0oo();
    }

    @Override
    public final void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
        int i = PlayerView.Oooo0oO;
        PlayerView view = playerView;
        view.OooO();
        // When OooO0O0 returns true and Oooo0OO is set, the controller is hidden if present and
        // OooO0OO(false) is skipped; otherwise OooO0OO(false) runs.
        if (view.OooO0O0() && view.Oooo0OO) {
            ControllerView controller = view.OooOo;
            if (controller != null) {
                controller.hide();
                return;
            }
            return;
        }
        view.OooO0OO(false);
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        int i = PlayerView.Oooo0oO;
        PlayerView view = playerView;
        view.OooO();
        // Unlike onPlayWhenReadyChanged, this also calls OooOO0O before the shared hide-or-OooO0OO
        // step.
        view.OooOO0O();
        if (view.OooO0O0() && view.Oooo0OO) {
            ControllerView controller = view.OooOo;
            if (controller != null) {
                controller.hide();
                return;
            }
            return;
        }
        view.OooO0OO(false);
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
        SubtitleView view = playerView.OooOo0;
        if (view != null) {
            view.setCues(cueGroup.cues);
        }
    }

    @Override
    public final void hideShutter() {
        View shutter = playerView.OooOOo0;
        if (shutter != null) {
            // 4 is View.INVISIBLE, so the shutter keeps its place in the layout but is not drawn.
            shutter.setVisibility(4);
        }
    }

    @Override
    public final void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
        int i = PlayerView.Oooo0oO;
        PlayerView view = playerView;
        // Applies only the hiding half of the shared step and never calls OooO0OO.
        if (view.OooO0O0() && view.Oooo0OO) {
            ControllerView controller = view.OooOo;
            if (controller != null) {
                controller.hide();
            }
        }
    }

    @Override
    public final void onTimelineChanged(TrackInfo timeline2) {
        PlayerView view = playerView;
        Player player2 = view.OooOoOO;
        // Calling getClass on a null player throws NullPointerException, so a view with no player
        // fails here.
        player2.getClass();

        // The cast requires the player to be a PlayerImpl; any other Player type raises
        // ClassCastException.
        PlayerImpl player = (PlayerImpl) player2;
        BaseTimeline timeline = player.getTimeline();
        // An empty timeline forgets the remembered period but still reaches the OooOO0o(false)
        // call.
        if (timeline.isEmpty()) {
            lastSelection = null;
        } else {
            player.checkThread();
            boolean empty = ((TrackInfo) player.playbackInfo.trackSelection.tracks).groups.isEmpty();
            if (!empty) {
                player.checkThread();
                int index;
                // The playing period's index is 0 when the playback timeline is empty, and
                // otherwise the index of periodId's uid in that timeline.
                if (player.playbackInfo.timeline.isEmpty()) {
                    index = 0;
                } else {
                    PlaybackInfo playbackInfo = player.playbackInfo;
                    index = playbackInfo.timeline.indexOf(playbackInfo.periodId.periodUid);
                }
                lastSelection = timeline.getPeriod(index, period, true).uid;
            } else {
                // With empty tracks, the method returns early only when the remembered uid is
                // still in the timeline and its window equals the current window, for example
                // window 2 against current window 2. Any other case clears the uid and falls
                // through to OooOO0o(false).
                Object object = lastSelection;
                if (object != null) {
                    int i = timeline.indexOf(object);
                    // A result of -1 means the uid is no longer in the timeline.
                    if (i != -1) {
                        int windowIndex = timeline.getPeriod(i, period, false).windowIndex;
                        if (player.getCurrentWindowIndex() == windowIndex) {
                            return;
                        }
                    }
                    lastSelection = null;
                }
            }
        }
        view.OooOO0o(false);
    }

    @Override
    public final void onClick(View v) {
        int i = PlayerView.Oooo0oO;
        playerView.OooO0oO();
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Passes the resized view, cast to TextureView, and the view's Oooo0o to the static
        // PlayerView.OooO00o; a layout change from any other view type fails the cast.
        PlayerView.OooO00o((TextureView) view, playerView.Oooo0o);
    }
}
