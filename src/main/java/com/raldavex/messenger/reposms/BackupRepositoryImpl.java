package com.raldavex.messenger.reposms;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.Telephony;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.raldavex.messenger.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import calbetec.Message2;
import calbetec.NotificationChannels;
import calbetec.Preconditions;
import calbetec.Realm;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Backups are JSON files in the app's "Backups" folder: {"app", "version", "messageCount",
 * "messages": [{type, address, body, date, dateSent, read, status, locked, subId}]}, type being the
 * SMS box (1 received, 2 sent...). A restore writes the messages into the phone's SMS provider and
 * then copies the provider into the app. Progress shows on the backup notification too.
 */
public final class BackupRepositoryImpl implements Up_back_repo {
    public static final String CHANNEL_ID = "notifications_backup_restore";
    public static final int NOTIFICATION_ID = -1;
    public static final int VERSION = 1;

    public final Context context;
    public final Repo_sync syncRepo;
    public final BehaviorSubject<Progress> backupProgress = BehaviorSubject.createDefault(new Progress.Idle());
    public final BehaviorSubject<Progress> restoreProgress = BehaviorSubject.createDefault(new Progress.Idle());
    private volatile boolean stopRestore;

    public BackupRepositoryImpl(Context context, Object syncRepo) {
        Preconditions.checkNotNullParameter(context, "context");
        this.context = context;
        this.syncRepo = (Repo_sync) syncRepo;
    }

    public File backupFolder() {
        File folder = new File(this.context.getExternalFilesDir(null) != null ? this.context.getExternalFilesDir(null) : this.context.getFilesDir(), "Backups");
        folder.mkdirs();
        return folder;
    }

    @Override
    public String sms_perform_Backup() {
        this.backupProgress.onNext(new Progress.Parsing());
        List<JSONObject> messages = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        try {
            List<Message2> stored = realm.where(Message2.class).equalTo("type", "sms").sort("date").findAll();
            int count = 0;
            for (Message2 message : stored) {
                JSONObject json = new JSONObject();
                json.put("type", message.getBoxId());
                json.put("address", message.getAddress());
                json.put("body", message.getBody());
                json.put("date", message.getDate());
                json.put("dateSent", message.getDateSent());
                json.put("read", message.getRead());
                json.put("status", message.getDeliveryStatus());
                json.put("locked", message.getLocked());
                json.put("subId", message.getSubId());
                messages.add(json);
                publish(this.backupProgress, new Progress.Running(stored.size(), ++count), R.string.backup_backing_up);
            }
        } catch (JSONException e) {
            this.backupProgress.onNext(new Progress.Failed(e.getMessage()));
            return null;
        } finally {
            realm.close();
        }
        this.backupProgress.onNext(new Progress.Saving());
        String name = "backup-" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()) + ".json";
        File file = new File(backupFolder(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            JSONObject backup = new JSONObject();
            backup.put("app", this.context.getPackageName());
            backup.put("version", VERSION);
            backup.put("messageCount", messages.size());
            backup.put("messages", new JSONArray(messages));
            out.write(backup.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            this.backupProgress.onNext(new Progress.Failed(e.getMessage()));
            NotificationManagerCompat.from(this.context).cancel(NOTIFICATION_ID);
            return null;
        }
        this.backupProgress.onNext(new Progress.Finished(file.getPath()));
        NotificationManagerCompat.from(this.context).cancel(NOTIFICATION_ID);
        return file.getPath();
    }

    @Override
    public Observable<Progress> sms_Backup_Progress() {
        return this.backupProgress;
    }

    @Override
    public void sms_perform_Restore(Uri uri) {
        this.stopRestore = false;
        this.restoreProgress.onNext(new Progress.Parsing());
        JSONArray messages;
        try {
            JSONObject backup = new JSONObject(read(uri));
            messages = backup.optJSONArray("messages");
            if (messages == null) {
                throw new JSONException("no messages");
            }
        } catch (IOException | JSONException | RuntimeException e) {
            // Not a backup of this app
            this.restoreProgress.onNext(new Progress.Failed(this.context.getString(R.string.backup_invalid)));
            return;
        }
        int restored = 0;
        for (int i = 0; i < messages.length() && !this.stopRestore; i++) {
            JSONObject message = messages.optJSONObject(i);
            if (message == null) {
                continue;
            }
            ContentValues values = new ContentValues();
            values.put(Telephony.Sms.TYPE, message.optInt("type", Telephony.Sms.MESSAGE_TYPE_INBOX));
            values.put(Telephony.Sms.ADDRESS, message.optString("address"));
            values.put(Telephony.Sms.BODY, message.optString("body"));
            values.put(Telephony.Sms.DATE, message.optLong("date"));
            values.put(Telephony.Sms.DATE_SENT, message.optLong("dateSent"));
            values.put(Telephony.Sms.READ, message.optBoolean("read") ? 1 : 0);
            values.put(Telephony.Sms.SEEN, 1);
            values.put(Telephony.Sms.STATUS, message.optInt("status", Telephony.Sms.STATUS_NONE));
            values.put(Telephony.Sms.LOCKED, message.optBoolean("locked") ? 1 : 0);
            values.put(Telephony.Sms.SUBSCRIPTION_ID, message.optInt("subId", -1));
            try {
                this.context.getContentResolver().insert(Telephony.Sms.CONTENT_URI, values);
            } catch (RuntimeException e) {
                android.util.Log.w("BackupRepositoryImpl", "message not restored", e);
            }
            restored++;
            publish(this.restoreProgress, new Progress.Running(messages.length(), restored), R.string.backup_restoring);
        }
        this.restoreProgress.onNext(new Progress.Syncing());
        publish(this.restoreProgress, new Progress.Syncing(), R.string.backup_syncing);
        this.syncRepo.syncMessages();
        this.restoreProgress.onNext(new Progress.Finished(uri.toString()));
        NotificationManagerCompat.from(this.context).cancel(NOTIFICATION_ID);
    }

    @Override
    public Observable<Progress> sms_Restore_Progress() {
        return this.restoreProgress;
    }

    @Override
    public void sms_stop_Restore() {
        this.stopRestore = true;
    }

    private String read(Uri uri) throws IOException {
        InputStream in = this.context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("can't open " + uri);
        }
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            char[] buffer = new char[8192];
            int count;
            while ((count = reader.read(buffer)) > 0) {
                text.append(buffer, 0, count);
            }
        }
        return text.toString();
    }

    // The progress goes to its stream and to the ongoing notification
    private void publish(BehaviorSubject<Progress> subject, Progress progress, int titleId) {
        subject.onNext(progress);
        NotificationManagerCompat notifications = NotificationManagerCompat.from(this.context);
        android.app.NotificationManager manager = (android.app.NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(NotificationChannels.createBackupRestoreChannel(this.context.getString(R.string.channel_backup_restore)));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, CHANNEL_ID)
                .setContentTitle(this.context.getString(titleId))
                .setSmallIcon(R.drawable.ic_notification)
                .setCategory(NotificationCompat.CATEGORY_PROGRESS)
                .setOngoing(true)
                .setOnlyAlertOnce(true);
        if (progress instanceof Progress.Running) {
            Progress.Running running = (Progress.Running) progress;
            builder.setProgress(running.max, running.count, false)
                    .setContentText(running.count + " / " + running.max);
        } else {
            builder.setProgress(0, 0, true);
        }
        try {
            notifications.notify(NOTIFICATION_ID, builder.build());
        } catch (SecurityException e) {
            android.util.Log.w("BackupRepositoryImpl", "no notification", e);
        }
    }
}
