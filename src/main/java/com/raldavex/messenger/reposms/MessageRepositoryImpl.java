package com.raldavex.messenger.reposms;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Telephony;
import android.telephony.SmsManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import androidx.core.content.FileProvider;

import calbetec.AttachmentDraft;
import calbetec.AttachmentItem;
import calbetec.Conversation;
import calbetec.ErrorHolder;
import calbetec.Message2;
import calbetec.MessageDispatcher;
import calbetec.MessageRepositoryCallback;
import calbetec.MessageTask;
import calbetec.MmsFileProvider;
import calbetec.MmsPart;
import calbetec.Realm;
import calbetec.RealmObject;
import calbetec.RealmResults;
import calbetec.VCard;
import io.realm.Sort;

import com.raldavex.messenger.util.Pref_msg;

/**
 * The messages in the app's database. Every change of a message's state is written to the
 * phone's provider too, so both stay the same.
 */
public final class MessageRepositoryImpl implements Repo_msg_ {
    // Boxes of the SMS provider's type column; the MMS msg_box column uses the same numbers.
    public static final int BOX_INBOX = 1;
    public static final int BOX_SENT = 2;
    public static final int BOX_OUTBOX = 4;
    public static final int BOX_FAILED = 5;
    // Delivery states of the SMS provider's status column.
    public static final int STATUS_COMPLETE = 0;
    public static final int STATUS_FAILED = 64;
    // The receivers of the send results, by name.
    public static final String SENT_RECEIVER = "com.raldavex.messenger.smsreceiver.Recive_msg_sentt";
    public static final String DELIVERED_RECEIVER = "com.raldavex.messenger.smsreceiver.Recive_deliver_mms";
    public static final String MMS_SENT_RECEIVER = "com.raldavex.messenger.smsreceiver.Recive_sent_mms";

    public final Context context;
    public final Pref_msg prefs;
    public final SyncRepositoryImpl syncRepository;

    public MessageRepositoryImpl(Context context, Pref_msg prefs, SyncRepositoryImpl syncRepository) {
        this.context = context;
        this.prefs = prefs;
        this.syncRepository = syncRepository;
    }

    // Deferred steps that CallbackTask runs (kinds 5 and 6).

