package com.raldavex.messenger.reposms;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import calbetec.CanonicalAddressQuery;
import calbetec.Contact2;
import calbetec.ContactGroup;
import calbetec.Conversation;
import calbetec.ConversationQuery2;
import calbetec.Message2;
import calbetec.MmsPart;
import calbetec.MmsPartQuery;
import calbetec.Realm;
import calbetec.RealmList;
import calbetec.RealmResults;
import calbetec.Recipient;
import io.realm.Sort;
import calbetec.SyncLog;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Copies the phone's messages and contacts into the app's database: all at once (syncMessages,
 * sync_Contacts) or one message at a time (sync_Message).
 */
public final class SyncRepositoryImpl implements Repo_sync {
    public final Context context;
    public final ConversationRepositoryImpl conversationRepo;
    public final ConversationQuery2 cursorToConversation;
    public final CanonicalAddressQuery cursorToRecipient;
    public final MmsPartQuery cursorToPart;
    public final MessageCursor cursorToMessage;
    public final ContactCursor cursorToContact;
    private final BehaviorSubject<SyncProgress> syncProgress = BehaviorSubject.createDefault(SyncProgress.Idle.INSTANCE);

    public SyncRepositoryImpl(Context context, ConversationRepositoryImpl conversationRepo, ConversationQuery2 cursorToConversation, CanonicalAddressQuery cursorToRecipient, MmsPartQuery cursorToPart) {
        this.context = context;
        this.conversationRepo = conversationRepo;
        this.cursorToConversation = cursorToConversation;
        this.cursorToRecipient = cursorToRecipient;
        this.cursorToPart = cursorToPart;
        this.cursorToMessage = new MessageCursor(context);
        this.cursorToContact = new ContactCursor(context);
        current = this;
    }

    // The app's sync repository: the graph builds one.
    private static volatile SyncRepositoryImpl current;

    /**
     * Copies the message the uri names with the app's sync repository.
     */
    public static Message2 sync(Uri uri) {
        return current.sync_Message(uri);
    }

    @Override
    public Observable<SyncProgress> getSyncProgress() {
        return syncProgress;
    }

    private static int count(Cursor cursor) {
        return cursor != null ? cursor.getCount() : 0;
    }

    @Override
    public void syncMessages() {
        // One full sync at a time.
        synchronized (this) {
            if (syncProgress.getValue() instanceof SyncProgress.Running) {
                return;
            }
            syncProgress.onNext(new SyncProgress.Running(0, 0, true));
        }
        Realm realm = Realm.getDefaultInstance();
        Cursor partsCursor = null;
        Cursor messageCursor = null;
        Cursor conversationCursor = null;
        Cursor recipientCursor = null;
        try {
            realm.beginTransaction();

            // What the user set on conversations outlives the sync.
            Map<Long, Conversation> persisted = new HashMap<>();
            RealmResults<Conversation> kept = realm.where(Conversation.class)
                    .beginGroup()
                    .equalTo("archived", true).or()
                    .equalTo("blocked", true).or()
                    .equalTo("pinned", true).or()
                    .isNotEmpty("name").or()
                    .isNotNull("blockingClient").or()
                    .isNotEmpty("blockReason")
                    .endGroup()
                    .findAll();
            for (Conversation conversation : realm.copyFromRealm(kept)) {
                persisted.put(conversation.getId(), conversation);
            }

            realm.delete(Contact2.class);
            realm.delete(ContactGroup.class);
            realm.delete(Conversation.class);
            realm.delete(Message2.class);
            realm.delete(MmsPart.class);
            realm.delete(Recipient.class);

            partsCursor = cursorToPart.queryParts(null);
            messageCursor = cursorToMessage.queryMessages();
            conversationCursor = cursorToConversation.queryConversations();
            recipientCursor = cursorToRecipient.queryAddresses();
            int max = count(partsCursor) + count(messageCursor) + count(conversationCursor) + count(recipientCursor);
            int progress = 0;

            if (partsCursor != null) {
                while (partsCursor.moveToNext()) {
                    progress++;
                    realm.insertOrUpdate((MmsPart) cursorToPart.toPart(partsCursor));
                }
            }

            if (messageCursor != null) {
                long id = 0;
                while (messageCursor.moveToNext()) {
                    progress++;
                    syncProgress.onNext(new SyncProgress.Running(max, progress, false));
                    Message2 message = cursorToMessage.toMessage(messageCursor, null, ++id);
                    if ("mms".equals(message.getType())) {
                        RealmList<MmsPart> parts = new RealmList<>();
                        parts.addAll(realm.where(MmsPart.class).equalTo("messageId", message.getContentId()).findAll());
                        message.setParts(parts);
                        message.setBody(MessageCursor.mmsBody(parts));
                    }
                    realm.insertOrUpdate(message);
                }
            }

            if (conversationCursor != null) {
                while (conversationCursor.moveToNext()) {
                    progress++;
                    syncProgress.onNext(new SyncProgress.Running(max, progress, false));
                    Conversation conversation = (Conversation) cursorToConversation.toThread(conversationCursor);
                    Conversation old = persisted.get(conversation.getId());
                    if (old != null) {
                        conversation.setArchived(old.getArchived());
                        conversation.setBlocked(old.getBlocked());
                        conversation.setPinned(old.getPinned());
                        conversation.setName(old.getName());
                        conversation.setBlockingClient(old.getBlockingClient());
                        conversation.setBlockReason(old.getBlockReason());
                    }
                    conversation.setLastMessage(realm.where(Message2.class).equalTo("threadId", conversation.getId()).sort("date", Sort.DESCENDING).findFirst());
                    realm.insertOrUpdate(conversation);
                }
            }

            if (recipientCursor != null) {
                List<Contact2> contacts = realm.copyToRealmOrUpdate(cursorToContact.readContacts(null, null));
                while (recipientCursor.moveToNext()) {
                    progress++;
                    syncProgress.onNext(new SyncProgress.Running(max, progress, false));
                    Recipient recipient = (Recipient) cursorToRecipient.toAddress(recipientCursor);
                    recipient.setContact(conversationRepo.findContact(contacts, recipient.getAddress()));
                    realm.insertOrUpdate(recipient);
                }
            }

            syncProgress.onNext(new SyncProgress.Running(0, 0, true));
            realm.insert(new SyncLog());
            realm.commitTransaction();
        } finally {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            for (Cursor cursor : new Cursor[]{partsCursor, messageCursor, conversationCursor, recipientCursor}) {
                if (cursor != null) {
                    cursor.close();
                }
            }
            realm.close();
            syncProgress.onNext(SyncProgress.Idle.INSTANCE);
        }
    }

