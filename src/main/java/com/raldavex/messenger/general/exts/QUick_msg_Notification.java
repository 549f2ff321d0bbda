package com.raldavex.messenger.general.exts;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.PhoneNumberUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.Person;
import androidx.core.app.RemoteInput;

import com.raldavex.messenger.R;
import com.raldavex.messenger.reposms.ConversationRepositoryImpl;
import com.raldavex.messenger.reposms.MessageRepositoryImpl;
import com.raldavex.messenger.smsreceiver.Receive_msg_remote;
import com.raldavex.messenger.smsreceiver.Recive_archive_mark;
import com.raldavex.messenger.smsreceiver.Recive_delt_msg;
import com.raldavex.messenger.smsreceiver.Recive_read_msg;
import com.raldavex.messenger.smsreceiver.Recive_seen_msg;
import com.raldavex.messenger.smsreceiver.Recive_thread_bl;
import com.raldavex.messenger.util.Pref_msg;

import java.util.ArrayList;
import java.util.List;

import calbetec.BooleanPref;
import calbetec.Conversation;
import calbetec.Message2;
import calbetec.NotificationChannels;
import calbetec.Preconditions;
import calbetec.Recipient;
import calbetec.SmsUpdateTarget;

/**
 * Builds the message notifications: one per conversation with its unread, unseen messages, on the
 * conversation's own channel when it has one, else on the default channel. What a notification
 * shows and which actions it offers come from the conversation's notification settings.
 */
public final class QUick_msg_Notification implements SmsUpdateTarget {
    // Screens of other groups are started by class name
    public static final String COMPOSE_ACTIVITY = "com.raldavex.messenger.All_ui.msgcompose.Act__compose";
    public static final String QUICK_REPLY_ACTIVITY = "com.raldavex.messenger.All_ui.msgreply.Qu_base_act";
    public static final String DEFAULT_CHANNEL_ID = "notifications_default";
    public static final String BACKUP_RESTORE_CHANNEL_ID = "notifications_backup_restore";
    public static final String KEY_REPLY_BODY = "body";

    // Values of the preview setting
    public static final int PREVIEW_ALL = 0;
    public static final int PREVIEW_NAME = 1;
    public static final int PREVIEW_NONE = 2;

    // Values of the three action settings (indices of the notification actions array)
    public static final int ACTION_NONE = Pref_msg.NOTIFICATION_ACTION_NONE;
    public static final int ACTION_READ = Pref_msg.NOTIFICATION_ACTION_READ;
    public static final int ACTION_REPLY = Pref_msg.NOTIFICATION_ACTION_REPLY;
    public static final int ACTION_CALL = 3;
    public static final int ACTION_DELETE = 4;
    public static final int ACTION_ARCHIVE = 5;
    public static final int ACTION_BLOCK = 6;

    public static final long[] VIBRATE_PATTERN = {0, 200, 0, 200};

    public final Context context;
    public final ConversationRepositoryImpl conversationRepo;
    public final Pref_msg prefs;
    public final MessageRepositoryImpl messageRepo;
    public final NotificationManagerCompat notificationManager;