    /**
     * Sends the stored message again: an SMS through the SMS manager, an MMS from its provider row.
     */
    public static Object handleMessage(MessageRepositoryImpl repo, Message2 message) {
        if (message.isSms()) {
            repo.send_Sms(message);
        } else {
            repo.resend_Mms(message);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Saves the part's data to the app's downloads; the file's uri, or null when it could not be saved.
     */
    public static Object handlePart(MessageRepositoryImpl repo, MmsPart part) {
        return repo.sms_save_Part(part.getId(), false);
    }

    // Transaction bodies, run through MessageDispatcher, MessageTask and MessageRepositoryCallback.

    public static void insertMessage(Message2 message, Realm realm) {
        realm.insertOrUpdate(message);
    }

    /**
     * Marks a managed message read and seen.
     */
    public static void updateMessage(Message2 message, Realm realm) {
        message.setSeen(true);
        message.setRead(true);
    }

    public static void deleteMessage(Message2 message, Realm realm) {
        RealmObject.deleteFromRealm(message);
    }

    /**
     * Records the delivery state of a managed message, with the time it was delivered.
     */
    public static void updateMessage(Message2 message, int deliveryStatus, Realm realm) {
        message.setDeliveryStatus(deliveryStatus);
        message.setDateSent(System.currentTimeMillis());
        message.setRead(true);
    }

    /**
     * Moves a managed message to the box.
     */
    public static void storeMessage(Message2 message, int boxId, Realm realm) {
        message.setBoxId(boxId);
    }

    public static void handleMessageInSession(ErrorHolder holder, long id, Realm realm) {
        holder.value = realm.where(Message2.class).equalTo("id", id).findFirst();
    }

    public static void handleMessageInSessionAlternate(ErrorHolder holder, long contentId, Realm realm) {
        holder.value = realm.where(Message2.class).equalTo("contentId", contentId).findFirst();
    }

    private static Long[] boxed(long[] ids) {
        Long[] boxed = new Long[ids.length];
        for (int i = 0; i < ids.length; i++) {
            boxed[i] = ids[i];
        }
        return boxed;
    }

    private static Uri providerUri(Message2 message) {
        Uri base = "mms".equals(message.getType()) ? Telephony.Mms.CONTENT_URI : Telephony.Sms.CONTENT_URI;
        return ContentUris.withAppendedId(base, message.getContentId());
    }

    @Override
    public RealmResults<Message2> get_smMessages(long threadId) {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(Message2.class).equalTo("threadId", threadId).sort("date", Sort.ASCENDING).findAll();
    }

    @Override
    public Message2 get_Message(long id) {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(Message2.class).equalTo("id", id).findFirst();
    }

    @Override
    public Message2 get_Message_Part(long partId) {
        MmsPart part = get_Part(partId);
        if (part == null) {
            return null;
        }
        Realm realm = Realm.getDefaultInstance();
        return realm.where(Message2.class).equalTo("type", "mms").equalTo("contentId", part.getMessageId()).findFirst();
    }

    @Override
    public MmsPart get_Part(long partId) {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(MmsPart.class).equalTo("id", partId).findFirst();
    }

    /**
     * The images and videos of the thread's MMS, newest first.
     */
    @Override
    public RealmResults<MmsPart> get_Parts_Conversation(long threadId) {
        Realm realm = Realm.getDefaultInstance();
        List<Long> contentIds = new ArrayList<>();
        for (Message2 message : realm.where(Message2.class).equalTo("threadId", threadId).equalTo("type", "mms").findAll()) {
            contentIds.add(message.getContentId());
        }
        return realm.where(MmsPart.class)
                .in("messageId", contentIds.toArray(new Long[0]))
                .beginGroup().contains("type", "image/").or().contains("type", "video/").endGroup()
                .sort("id", Sort.DESCENDING)
                .findAll();
    }

    @Override
    public RealmResults<Message2> get_Last_IncomingMsg(long threadId) {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(Message2.class).equalTo("threadId", threadId).equalTo("boxId", BOX_INBOX).sort("date", Sort.ASCENDING).findAll();
    }

    @Override
    public RealmResults<Message2> get_UnreadMessages(long threadId) {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(Message2.class).equalTo("threadId", threadId).equalTo("read", false).sort("date", Sort.ASCENDING).findAll();
    }

    @Override
    public RealmResults<Message2> get_UnreadUnseenMessages(long threadId) {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(Message2.class).equalTo("threadId", threadId).equalTo("seen", false).equalTo("read", false).sort("date", Sort.ASCENDING).findAll();
    }

    /**
     * Copies the part's data into the app's Downloads (or Pictures) folder and gives its uri.
     */
    @Override
    public Uri sms_save_Part(String partName, boolean toGallery) {
        Realm realm = Realm.getDefaultInstance();
        MmsPart part = realm.where(MmsPart.class).equalTo("name", partName).sort("id", Sort.DESCENDING).findFirst();
        return part == null ? null : sms_save_Part(part.getId(), toGallery);
    }

    @Override
    public Uri sms_save_Part(long partId, boolean toGallery) {
        MmsPart part = get_Part(partId);
        if (part == null) {
            return null;
        }
        if (toGallery) {
            return saveToMediaStore(part);
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        String name = part.getName();
        if (name == null || name.isEmpty()) {
            name = "part_" + partId;
        }
        File file = new File(dir, new File(name).getName());
        Uri source = ContentUris.withAppendedId(Uri.parse("content://mms/part"), partId);
        try (InputStream in = context.getContentResolver().openInputStream(source);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            copy(in, out);
        } catch (Exception e) {
            return null;
        }
        return Uri.fromFile(file);
    }

    /**
     * Copies the part's data into the phone's media store (Pictures, or Movies for a video) and
     * gives the new item's uri.
     */
    private Uri saveToMediaStore(MmsPart part) {
        String type = part.getType() != null ? part.getType() : "image/*";
        boolean video = type.startsWith("video");
        String name = part.getName() != null && !part.getName().isEmpty() ? part.getName() : "part_" + part.getId();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, type);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
        ContentResolver resolver = context.getContentResolver();
        Uri item = resolver.insert(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (item == null) {
            return null;
        }
        Uri source = ContentUris.withAppendedId(Uri.parse("content://mms/part"), part.getId());
        try (InputStream in = resolver.openInputStream(source);
             OutputStream out = resolver.openOutputStream(item)) {
            if (in == null || out == null) {
                return null;
            }
            copy(in, out);
        } catch (Exception e) {
            return null;
        }
        return item;
    }

    private static void copy(InputStream in, OutputStream out) throws java.io.IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    private void updateProvider(String where, String[] args, ContentValues values) {
        ContentResolver resolver = context.getContentResolver();
        resolver.update(Telephony.Sms.CONTENT_URI, values, where, args);
        resolver.update(Telephony.Mms.CONTENT_URI, values, where, args);
    }

    @Override
    public void sms_mark_AllSeen() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<Message2> messages = realm.where(Message2.class).equalTo("seen", false).findAll();
        realm.executeTransaction(r -> {
            for (Message2 message : messages) {
                message.setSeen(true);
            }
        });
        ContentValues values = new ContentValues();
        values.put("seen", 1);
        updateProvider("seen = ?", new String[]{"0"}, values);
    }

    @Override
    public void mark_Seen(long threadId) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<Message2> messages = realm.where(Message2.class).equalTo("threadId", threadId).equalTo("seen", false).findAll();
        realm.executeTransaction(r -> {
            for (Message2 message : messages) {
                message.setSeen(true);
            }
        });
        ContentValues values = new ContentValues();
        values.put("seen", 1);
        updateProvider("thread_id = ? AND seen = ?", new String[]{String.valueOf(threadId), "0"}, values);
    }

    @Override
    public void mark_Read(long... threadIds) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<Message2> messages = realm.where(Message2.class).in("threadId", boxed(threadIds)).beginGroup().equalTo("read", false).or().equalTo("seen", false).endGroup().findAll();
        realm.executeTransaction(r -> {
            for (Message2 message : messages) {
                new MessageDispatcher(message, 1).handle(r);
            }
        });
        ContentValues values = new ContentValues();
        values.put("read", 1);
        values.put("seen", 1);
        for (long threadId : threadIds) {
            updateProvider("thread_id = ? AND (read = ? OR seen = ?)", new String[]{String.valueOf(threadId), "0", "0"}, values);
        }
    }

