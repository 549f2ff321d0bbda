package com.raldavex.messenger.general;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import calbetec.AppInjector;
import calbetec.MmsPart;

/**
 * Starts the app's screens, the phone's dialer, store and share sheets, from anywhere in the app.
 */
public final class Nav_Msg {
    private static final String COMPOSE = com.raldavex.messenger.All_ui.msgcompose.Act__compose.class.getName();
    private static final String GALLERY = com.raldavex.messenger.All_ui.photos.Act__gallery.class.getName();
    private static final String PURCHASE = com.raldavex.messenger.activitys.PurchaseActivity.class.getName();
    private static final String INFO = com.raldavex.messenger.All_ui.msgmore.Act_Info_conv.class.getName();
    private static final String BLOCKING = com.raldavex.messenger.All_ui.msgblock.Act_blocking.class.getName();
    private static final String BACKUP = com.raldavex.messenger.All_ui.backup.RestoreActivity.class.getName();
    private static final String SCHEDULED = com.raldavex.messenger.All_ui.msgtime.Act_schedule.class.getName();
    private static final String SETTINGS = com.raldavex.messenger.All_ui.smsetting.Act_setting.class.getName();
    private static final String THEMES = com.raldavex.messenger.activitys.ThemeListActivity.class.getName();
    private static final String LANGUAGE = com.raldavex.messenger.activitys.Act_Language.class.getName();
    private static final String FEEDBACK = com.raldavex.messenger.activitys.FeedbackActivity.class.getName();
    private static final String PRIVACY = com.raldavex.messenger.activitys.PrivacyActivity.class.getName();
    private static final String NOTIFICATIONS = com.raldavex.messenger.pref_noti.Pref_noti_act.class.getName();

    public final Context context;

    public Nav_Msg(Context context) {
        this.context = context;
    }

    private Intent screen(String className) {
        return new Intent().setClassName(context, className);
    }

    private void startActivity(Intent intent) {
        // Started from the application context, so a new task is needed.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void startActivityExternal(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("Nav_Msg", "No app for " + intent, e);
        }
    }

    /**
     * A content uri that other apps may read, for a file the app saved.
     */
    private Uri shareable(Uri uri) {
        if (!"file".equals(uri.getScheme()) || uri.getPath() == null) {
            return uri;
        }
        return PartFileProvider.uriFor(context, new File(uri.getPath()));
    }

    /**
     * The conversation screen of the thread.
     */
    public void showConversation(long threadId) {
        startActivity(screen(COMPOSE).putExtra("threadId", threadId));
    }

    /**
     * The compose screen for a new conversation.
     */
    public void showCompose() {
        startActivity(screen(COMPOSE));
    }

    /**
     * The compose screen for a new conversation, with the text and images to send (share, forward).
     */
    public void showCompose(String body, List<Uri> images) {
        Intent intent = screen(COMPOSE).putExtra(Intent.EXTRA_TEXT, body);
        if (images != null && !images.isEmpty()) {
            intent.putParcelableArrayListExtra("attachments", new ArrayList<>(images));
        }
        startActivity(intent);
    }

    /**
     * The full-screen viewer of one message part.
     */
    public void showMedia(long partId) {
        startActivity(screen(GALLERY).putExtra("partId", partId));
    }

    /**
     * The premium screen; source tells from where it was opened.
     */
    public void showQuicksmsPlusActivity(String source) {
        startActivity(screen(PURCHASE).putExtra("source", source));
    }

    /**
     * The info screen of the thread.
     */
    public void showConversationInfo(long threadId) {
        startActivity(screen(INFO).putExtra("threadId", threadId));
    }

    public void showBlockedConversations() {
        startActivity(screen(BLOCKING));
    }

    public void showBackup() {
        startActivity(screen(BACKUP));
    }

    public void showScheduled() {
        startActivity(screen(SCHEDULED));
    }

    public void showSettings() {
        startActivity(screen(SETTINGS));
    }

    public void showThemes() {
        startActivity(screen(THEMES));
    }

    public void showLanguage() {
        startActivity(screen(LANGUAGE));
    }

    /**
     * The feedback screen; stars 0 when opened from the drawer, else the rating the user gave.
     */
    public void showFeedback(int stars) {
        startActivity(screen(FEEDBACK).putExtra("drawer", stars == 0 ? "drawer" : "dialog").putExtra("star", stars));
    }

    public void showPrivacy() {
        startActivity(screen(PRIVACY));
    }

    /**
     * The app's page in the store app, or on the store's site when there is no store app.
     */
    public void showRating() {
        String packageName = context.getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivityExternal(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Shares the app's store link as text.
     */
    public void showInvite() {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        startActivityExternal(Intent.createChooser(send, null));
    }

    /**
     * The notification settings screen of the thread (0: the app's defaults).
     */
    public void showNotificationSettings(long threadId) {
        startActivity(screen(NOTIFICATIONS).putExtra("threadId", threadId));
    }

    /**
     * The phone's settings of the thread's notification channel, named as QUick_msg_Notification
     * names them; the app's notification settings when the thread has no channel of its own or the
     * phone has no channels.
     */
    public void showNotifiChannel(long threadId) {
        if (Build.VERSION.SDK_INT >= 26) {
            String channelId = threadId == 0L ? null : AppInjector.component().requireNotificationManager().buildNotificationChannelId(threadId);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (channelId != null && manager != null && manager.getNotificationChannel(channelId) != null) {
                startActivityExternal(new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                        .putExtra(Settings.EXTRA_CHANNEL_ID, channelId));
                return;
            }
            startActivityExternal(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName()));
            return;
        }
        startActivityExternal(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName())));
    }

    /**
     * The share sheet for a saved file.
     */
    public void shareFile(Uri uri, String mimeType) {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType(mimeType)
                .putExtra(Intent.EXTRA_STREAM, shareable(uri))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityExternal(Intent.createChooser(send, null).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    /**
     * A new message with the saved part attached.
     */
    public void forwardPart(Uri uri, MmsPart part) {
        List<Uri> images = new ArrayList<>();
        images.add(uri);
        showCompose("", images);
    }

    /**
     * The saved part in another app that shows its type.
     */
    public void openExternally(Uri uri, MmsPart part) {
        Intent view = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(shareable(uri), part.getType())
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityExternal(view);
    }

    /**
     * The phone's new-contact screen with the address as the phone number.
     */
    public void addContact(String address) {
        Intent insert = new Intent(Intent.ACTION_INSERT)
                .setType(ContactsContract.Contacts.CONTENT_TYPE)
                .putExtra(ContactsContract.Intents.Insert.PHONE, address);
        startActivityExternal(insert);
    }

    /**
     * The phone's dialer with the address filled in.
     */
    public void makePhoneCall(String address) {
        startActivityExternal(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + address)));
    }
}