    public QUick_msg_Notification(Context context, ConversationRepositoryImpl conversationRepo, Pref_msg prefs, MessageRepositoryImpl messageRepo) {
        Preconditions.checkNotNullParameter(context, "context");
        Preconditions.checkNotNullParameter(prefs, "prefs");
        this.context = context;
        this.conversationRepo = conversationRepo;
        this.prefs = prefs;
        this.messageRepo = messageRepo;
        this.notificationManager = NotificationManagerCompat.from(context);
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager.getNotificationChannel(DEFAULT_CHANNEL_ID) == null) {
                NotificationChannel channel = NotificationChannels.createDefaultChannel();
                channel.setName(context.getString(R.string.channel_default_name));
                channel.enableLights(true);
                channel.setLightColor(-1);
                channel.enableVibration(true);
                channel.setVibrationPattern(VIBRATE_PATTERN);
                manager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * Shows the notification of the conversation, or takes it away when the conversation has no
     * unread, unseen message left or its notifications are off.
     */
    @Override
    public void smsupdate(long threadId) {
        if (!(Boolean) pref(this.prefs.getSms_notifications(threadId))) {
            this.notificationManager.cancel((int) threadId);
            return;
        }
        Conversation conversation = this.conversationRepo.loadConversation(threadId);
        if (conversation == null || conversation.getBlocked()) {
            this.notificationManager.cancel((int) threadId);
            return;
        }
        List<Message2> messages = new ArrayList<>();
        for (Object item : this.messageRepo.get_UnreadUnseenMessages(threadId)) {
            messages.add((Message2) item);
        }
        if (messages.isEmpty()) {
            this.notificationManager.cancel((int) threadId);
            return;
        }
        Message2 last = messages.get(messages.size() - 1);
        String title = conversation.resolveTitle();
        int previews = (Integer) pref(this.prefs.getSms_notif_Previews(threadId));

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, getChannelIdForNotification(threadId))
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(this.context.getColor(R.color.noti_color))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setNumber(messages.size())
                .setAutoCancel(true)
                .setContentIntent(conversationIntent(threadId))
                .setDeleteIntent(receiverIntent(Recive_seen_msg.class, threadId, null))
                .setWhen(last.getDate())
                .setLights(-1, 500, 2000);
        if (Build.VERSION.SDK_INT < 26) {
            // Before channels, the conversation's sound and vibration go on the notification
            String ringtone = (String) pref(this.prefs.getSms_ringtone(threadId));
            if (ringtone != null && !ringtone.isEmpty()) {
                builder.setSound(Uri.parse(ringtone));
            }
            if ((Boolean) pref(this.prefs.getSms_vibration(threadId))) {
                builder.setVibrate(VIBRATE_PATTERN);
            }
        }

        if (previews == PREVIEW_NONE) {
            builder.setContentTitle(this.context.getString(R.string.notification_new_message))
                    .setContentText(this.context.getResources().getQuantityString(R.plurals.notification_message_count, messages.size(), messages.size()));
        } else if (previews == PREVIEW_NAME) {
            builder.setContentTitle(title)
                    .setContentText(this.context.getResources().getQuantityString(R.plurals.notification_message_count, messages.size(), messages.size()));
        } else {
            Person me = new Person.Builder().setName(this.context.getString(R.string.noti_me)).build();
            NotificationCompat.MessagingStyle style = new NotificationCompat.MessagingStyle(me);
            style.setConversationTitle(conversation.getRecipients().size() > 1 ? title : null);
            style.setGroupConversation(conversation.getRecipients().size() > 1);
            for (Message2 message : messages) {
                Person sender = new Person.Builder().setName(senderName(conversation, message)).setKey(message.getAddress()).build();
                style.addMessage(messageText(message), message.getDate(), sender);
            }
            builder.setStyle(style).setContentTitle(title).setContentText(messageText(last));
        }

        if (previews != PREVIEW_NONE) {
            int[] actions = {
                    (Integer) pref(this.prefs.getSms_notif_Action1(threadId)),
                    (Integer) pref(this.prefs.getSms_notif_Action2(threadId)),
                    (Integer) pref(this.prefs.getSms_notif_Action3(threadId))};
            for (int action : actions) {
                NotificationCompat.Action built = buildAction(action, threadId, conversation, messages);
                if (built != null) {
                    builder.addAction(built);
                }
            }
        }

        try {
            this.notificationManager.notify((int) threadId, builder.build());
        } catch (SecurityException e) {
            // Without the notification permission nothing is shown
            android.util.Log.w("QUick_msg_Notification", "notify refused", e);
        }

        if ((Boolean) pref(this.prefs.getSms_wake_Screen(threadId))) {
            PowerManager power = (PowerManager) this.context.getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock wakeLock = power.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "messenger:notification");
            wakeLock.acquire(5000L);
        }

