/*
 * Holds thirteen immutable values for one thread id, all set once by the constructor. The static
 * copy builds a new instance by merging a source instance with new arguments under a bit mask. It
 * then passes the two merged strings that must be present to Preconditions.checkParameterNotNull.
 * equals, hashCode and toString all cover the same thirteen fields in declaration order, so
 * instances that compare equal also hash alike and print alike.
 */
package calbetec;

public final class NotificationPrefState {
    /**
     * copy always takes this value from the source instance, and no mask bit or argument can
     * change it, so every derived state keeps the same thread id.
     */
    public final long notificationThreadId;
    public final String conversationTitle;
    public final boolean ifNotifiEnabled;
    public final String previewSummary;
    public final int previewId;
    public final boolean wakeEnabled;
    public final String summaryAction1;
    public final String summaryAction2;
    public final String summaryAction3;
    public final boolean isVibrationEnabled;
    /**
     * Together with conversationTitle, this is the only field copy hands to checkParameterNotNull
     * after merging; the constructor checks neither.
     */
    public final String alertRingtoneName;
    public final boolean quickReplyEnabled;
    public final boolean quickReplyTapDismiss;

    /**
     * Assigns each argument to its field in parameter order with no checks or defaults, so callers
     * must keep the thirteen positions aligned, notably the three action strings and the two
     * quick-reply flags.
     */
    public NotificationPrefState(long threadId, String title, boolean enabled, String summary, int previewId,
            boolean wakeEnabled, String action1, String action2, String action3, boolean vibration,
            String ringtone, boolean quickReplyEnabled, boolean quickReplyTapDismiss) {
        this.notificationThreadId = threadId;
        this.conversationTitle = title;
        this.ifNotifiEnabled = enabled;
        this.previewSummary = summary;
        this.previewId = previewId;
        this.wakeEnabled = wakeEnabled;
        this.summaryAction1 = action1;
        this.summaryAction2 = action2;
        this.summaryAction3 = action3;
        this.isVibrationEnabled = vibration;
        this.alertRingtoneName = ringtone;
        this.quickReplyEnabled = quickReplyEnabled;
        this.quickReplyTapDismiss = quickReplyTapDismiss;
    }

    // Each set bit in mask keeps the field's current value instead of the given one.
    public static NotificationPrefState copy(NotificationPrefState value, String conversationTitle,
            boolean ifNotifiEnabled, String previewSummary, int previewId, boolean wakeEnabled,
            String summaryAction1, String summaryAction2, String summaryAction3, boolean isVibrationEnabled,
            String alertRingtoneName, boolean quickReplyEnabled, boolean quickReplyTapDismiss, int mask) {
        // Mask bits run from 2 for conversationTitle up to 4096 for quickReplyTapDismiss, doubling
        // once per field in declaration order; bit 1 is not read. Example: mask 1026 is 1024 plus
        // 2, so alertRingtoneName and conversationTitle come from value, the thread id comes from
        // value as always, and the other ten fields come from the arguments. A mask of 0 uses
        // every argument, and 8190 keeps every field of value.
        long notificationThreadId = value.notificationThreadId;
        String conversationTitleCopy = (mask & 2) != 0 ? value.conversationTitle : conversationTitle;
        boolean ifNotifiEnabledCopy = (mask & 4) != 0 ? value.ifNotifiEnabled : ifNotifiEnabled;
        String previewSummaryCopy = (mask & 8) != 0 ? value.previewSummary : previewSummary;
        int previewIdCopy = (mask & 16) != 0 ? value.previewId : previewId;
        boolean wakeEnabledCopy = (mask & 32) != 0 ? value.wakeEnabled : wakeEnabled;
        String summaryAction1Copy = (mask & 64) != 0 ? value.summaryAction1 : summaryAction1;
        String summaryAction2Copy = (mask & 128) != 0 ? value.summaryAction2 : summaryAction2;
        String summaryAction3Copy = (mask & 256) != 0 ? value.summaryAction3 : summaryAction3;
        boolean isVibrationEnabledCopy = (mask & 512) != 0 ? value.isVibrationEnabled : isVibrationEnabled;
        String alertRingtoneNameCopy = (mask & 1024) != 0 ? value.alertRingtoneName : alertRingtoneName;
        boolean quickReplyEnabledCopy = (mask & 2048) != 0 ? value.quickReplyEnabled : quickReplyEnabled;
        boolean quickReplyTapDismissCopy = (mask & 4096) != 0 ? value.quickReplyTapDismiss : quickReplyTapDismiss;
        // The checks run on merged values, so a null title or ringtone argument passes when its
        // mask bit is set and value holds a non-null one; the other strings, such as
        // previewSummary, may be null.
        Preconditions.checkParameterNotNull(conversationTitleCopy, "conversationTitle");
        Preconditions.checkParameterNotNull(alertRingtoneNameCopy, "alertRingtoneName");
        return new NotificationPrefState(notificationThreadId, conversationTitleCopy, ifNotifiEnabledCopy,
                previewSummaryCopy, previewIdCopy, wakeEnabledCopy, summaryAction1Copy, summaryAction2Copy,
                summaryAction3Copy, isVibrationEnabledCopy, alertRingtoneNameCopy, quickReplyEnabledCopy,
                quickReplyTapDismissCopy);
    }