    @Override
    public Message2 sync_Message(Uri uri) {
        String text = uri.toString();
        String type = text.contains("mms") ? "mms" : text.contains("sms") ? "sms" : null;
        if (type == null) {
            return null;
        }
        long contentId;
        try {
            contentId = ContentUris.parseId(uri);
        } catch (RuntimeException e) {
            return null;
        }
        if (contentId < 0) {
            return null;
        }
        Uri stableUri = ContentUris.withAppendedId("mms".equals(type) ? Telephony.Mms.CONTENT_URI : Telephony.Sms.CONTENT_URI, contentId);
        Cursor cursor = context.getContentResolver().query(stableUri, null, null, null, null);
        if (cursor == null) {
            return null;
        }
        Message2 message;
        Realm realm = Realm.getDefaultInstance();
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            realm.refresh();
            // A message synced before keeps its id; a new one gets the next free id.
            Message2 existing = realm.where(Message2.class).equalTo("type", type).equalTo("contentId", contentId).findFirst();
            long id;
            if (existing != null) {
                id = existing.getId();
            } else {
                Number maxId = realm.where(Message2.class).max("id");
                id = (maxId != null ? maxId.longValue() : 0L) + 1;
            }
            message = cursorToMessage.toMessage(cursor, type, id);
        } finally {
            cursor.close();
        }
        if ("mms".equals(type)) {
            RealmList<MmsPart> parts = new RealmList<>();
            Cursor partsCursor = cursorToPart.queryParts(contentId);
            if (partsCursor != null) {
                try {
                    while (partsCursor.moveToNext()) {
                        parts.add((MmsPart) cursorToPart.toPart(partsCursor));
                    }
                } finally {
                    partsCursor.close();
                }
            }
            message.setParts(parts);
            message.setBody(MessageCursor.mmsBody(parts));
        }
        conversationRepo.loadCreateConversation(message.getThreadId());
        Message2 unmanaged = message;
        realm.executeTransaction(r -> r.insertOrUpdate(unmanaged));
        conversationRepo.loadupdate_Conversations(message.getThreadId());
        return realm.where(Message2.class).equalTo("id", message.getId()).findFirst();
    }

    @Override
    public void sync_Contacts() {
        List<Contact2> phoneContacts = cursorToContact.readContacts(null, null);
        Realm realm = Realm.getDefaultInstance();
        RealmResults<Recipient> recipients = realm.where(Recipient.class).findAll();
        realm.executeTransaction(r -> {
            r.delete(Contact2.class);
            r.delete(ContactGroup.class);
            List<Contact2> contacts = r.copyToRealmOrUpdate(phoneContacts);
            r.insertOrUpdate(cursorToContact.readGroups(contacts));
            for (Recipient recipient : recipients) {
                recipient.setContact(conversationRepo.findContact(contacts, recipient.getAddress()));
            }
        });
    }
}