    /**
     * Marks the newest message of each thread unread.
     */
    @Override
    public void mark_Unread(long... threadIds) {
        Realm realm = Realm.getDefaultInstance();
        for (long threadId : threadIds) {
            Message2 message = realm.where(Message2.class).equalTo("threadId", threadId).sort("date", Sort.DESCENDING).findFirst();
            if (message == null) {
                continue;
            }
            realm.executeTransaction(r -> message.setRead(false));
            ContentValues values = new ContentValues();
            values.put("read", 0);
            context.getContentResolver().update(providerUri(message), values, null, null);
        }
    }

    private void moveToBox(long id, int smsBox, int mmsBox) {
        Realm realm = Realm.getDefaultInstance();
        ErrorHolder holder = new ErrorHolder();
        realm.executeTransaction(r -> {
            new MessageRepositoryCallback(holder, id, 0).visit(r);
            Message2 message = (Message2) holder.value;
            if (message != null) {
                new MessageTask(message, "mms".equals(message.getType()) ? mmsBox : smsBox, 1).visit(r);
            }
        });
        Message2 message = (Message2) holder.value;
        if (message != null) {
            ContentValues values = new ContentValues();
            values.put("mms".equals(message.getType()) ? "msg_box" : "type", message.getBoxId());
            context.getContentResolver().update(providerUri(message), values, null, null);
        }
        realm.close();
    }

