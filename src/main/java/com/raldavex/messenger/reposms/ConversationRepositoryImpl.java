package com.raldavex.messenger.reposms;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import calbetec.CanonicalAddressQuery;
import calbetec.ContactSource;
import calbetec.Contact2;
import calbetec.Conversation;
import calbetec.ConversationQuery2;
import calbetec.Message2;
import calbetec.PhoneNumber;
import calbetec.Realm;
import calbetec.RealmQuery;
import calbetec.RealmResults;
import calbetec.Recipient;
import io.realm.Sort;

import com.raldavex.messenger.util.Number_util;

/**
 * The conversations in the app's database; threads the app has not seen yet are copied from the
 * phone's provider when asked for.
 */
public final class ConversationRepositoryImpl implements Chat_repo {
    public final Context context;
    public final ContactSource conversationFilter;
    public final ConversationQuery2 cursorToConversation;
    public final CanonicalAddressQuery cursorToRecipient;
    public final Number_util phoneNumberUtils;

    public ConversationRepositoryImpl(Context context, ContactSource conversationFilter, ConversationQuery2 cursorToConversation, CanonicalAddressQuery cursorToRecipient, Number_util phoneNumberUtils) {
        this.context = context;
        this.conversationFilter = conversationFilter;
        this.cursorToConversation = cursorToConversation;
        this.cursorToRecipient = cursorToRecipient;
        this.phoneNumberUtils = phoneNumberUtils;
    }

    // Steps that the kind-switch classes run (CallbackTask kind 1, ClickAction kind 12).

    /**
     * Points the listed threads' conversations at their newest messages.
     */
    public static Object applyToList(ConversationRepositoryImpl repo, List threadIds) {
        long[] ids = new long[threadIds.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = ((Number) threadIds.get(i)).longValue();
        }
        repo.loadupdate_Conversations(ids);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Whether the conversation is one of the given thread ids (or conversations).
     */
    public static Object filterConversations(Collection threadIds, Conversation conversation) {
        return threadIds.contains(conversation.getId()) || threadIds.contains(conversation);
    }

    private static Long[] boxed(long[] ids) {
        Long[] boxed = new Long[ids.length];
        for (int i = 0; i < ids.length; i++) {
            boxed[i] = ids[i];
        }
        return boxed;
    }

    private static RealmQuery<Conversation> listed(Realm realm) {
        return realm.where(Conversation.class)
                .notEqualTo("id", 0L)
                .isNotNull("lastMessage");
    }

    private static RealmResults<Conversation> sorted(RealmQuery<Conversation> query) {
        return query.sort(new String[]{"pinned", "lastMessage.date"}, new Sort[]{Sort.DESCENDING, Sort.DESCENDING}).findAll();
    }

    @Override
    public RealmResults<Conversation> LoadConversations() {
        Realm realm = Realm.getDefaultInstance();
        return sorted(listed(realm).equalTo("archived", false).equalTo("blocked", false));
    }

    @Override
    public RealmResults<Conversation> loadArchivedConversations() {
        Realm realm = Realm.getDefaultInstance();
        return sorted(listed(realm).equalTo("archived", true).equalTo("blocked", false));
    }

    @Override
    public RealmResults<Conversation> loadAsyncBlockedConversation() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(Conversation.class).equalTo("blocked", true).findAllAsync();
    }

    @Override
    public Conversation loadAsyncConversation(long threadId) {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(Conversation.class).equalTo("id", threadId).findFirstAsync();
    }

    @Override
    public Conversation loadConversation(long threadId) {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(Conversation.class).equalTo("id", threadId).findFirst();
    }

    @Override
    public RealmResults<Conversation> loadConversations(long... threadIds) {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(Conversation.class).in("id", boxed(threadIds)).findAll();
    }

    @Override
    public Recipient loadRecipient(long recipientId) {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(Recipient.class).equalTo("id", recipientId).findFirst();
    }

