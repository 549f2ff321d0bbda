package calbetec;

import com.raldavex.messenger.reposms.Repo_sync;

/**
 * The settings screen's state: each setting's value (with the label shown for it) and the progress
 * of a resync. Its reducers name it ScreenState or SyncState; every instance is a SyncState, so both
 * casts hold. Copies replace the fields whose bit in the mask is clear and keep the others; the
 * reducers' masks skip bit 65536, so mobileOnly and the fields after it take the bits above it.
 */
public abstract class ScreenState {
    public final int theme;
    public final String nightModeSummary;
    public final int nightModeId;
    public final String nightStart;
    public final String nightEnd;
    public final boolean night;
    public final boolean quickReply;
    public final boolean quickReplyTapDismiss;
    public final boolean notifications;
    public final String textSizeSummary;
    public final int textSizeId;
    public final boolean unicode;
    public final String ringtone;
    public final String sendDelaySummary;
    public final int sendDelayId;
    public final boolean delivery;
    public final boolean mobileOnly;
    public final boolean wakeScreen;
    public final int autoDelete;
    public final boolean drop;
    public final String fontSummary;
    public final int fontId;
    public final Repo_sync.SyncProgress syncProgress;

    protected ScreenState(int theme, String nightModeSummary, int nightModeId, String nightStart, String nightEnd, boolean night, boolean quickReply, boolean quickReplyTapDismiss, boolean notifications, String textSizeSummary, int textSizeId, boolean unicode, String ringtone, String sendDelaySummary, int sendDelayId, boolean delivery, boolean mobileOnly, boolean wakeScreen, int autoDelete, boolean drop, String fontSummary, int fontId, Repo_sync.SyncProgress syncProgress) {
        this.theme = theme;
        this.nightModeSummary = nightModeSummary;
        this.nightModeId = nightModeId;
        this.nightStart = nightStart;
        this.nightEnd = nightEnd;
        this.night = night;
        this.quickReply = quickReply;
        this.quickReplyTapDismiss = quickReplyTapDismiss;
        this.notifications = notifications;
        this.textSizeSummary = textSizeSummary;
        this.textSizeId = textSizeId;
        this.unicode = unicode;
        this.ringtone = ringtone;
        this.sendDelaySummary = sendDelaySummary;
        this.sendDelayId = sendDelayId;
        this.delivery = delivery;
        this.mobileOnly = mobileOnly;
        this.wakeScreen = wakeScreen;
        this.autoDelete = autoDelete;
        this.drop = drop;
        this.fontSummary = fontSummary;
        this.fontId = fontId;
        this.syncProgress = syncProgress;
    }

    // A copy with the fields whose mask bit is clear replaced by the given values.
    public static SyncState copy$default(ScreenState state, int theme, String nightModeSummary, int nightModeId, String nightStart, String nightEnd, boolean night, boolean quickReply, boolean quickReplyTapDismiss, boolean notifications, String textSizeSummary, int textSizeId, boolean unicode, String ringtone, String sendDelaySummary, int sendDelayId, boolean delivery, boolean mobileOnly, boolean wakeScreen, int autoDelete, boolean drop, String fontSummary, int fontId, Repo_sync.SyncProgress syncProgress, int mask) {
        return new SyncState(
                (mask & 1) != 0 ? state.theme : theme,
                (mask & 2) != 0 ? state.nightModeSummary : nightModeSummary,
                (mask & 4) != 0 ? state.nightModeId : nightModeId,
                (mask & 8) != 0 ? state.nightStart : nightStart,
                (mask & 16) != 0 ? state.nightEnd : nightEnd,
                (mask & 32) != 0 ? state.night : night,
                (mask & 64) != 0 ? state.quickReply : quickReply,
                (mask & 128) != 0 ? state.quickReplyTapDismiss : quickReplyTapDismiss,
                (mask & 256) != 0 ? state.notifications : notifications,
                (mask & 512) != 0 ? state.textSizeSummary : textSizeSummary,
                (mask & 1024) != 0 ? state.textSizeId : textSizeId,
                (mask & 2048) != 0 ? state.unicode : unicode,
                (mask & 4096) != 0 ? state.ringtone : ringtone,
                (mask & 8192) != 0 ? state.sendDelaySummary : sendDelaySummary,
                (mask & 16384) != 0 ? state.sendDelayId : sendDelayId,
                (mask & 32768) != 0 ? state.delivery : delivery,
                (mask & 131072) != 0 ? state.mobileOnly : mobileOnly,
                (mask & 262144) != 0 ? state.wakeScreen : wakeScreen,
                (mask & 524288) != 0 ? state.autoDelete : autoDelete,
                (mask & 1048576) != 0 ? state.drop : drop,
                (mask & 2097152) != 0 ? state.fontSummary : fontSummary,
                (mask & 4194304) != 0 ? state.fontId : fontId,
                (mask & 8388608) != 0 ? state.syncProgress : syncProgress);
    }

    public static SyncState copy(ScreenState state, int theme, String nightModeSummary, int nightModeId, String nightStart, String nightEnd, boolean night, boolean quickReply, boolean quickReplyTapDismiss, boolean notifications, String textSizeSummary, int textSizeId, boolean unicode, String ringtone, String sendDelaySummary, int sendDelayId, boolean delivery, boolean mobileOnly, boolean wakeScreen, int autoDelete, boolean drop, String fontSummary, int fontId, Repo_sync.SyncProgress syncProgress, int mask) {
        return copy$default(state, theme, nightModeSummary, nightModeId, nightStart, nightEnd, night, quickReply, quickReplyTapDismiss, notifications, textSizeSummary, textSizeId, unicode, ringtone, sendDelaySummary, sendDelayId, delivery, mobileOnly, wakeScreen, autoDelete, drop, fontSummary, fontId, syncProgress, mask);
    }

    public static SyncState copyWith(ScreenState state, int theme, String nightModeSummary, int nightModeId, String nightStart, String nightEnd, boolean night, boolean quickReply, boolean quickReplyTapDismiss, boolean notifications, String textSizeSummary, int textSizeId, boolean unicode, String ringtone, String sendDelaySummary, int sendDelayId, boolean delivery, boolean mobileOnly, boolean wakeScreen, int autoDelete, boolean drop, String fontSummary, int fontId, Repo_sync.SyncProgress syncProgress, int mask) {
        return copy$default(state, theme, nightModeSummary, nightModeId, nightStart, nightEnd, night, quickReply, quickReplyTapDismiss, notifications, textSizeSummary, textSizeId, unicode, ringtone, sendDelaySummary, sendDelayId, delivery, mobileOnly, wakeScreen, autoDelete, drop, fontSummary, fontId, syncProgress, mask);
    }
}