    @Override
    public void mark_Sending(long id) {
        moveToBox(id, BOX_OUTBOX, BOX_OUTBOX);
    }

    @Override
    public void mark_Sent(long id) {
        moveToBox(id, BOX_SENT, BOX_SENT);
    }

    @Override
    public void mark_Failed(long id, int resultCode) {
        moveToBox(id, BOX_FAILED, BOX_FAILED);
        Message2 message = get_Message(id);
        if (message != null) {
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(r -> message.setErrorCode(resultCode));
            realm.close();
            ContentValues values = new ContentValues();
            values.put("error_code", resultCode);
            context.getContentResolver().update(providerUri(message), values, null, null);
        }
    }

    private void setDeliveryStatus(long id, int status, int errorCode) {
        Message2 message = get_Message(id);
        if (message == null) {
            return;
        }
        Realm.getDefaultInstance().executeTransaction(r -> {
            new MessageTask(message, status, 0).visit(r);
            message.setErrorCode(errorCode);
        });
        ContentValues values = new ContentValues();
        values.put("status", status);
        values.put("date_sent", message.getDateSent());
        values.put("read", 1);
        values.put("error_code", errorCode);
        context.getContentResolver().update(providerUri(message), values, null, null);
    }

    @Override
    public void mark_Delivered(long id) {
        setDeliveryStatus(id, STATUS_COMPLETE, 0);
    }

    @Override
    public void mark_DeliveryFailed(long id, int resultCode) {
        setDeliveryStatus(id, STATUS_FAILED, resultCode);
    }

    /**
     * Writes the received SMS to the phone's inbox, then copies it into the app's database.
     */
    @Override
    public Message2 insert_ReceivedSms(int subId, String address, String body, long sentTime) {
        ContentValues values = new ContentValues();
        values.put("address", address);
        values.put("body", body);
        values.put("date_sent", sentTime);
        values.put("date", System.currentTimeMillis());
        values.put("sub_id", subId);
        values.put("read", 0);
        values.put("seen", 0);
        values.put("type", BOX_INBOX);
        Uri uri = context.getContentResolver().insert(Telephony.Sms.Inbox.CONTENT_URI, values);
        return uri != null ? syncRepository.sync_Message(uri) : null;
    }

    /**
     * Writes the SMS to the phone's outbox as read, then copies it into the app's database.
     */
    @Override
    public Message2 insert_SentSms(int subId, long threadId, String address, String body, long date) {
        ContentValues values = new ContentValues();
        values.put("address", address);
        values.put("body", body);
        values.put("date", date);
        values.put("date_sent", date);
        values.put("sub_id", subId);
        values.put("thread_id", threadId);
        values.put("read", 1);
        values.put("seen", 1);
        values.put("type", BOX_OUTBOX);
        Uri uri = context.getContentResolver().insert(Telephony.Sms.CONTENT_URI, values);
        return uri != null ? syncRepository.sync_Message(uri) : null;
    }