        // The quick-reply popup opens for the new message when the user turned it on
        if ((Boolean) pref(this.prefs.getSms_quickreply())) {
            Intent popup = new Intent().setClassName(this.context, QUICK_REPLY_ACTIVITY).putExtra("threadId", threadId)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
            this.context.startActivity(popup);
        }
    }

    // Reports a message that could not be sent
    public void notifyFailed(long messageId) {
        Message2 message = this.messageRepo.get_Message(messageId);
        if (message == null) {
            return;
        }
        long threadId = message.getThreadId();
        Conversation conversation = this.conversationRepo.loadConversation(threadId);
        String title = conversation != null ? conversation.resolveTitle() : message.getAddress();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, getChannelIdForNotification(threadId))
                .setContentTitle(this.context.getString(R.string.notification_send_failed_title, title))
                .setContentText(messageText(message))
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(this.context.getColor(R.color.noti_color))
                .setCategory(NotificationCompat.CATEGORY_ERROR)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true)
                .setContentIntent(conversationIntent(threadId));
        try {
            this.notificationManager.notify((int) (threadId + 100000L), builder.build());
        } catch (SecurityException e) {
            android.util.Log.w("QUick_msg_Notification", "notify refused", e);
        }
    }

    /**
     * The conversation's own channel, made when its notification settings are changed, so the
     * phone keeps its sound and vibration. Thread 0: the app's settings, for conversations without one.
     */
    public void createNotificationChannel(long threadId) {
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        NotificationManager manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = buildNotificationChannelId(threadId);
        // The channel of the settings before goes; its id named other settings
        for (NotificationChannel old : manager.getNotificationChannels()) {
            if (old.getId().startsWith("notifications_" + threadId + "_") && !old.getId().equals(channelId)) {
                manager.deleteNotificationChannel(old.getId());
            }
        }
        String name;
        if (threadId == 0L) {
            name = this.context.getString(R.string.channel_default_name);
        } else {
            Conversation conversation = this.conversationRepo.loadConversation(threadId);
            name = conversation != null ? conversation.resolveTitle() : String.valueOf(threadId);
        }
        NotificationChannel channel = NotificationChannels.createChannel(channelId, name);
        channel.enableLights(true);
        channel.setLightColor(-1);
        boolean vibrate = (Boolean) pref(this.prefs.getSms_vibration(threadId));
        channel.enableVibration(vibrate);
        // a pattern turns vibration back on, so it is set only when on
        if (vibrate) {
            channel.setVibrationPattern(VIBRATE_PATTERN);
        }
        channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        String ringtone = (String) pref(this.prefs.getSms_ringtone(threadId));
        Uri sound = ringtone == null ? Settings.System.DEFAULT_NOTIFICATION_URI : (ringtone.isEmpty() ? null : Uri.parse(ringtone));
        channel.setSound(sound, new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build());
        manager.createNotificationChannel(channel);
    }

    /**
     * The phone keeps a channel's sound and vibration for good, even through delete and create
     * under the same id: so the id names them, and another sound or vibration gets another channel.
     */
    public String buildNotificationChannelId(long threadId) {
        return "notifications_" + threadId + "_" + Integer.toHexString(java.util.Objects.hash(pref(this.prefs.getSms_ringtone(threadId)), pref(this.prefs.getSms_vibration(threadId))));
    }

    public String getChannelIdForNotification(long threadId) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
            String channelId = buildNotificationChannelId(threadId);
            if (manager.getNotificationChannel(channelId) != null) {
                return channelId;
            }
            // Else the app's own settings' channel, once they were changed
            String appChannelId = buildNotificationChannelId(0L);
            if (manager.getNotificationChannel(appChannelId) != null) {
                return appChannelId;
            }
        }
        return DEFAULT_CHANNEL_ID;
    }

    // The ongoing notification that shows backup and restore progress
    public NotificationCompat.Builder getNotificationForBackup() {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager.getNotificationChannel(BACKUP_RESTORE_CHANNEL_ID) == null) {
                manager.createNotificationChannel(NotificationChannels.createBackupRestoreChannel(this.context.getString(R.string.channel_backup_restore)));
            }
        }
        return new NotificationCompat.Builder(this.context, BACKUP_RESTORE_CHANNEL_ID)
                .setContentTitle(this.context.getString(R.string.backup_restoring))
                .setShowWhen(false)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(this.context.getColor(R.color.noti_color))
                .setCategory(NotificationCompat.CATEGORY_PROGRESS)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setProgress(0, 0, true)
                .setOngoing(true);
    }

    public void cancel(int id) {
        this.notificationManager.cancel(id);
    }

    private NotificationCompat.Action buildAction(int action, long threadId, Conversation conversation, List<Message2> messages) {
        switch (action) {
            case ACTION_ARCHIVE:
                return new NotificationCompat.Action(R.drawable.archive_dtawer, this.context.getString(R.string.action_archive),
                        receiverIntent(Recive_archive_mark.class, threadId, null));
            case ACTION_DELETE: {
                long[] ids = new long[messages.size()];
                for (int i = 0; i < ids.length; i++) {
                    ids[i] = messages.get(i).getId();
                }
                Intent extras = new Intent().putExtra("messageIds", ids);
                return new NotificationCompat.Action(R.drawable.ic_delete, this.context.getString(R.string.action_delete),
                        receiverIntent(Recive_delt_msg.class, threadId, extras));
            }
            case ACTION_BLOCK:
                return new NotificationCompat.Action(R.drawable.ic_block_white, this.context.getString(R.string.action_block),
                        receiverIntent(Recive_thread_bl.class, threadId, null));
            case ACTION_CALL: {
                if (conversation.getRecipients().isEmpty()) {
                    return null;
                }
                String address = ((Recipient) conversation.getRecipients().get(0)).getAddress();
                Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + address)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent pending = PendingIntent.getActivity(this.context, (int) threadId + 40000, call, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                return new NotificationCompat.Action(R.drawable.ic_call, this.context.getString(R.string.action_call), pending);
            }
            case ACTION_READ:
                return new NotificationCompat.Action(R.drawable.ic_mark_read, this.context.getString(R.string.action_read),
                        receiverIntent(Recive_read_msg.class, threadId, null));
            case ACTION_REPLY:
                return replyAction(threadId, conversation);
            default:
                return null;
        }
    }

    /**
     * With the quick-reply popup on, reply opens it; otherwise the reply is typed in the
     * notification and sent by Receive_msg_remote.
     */
    private NotificationCompat.Action replyAction(long threadId, Conversation conversation) {
        String label = this.context.getString(R.string.action_reply);
        if ((Boolean) pref(this.prefs.getSms_quickreply())) {
            Intent popup = new Intent().setClassName(this.context, QUICK_REPLY_ACTIVITY).putExtra("threadId", threadId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent pending = PendingIntent.getActivity(this.context, (int) threadId + 60000, popup, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            return new NotificationCompat.Action(R.drawable.ic_reply, label, pending);
        }
        ArrayList<String> addresses = new ArrayList<>();
        for (Object item : conversation.getRecipients()) {
            addresses.add(((Recipient) item).getAddress());
        }
        Intent extras = new Intent().putStringArrayListExtra("addresses", addresses);
        Intent intent = new Intent(this.context, Receive_msg_remote.class)
                .putExtra("threadId", threadId)
                .putExtras(extras);
        PendingIntent pending = PendingIntent.getBroadcast(this.context, (int) threadId + 50000, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        RemoteInput input = new RemoteInput.Builder(KEY_REPLY_BODY).setLabel(label).build();
        return new NotificationCompat.Action.Builder(R.drawable.ic_reply, label, pending)
                .addRemoteInput(input)
                .setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_REPLY)
                .setShowsUserInterface(false)
                .build();
    }

    private PendingIntent conversationIntent(long threadId) {
        Intent intent = new Intent().setClassName(this.context, COMPOSE_ACTIVITY)
                .putExtra("threadId", threadId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return PendingIntent.getActivity(this.context, (int) threadId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    // Each receiver gets its own request code so their PendingIntents don't replace each other
    private PendingIntent receiverIntent(Class<?> receiver, long threadId, Intent extras) {
        Intent intent = new Intent(this.context, receiver).putExtra("threadId", threadId);
        if (extras != null) {
            intent.putExtras(extras);
        }
        int requestCode = (int) threadId * 16 + (receiver.getSimpleName().hashCode() & 15);
        return PendingIntent.getBroadcast(this.context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private String senderName(Conversation conversation, Message2 message) {
        for (Object item : conversation.getRecipients()) {
            Recipient recipient = (Recipient) item;
            if (recipient.getAddress() != null && PhoneNumberUtils.compare(recipient.getAddress(), message.getAddress())) {
                if (recipient.getContact() != null && recipient.getContact().getName() != null && !recipient.getContact().getName().isEmpty()) {
                    return recipient.getContact().getName();
                }
                return recipient.getAddress();
            }
        }
        return message.getAddress();
    }

    // The message's text; an MMS without text shows its subject
    public static String messageText(Message2 message) {
        String body = message.getBody();
        if (body != null && !body.isEmpty()) {
            return body;
        }
        String subject = message.getSubject();
        return subject == null ? "" : subject;
    }

    private static Object pref(Object preference) {
        return ((BooleanPref) preference).get();
    }
}