    @Override
    public RealmResults<Recipient> loadRecipients() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(Recipient.class).findAll();
    }

    /**
     * Conversations whose name, recipients' names or addresses match the query.
     */
    public List<Conversation> searchConversations(CharSequence query) {
        List<Conversation> matches = new ArrayList<>();
        for (Conversation conversation : LoadConversations()) {
            if (conversationFilter.matches(conversation, query)) {
                matches.add(conversation);
            }
        }
        return matches;
    }

    @Override
    public Conversation loadCreateConversation(long threadId) {
        Conversation conversation = loadConversation(threadId);
        return conversation != null ? conversation : copyFromPhone(threadId);
    }

    @Override
    public long loadThreadId(List<String> addresses) {
        for (Conversation conversation : loadAllConversations()) {
            List<Recipient> recipients = conversation.getRecipients();
            if (recipients.size() != addresses.size()) {
                continue;
            }
            boolean all = true;
            for (Recipient recipient : recipients) {
                boolean found = false;
                for (String address : addresses) {
                    if (phoneNumberUtils.compare(recipient.getAddress(), address)) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return conversation.getId();
            }
        }
        return 0L;
    }

    private RealmResults<Conversation> loadAllConversations() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(Conversation.class).findAll();
    }

    @Override
    public Conversation load_CreateConversation(List<String> addresses) {
        if (addresses == null || addresses.isEmpty()) {
            return null;
        }
        long threadId = loadThreadId(addresses);
        if (threadId != 0L) {
            return loadConversation(threadId);
        }
        Set<String> recipients = new HashSet<>(addresses);
        long phoneThreadId = Telephony.Threads.getOrCreateThreadId(context, recipients);
        return phoneThreadId != 0L ? loadCreateConversation(phoneThreadId) : null;
    }

    /**
     * Copies the thread from the phone's provider, with its recipients, their contacts and the
     * thread's newest message; null when the phone has no such thread.
     */
    private Conversation copyFromPhone(long threadId) {
        Conversation conversation = null;
        Cursor cursor = cursorToConversation.queryConversations();
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    if (cursor.getLong(0) == threadId) {
                        conversation = (Conversation) cursorToConversation.toThread(cursor);
                        break;
                    }
                }
            } finally {
                cursor.close();
            }
        }
        if (conversation == null) {
            return null;
        }
        Set<Long> ids = new HashSet<>();
        for (Recipient recipient : conversation.getRecipients()) {
            ids.add(recipient.getId());
        }
        List<Recipient> recipients = new ArrayList<>();
        Cursor addresses = cursorToRecipient.queryAddresses();
        if (addresses != null) {
            try {
                while (addresses.moveToNext()) {
                    if (ids.contains(addresses.getLong(0))) {
                        recipients.add((Recipient) cursorToRecipient.toAddress(addresses));
                    }
                }
            } finally {
                addresses.close();
            }
        }
        Realm realm = Realm.getDefaultInstance();
        List<Contact2> contacts = realm.copyFromRealm(realm.where(Contact2.class).findAll());
        for (Recipient recipient : recipients) {
            recipient.setContact(findContact(contacts, recipient.getAddress()));
        }
        conversation.getRecipients().clear();
        conversation.getRecipients().addAll(recipients);
        Message2 lastMessage = realm.where(Message2.class).equalTo("threadId", threadId).sort("date", Sort.DESCENDING).findFirst();
        conversation.setLastMessage(lastMessage != null ? realm.copyFromRealm(lastMessage) : null);
        Conversation unmanaged = conversation;
        realm.executeTransaction(r -> r.insertOrUpdate(unmanaged));
        return loadConversation(threadId);
    }

    /**
     * The contact that has a number equal to the address, or null.
     */
    public Contact2 findContact(Iterable<Contact2> contacts, String address) {
        if (address == null) {
            return null;
        }
        for (Contact2 contact : contacts) {
            for (PhoneNumber number : contact.getNumbers()) {
                if (phoneNumberUtils.compare(address, number.getAddress())) {
                    return contact;
                }
            }
        }
        return null;
    }

    @Override
    public void loadsaveDraft(long threadId, String draft) {
        Realm realm = Realm.getDefaultInstance();
        Conversation conversation = realm.where(Conversation.class).equalTo("id", threadId).findFirst();
        if (conversation != null) {
            realm.executeTransaction(r -> conversation.setDraft(draft));
        }
    }

    /**
     * Points each thread's lastMessage at its newest message; a thread without messages loses
     * its conversation.
     */
    @Override
    public void loadupdate_Conversations(long... threadIds) {
        Realm realm = Realm.getDefaultInstance();
        realm.refresh();
        for (long threadId : threadIds) {
            Conversation conversation = realm.where(Conversation.class).equalTo("id", threadId).findFirst();
            if (conversation == null) {
                continue;
            }
            Message2 message = realm.where(Message2.class).equalTo("threadId", threadId).sort("date", Sort.DESCENDING).findFirst();
            realm.executeTransaction(r -> {
                if (message == null) {
                    conversation.setLastMessage(null);
                } else {
                    conversation.setLastMessage(message);
                }
            });
        }
        realm.close();
    }

    private void update(long[] threadIds, ConversationChange change) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<Conversation> conversations = realm.where(Conversation.class).in("id", boxed(threadIds)).findAll();
        realm.executeTransaction(r -> {
            for (Conversation conversation : conversations) {
                change.apply(conversation);
            }
        });
    }

    private interface ConversationChange {
        void apply(Conversation conversation);
    }

    @Override
    public void loadmark_Archived(long... threadIds) {
        update(threadIds, conversation -> conversation.setArchived(true));
    }

    @Override
    public void loadmark_Unarchived(long... threadIds) {
        update(threadIds, conversation -> conversation.setArchived(false));
    }

    @Override
    public void loadmark_Pinned(long... threadIds) {
        update(threadIds, conversation -> conversation.setPinned(true));
    }

    @Override
    public void loadmark_Unpinned(long... threadIds) {
        update(threadIds, conversation -> conversation.setPinned(false));
    }

    @Override
    public void loadmark_Blocked(List<Long> threadIds, int blockingClient, String blockReason) {
        long[] ids = new long[threadIds.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = threadIds.get(i);
        }
        update(ids, conversation -> {
            conversation.setBlocked(true);
            conversation.setBlockingClient(blockingClient);
            conversation.setBlockReason(blockReason);
        });
    }

    @Override
    public void loadmark_Unblocked(long... threadIds) {
        update(threadIds, conversation -> {
            conversation.setBlocked(false);
            conversation.setBlockingClient(null);
            conversation.setBlockReason(null);
        });
    }

    @Override
    public void loadsetName(long threadId, String name) {
        update(new long[]{threadId}, conversation -> conversation.setName(name));
    }

    /**
     * Deletes the threads with their messages, in the app and on the phone.
     */
    @Override
    public void loaddelete_Conversations(long... threadIds) {
        Realm realm = Realm.getDefaultInstance();
        Long[] ids = boxed(threadIds);
        RealmResults<Conversation> conversations = realm.where(Conversation.class).in("id", ids).findAll();
        RealmResults<Message2> messages = realm.where(Message2.class).in("threadId", ids).findAll();
        realm.executeTransaction(r -> {
            conversations.deleteAllFromRealm();
            messages.deleteAllFromRealm();
        });
        for (long threadId : threadIds) {
            Uri uri = ContentUris.withAppendedId(Telephony.Threads.CONTENT_URI, threadId);
            context.getContentResolver().delete(uri, null, null);
        }
    }

    /**
     * Up to four conversations with messages, not archived or blocked, pinned and newest first.
     */
    public List<Conversation> loadTopConversations() {
        List<Conversation> top = new ArrayList<>();
        for (Conversation conversation : LoadConversations()) {
            if (top.size() == 4) {
                break;
            }
            top.add(conversation);
        }
        return top;
    }
}