    /**
     * Deletes the messages in the app and on the phone, and updates their conversations.
     */
    @Override
    public void delete_Messages(long... ids) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<Message2> messages = realm.where(Message2.class).in("id", boxed(ids)).findAll();
        List<Uri> uris = new ArrayList<>();
        Set<Long> threadIds = new HashSet<>();
        for (Message2 message : messages) {
            uris.add(providerUri(message));
            threadIds.add(message.getThreadId());
        }
        realm.executeTransaction(r -> {
            for (Message2 message : new ArrayList<>(messages)) {
                new MessageDispatcher(message, 2).handle(r);
            }
        });
        for (Uri uri : uris) {
            context.getContentResolver().delete(uri, null, null);
        }
        long[] threads = new long[threadIds.size()];
        int i = 0;
        for (Long threadId : threadIds) {
            threads[i++] = threadId;
        }
        syncRepository.conversationRepo.loadupdate_Conversations(threads);
        realm.close();
    }

    @Override
    public long get_UnreadCount() {
        Realm realm = Realm.getDefaultInstance();
        long count = 0;
        for (Conversation conversation : realm.where(Conversation.class).equalTo("archived", false).equalTo("blocked", false).findAll()) {
            count += realm.where(Message2.class).equalTo("threadId", conversation.getId()).equalTo("read", false).count();
        }
        return count;
    }

    @Override
    public List<Message2> get_AllMessages() {
        Realm realm = Realm.getDefaultInstance();
        return new ArrayList<>(realm.where(Message2.class).sort("date", Sort.ASCENDING).findAll());
    }

    /**
     * Sends the SMS's body to its address in as many parts as it needs; the sent and delivered
     * receivers get the message id.
     */
    @Override
    public void send_Sms(Message2 message) {
        mark_Sending(message.getId());
        SmsManager smsManager = smsManager(message.getSubId());
        ArrayList<String> parts = smsManager.divideMessage(message.getBody() != null ? message.getBody() : "");
        ArrayList<PendingIntent> sentIntents = new ArrayList<>();
        ArrayList<PendingIntent> deliveredIntents = new ArrayList<>();
        boolean delivery = prefs.getSms_delivery().get();
        for (int i = 0; i < parts.size(); i++) {
            Intent sent = new Intent().setClassName(context, SENT_RECEIVER).putExtra("id", message.getId());
            sentIntents.add(PendingIntent.getBroadcast(context, (int) (message.getId() * 100 + i), sent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            Intent delivered = new Intent().setClassName(context, DELIVERED_RECEIVER).putExtra("id", message.getId());
            deliveredIntents.add(delivery ? PendingIntent.getBroadcast(context, (int) (message.getId() * 100 + i), delivered,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) : null);
        }
        smsManager.sendMultipartTextMessage(message.getAddress(), null, parts, sentIntents, deliveredIntents);
    }

    /**
     * Sends the stored MMS again, encoded from its provider row's recipients and parts; the
     * MMS-sent receiver gets the result.
     */
    @Override
    public void resend_Mms(Message2 message) {
        mark_Sending(message.getId());
        Uri row = providerUri(message);
        ContentResolver resolver = context.getContentResolver();
        List<String> recipients = new ArrayList<>();
        try (Cursor cursor = resolver.query(Uri.withAppendedPath(row, "addr"), new String[]{"address", "type"}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                if (cursor.getInt(1) == MMS_TO && cursor.getString(0) != null) {
                    recipients.add(cursor.getString(0));
                }
            }
        }
        MmsSendPdu pdu = new MmsSendPdu(recipients);
        try (Cursor cursor = resolver.query(Uri.parse("content://mms/part"), new String[]{"_id", "ct", "cl", "name", "text"},
                "mid = ?", new String[]{String.valueOf(message.getContentId())}, "seq")) {
            while (cursor != null && cursor.moveToNext()) {
                String type = cursor.getString(1);
                if (type == null || "application/smil".equals(type)) {
                    continue;
                }
                String name = cursor.getString(2) != null ? cursor.getString(2) : cursor.getString(3);
                byte[] data;
                if (type.startsWith("text/") && cursor.getString(4) != null) {
                    data = cursor.getString(4).getBytes(java.nio.charset.StandardCharsets.UTF_8);
                } else {
                    data = read(ContentUris.withAppendedId(Uri.parse("content://mms/part"), cursor.getLong(0)));
                }
                if (data != null) {
                    pdu.addPart(new MmsSendPdu.Part(type, name != null ? name : "part_" + cursor.getLong(0), data));
                }
            }
        }
        sendPdu(pdu, message.getSubId(), row);
    }

    /**
     * The SmsManager of the SIM (-1: the phone's default SMS SIM, when it names one).
     */
    private static SmsManager smsManager(int subId) {
        if (subId == -1 && android.os.Build.VERSION.SDK_INT >= 24) {
            subId = android.telephony.SubscriptionManager.getDefaultSmsSubscriptionId();
        }
        return subId != -1 && android.os.Build.VERSION.SDK_INT >= 22
                ? SmsManager.getSmsManagerForSubscriptionId(subId)
                : SmsManager.getDefault();
    }

    private static final int MMS_TO = 151;
    private static final int MMS_FROM = 137;

    private byte[] read(Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            copy(in, out);
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Writes the request to a file the MMS service may read and asks the phone to send it; the
     * MMS-sent receiver gets the provider row.
     */
    private void sendPdu(MmsSendPdu pdu, int subId, Uri row) {
        File dir = new File(context.getCacheDir(), "mms");
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        long now = System.currentTimeMillis();
        File file = new File(dir, "send_" + now + ".pdu");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(pdu.encode(now));
        } catch (Exception e) {
            return;
        }
        Uri contentUri = FileProvider.getUriForFile(context, MmsFileProvider.authority(context), file);
        Intent sent = new Intent().setClassName(context, MMS_SENT_RECEIVER).putExtra("content_uri", row.toString());
        PendingIntent sentIntent = PendingIntent.getBroadcast(context, (int) (now & 0xFFFFFF), sent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        SmsManager smsManager = smsManager(subId);
        try {
            smsManager.sendMultimediaMessage(context, contentUri, null, null, sentIntent);
        } catch (RuntimeException e) {
            // No MMS service on this phone now: the MMS-sent receiver hears the failure, and the
            // message stays in the outbox as failed.
            android.util.Log.w("MessageRepositoryImpl", "MMS not sent", e);
            try {
                sentIntent.send(SmsManager.MMS_ERROR_UNSPECIFIED);
            } catch (PendingIntent.CanceledException ignored) {
            }
        }
    }

    @Override
    public void send_Message(int subId, long threadId, List<String> addresses, String body, List<AttachmentDraft> attachments, int delayMs) {
        if (delayMs > 0) {
            try {
                Thread.sleep(delayMs);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        String text = body != null ? body : "";
        List<AttachmentDraft> drafts = attachments != null ? attachments : new ArrayList<>();
        long now = System.currentTimeMillis();
        if (drafts.isEmpty() && addresses.size() == 1) {
            Message2 message = insert_SentSms(subId, threadId, addresses.get(0), text, now);
            if (message != null) {
                send_Sms(message);
            }
            return;
        }
        MmsSendPdu pdu = new MmsSendPdu(addresses);
        if (!text.isEmpty()) {
            pdu.addPart(new MmsSendPdu.Part("text/plain", "text_0.txt", text.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        }
        int index = 0;
        for (AttachmentDraft draft : drafts) {
            index++;
            if (draft instanceof VCard) {
                pdu.addPart(new MmsSendPdu.Part("text/x-vCard", "contact_" + index + ".vcf",
                        ((VCard) draft).getVCard().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            } else if (draft instanceof AttachmentItem && ((AttachmentItem) draft).getUri() != null) {
                Uri uri = ((AttachmentItem) draft).getUri();
                byte[] data = read(uri);
                if (data != null) {
                    String type = context.getContentResolver().getType(uri);
                    pdu.addPart(new MmsSendPdu.Part(type != null ? type : "image/jpeg", "image_" + index, data));
                }
            }
        }
        Uri row = insertSentMms(subId, threadId, addresses, pdu.getParts(), now);
        if (row == null) {
            return;
        }
        Message2 message = syncRepository.sync_Message(row);
        if (message != null) {
            mark_Sending(message.getId());
        }
        sendPdu(pdu, subId, row);
    }

    /**
     * Writes the MMS to the phone's outbox with its recipients and parts.
     */
    private Uri insertSentMms(int subId, long threadId, List<String> addresses, List<MmsSendPdu.Part> parts, long date) {
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put("thread_id", threadId);
        values.put("date", date / 1000L);
        values.put("date_sent", date / 1000L);
        values.put("msg_box", BOX_OUTBOX);
        values.put("read", 1);
        values.put("seen", 1);
        values.put("sub_id", subId);
        values.put("m_type", 128);
        values.put("v", 18);
        values.put("ct_t", "application/vnd.wap.multipart.related");
        Uri row = resolver.insert(Telephony.Mms.CONTENT_URI, values);
        if (row == null) {
            return null;
        }
        long id = ContentUris.parseId(row);
        ContentValues from = new ContentValues();
        from.put("address", "insert-address-token");
        from.put("type", MMS_FROM);
        from.put("charset", 106);
        resolver.insert(Uri.parse("content://mms/" + id + "/addr"), from);
        for (String address : addresses) {
            ContentValues to = new ContentValues();
            to.put("address", address);
            to.put("type", MMS_TO);
            to.put("charset", 106);
            resolver.insert(Uri.parse("content://mms/" + id + "/addr"), to);
        }
        int seq = 0;
        for (MmsSendPdu.Part part : parts) {
            ContentValues partValues = new ContentValues();
            partValues.put("mid", id);
            partValues.put("seq", seq++);
            partValues.put("ct", part.contentType);
            partValues.put("cl", part.name);
            partValues.put("name", part.name);
            boolean isText = part.contentType.startsWith("text/plain");
            if (isText) {
                partValues.put("chset", 106);
                partValues.put("text", new String(part.data, java.nio.charset.StandardCharsets.UTF_8));
            }
            Uri partUri = resolver.insert(Uri.parse("content://mms/" + id + "/part"), partValues);
            if (!isText && partUri != null) {
                try (OutputStream out = resolver.openOutputStream(partUri)) {
                    if (out != null) {
                        out.write(part.data);
                    }
                } catch (Exception e) {
                    android.util.Log.w("MessageRepositoryImpl", "MMS part not stored", e);
                }
            }
        }
        return row;
    }

    private static long cutoff(int maxAgeDays) {
        return System.currentTimeMillis() - maxAgeDays * 24L * 60 * 60 * 1000;
    }

    @Override
    public long[] sms_get_OldMessageThreads(int maxAgeDays) {
        Realm realm = Realm.getDefaultInstance();
        Set<Long> threads = new java.util.LinkedHashSet<>();
        for (Message2 message : realm.where(Message2.class).lessThan("date", cutoff(maxAgeDays)).findAll()) {
            threads.add(message.getThreadId());
        }
        long[] ids = new long[threads.size()];
        int i = 0;
        for (Long threadId : threads) {
            ids[i++] = threadId;
        }
        return ids;
    }

    @Override
    public void sms_delete_OldMessages(int maxAgeDays) {
        long[] threads = sms_get_OldMessageThreads(maxAgeDays);
        long cutoff = cutoff(maxAgeDays);
        Realm realm = Realm.getDefaultInstance();
        RealmResults<Message2> messages = realm.where(Message2.class).lessThan("date", cutoff).findAll();
        realm.executeTransaction(r -> messages.deleteAllFromRealm());
        ContentResolver resolver = context.getContentResolver();
        resolver.delete(Telephony.Sms.CONTENT_URI, "date < ?", new String[]{String.valueOf(cutoff)});
        // MMS dates are stored in seconds.
        resolver.delete(Telephony.Mms.CONTENT_URI, "date < ?", new String[]{String.valueOf(cutoff / 1000)});
        syncRepository.conversationRepo.loadupdate_Conversations(threads);
    }
}