    // copy under the name the reducers call
    public static NotificationPrefState copy$default(NotificationPrefState value, String conversationTitle,
            boolean ifNotifiEnabled, String previewSummary, int previewId, boolean wakeEnabled,
            String summaryAction1, String summaryAction2, String summaryAction3, boolean isVibrationEnabled,
            String alertRingtoneName, boolean quickReplyEnabled, boolean quickReplyTapDismiss, int mask) {
        // Forwards every argument unchanged, so the mask bits behave exactly as in copy.
        return copy(value, conversationTitle, ifNotifiEnabled, previewSummary, previewId, wakeEnabled, summaryAction1,
                summaryAction2, summaryAction3, isVibrationEnabled, alertRingtoneName, quickReplyEnabled, quickReplyTapDismiss, mask);
    }

    /**
     * Compares the thread id, previewId and the booleans by value and the six strings with
     * Preconditions.areEqual, returning false at the first differing field.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationPrefState)) return false;
        NotificationPrefState value = (NotificationPrefState) other;
        if (this.notificationThreadId != value.notificationThreadId) return false;
        if (!Preconditions.areEqual(this.conversationTitle, value.conversationTitle)) return false;
        if (this.ifNotifiEnabled != value.ifNotifiEnabled) return false;
        if (!Preconditions.areEqual(this.previewSummary, value.previewSummary)) return false;
        if (this.previewId != value.previewId) return false;
        if (this.wakeEnabled != value.wakeEnabled) return false;
        if (!Preconditions.areEqual(this.summaryAction1, value.summaryAction1)) return false;
        if (!Preconditions.areEqual(this.summaryAction2, value.summaryAction2)) return false;
        if (!Preconditions.areEqual(this.summaryAction3, value.summaryAction3)) return false;
        if (this.isVibrationEnabled != value.isVibrationEnabled) return false;
        if (!Preconditions.areEqual(this.alertRingtoneName, value.alertRingtoneName)) return false;
        if (this.quickReplyEnabled != value.quickReplyEnabled) return false;
        if (this.quickReplyTapDismiss != value.quickReplyTapDismiss) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the thread id's Long.hashCode times 31, then folds in each later
        // field through the MessageFormatter helpers with multiplier 31, in the same order equals
        // checks them; any change to the field list must be made in both methods.
        int result = MessageFormatter.mixString(Long.hashCode(this.notificationThreadId) * 31, 31,
                this.conversationTitle);
        result = MessageFormatter.mixBoolean(result, 31, this.ifNotifiEnabled);
        result = MessageFormatter.mixString(result, 31, this.previewSummary);
        // mixInt takes the field first and the running result second, unlike the string and
        // boolean helpers.
        result = MessageFormatter.mixInt(this.previewId, result, 31);
        result = MessageFormatter.mixBoolean(result, 31, this.wakeEnabled);
        result = MessageFormatter.mixString(result, 31, this.summaryAction1);
        result = MessageFormatter.mixString(result, 31, this.summaryAction2);
        result = MessageFormatter.mixString(result, 31, this.summaryAction3);
        result = MessageFormatter.mixBoolean(result, 31, this.isVibrationEnabled);
        result = MessageFormatter.mixString(result, 31, this.alertRingtoneName);
        result = MessageFormatter.mixBoolean(result, 31, this.quickReplyEnabled);
        int result2 = result;
        // The last flag is added without a further multiply, which closes the chain.
        result2 = Boolean.hashCode(this.quickReplyTapDismiss) + result2;
        return result2;
    }

    @Override
    public final String toString() {
        // Prints every field as name=value after the Pref_state_noti( label; the final flag and
        // the closing parenthesis are appended through StringBuilders.appendLast.
        return StringBuilders.appendLast(new StringBuilder("Pref_state_noti(notificationThreadId=").append(this.notificationThreadId)
                .append(", conversationTitle=").append(this.conversationTitle).append(", ifNotifiEnabled=").append(this.ifNotifiEnabled)
                .append(", previewSummary=").append(this.previewSummary).append(", previewId=").append(this.previewId)
                .append(", wakeEnabled=").append(this.wakeEnabled).append(", summaryAction1=").append(this.summaryAction1)
                .append(", summaryAction2=").append(this.summaryAction2).append(", summaryAction3=").append(this.summaryAction3)
                .append(", isVibrationEnabled=").append(this.isVibrationEnabled).append(", alertRingtoneName=").append(this.alertRingtoneName)
                .append(", quickReplyEnabled=").append(this.quickReplyEnabled).append(", quickReplyTapDismiss="), this.quickReplyTapDismiss, ')');
    }
}
