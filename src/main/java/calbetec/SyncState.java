package calbetec;

import com.raldavex.messenger.reposms.Repo_sync;

/**
 * The settings screen's state as its copies build it (see ScreenState for the fields and copies).
 */
public final class SyncState extends ScreenState {
    public SyncState(int theme, String nightModeSummary, int nightModeId, String nightStart, String nightEnd, boolean night, boolean quickReply, boolean quickReplyTapDismiss, boolean notifications, String textSizeSummary, int textSizeId, boolean unicode, String ringtone, String sendDelaySummary, int sendDelayId, boolean delivery, boolean mobileOnly, boolean wakeScreen, int autoDelete, boolean drop, String fontSummary, int fontId, Repo_sync.SyncProgress syncProgress) {
        super(theme, nightModeSummary, nightModeId, nightStart, nightEnd, night, quickReply, quickReplyTapDismiss, notifications, textSizeSummary, textSizeId, unicode, ringtone, sendDelaySummary, sendDelayId, delivery, mobileOnly, wakeScreen, autoDelete, drop, fontSummary, fontId, syncProgress);
    }
}
