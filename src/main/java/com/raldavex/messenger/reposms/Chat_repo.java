package com.raldavex.messenger.reposms;

import java.util.List;

import calbetec.Conversation;
import calbetec.RealmResults;
import calbetec.Recipient;

/**
 * The conversations (threads) and their recipients.
 */
public interface Chat_repo {

    /**
     * The conversations that have a message, not archived and not blocked, pinned and newest first.
     */
    RealmResults<Conversation> LoadConversations();

    RealmResults<Conversation> loadArchivedConversations();

    RealmResults<Conversation> loadAsyncBlockedConversation();

    /**
     * Looked up off the caller's thread; check isLoaded before reading.
     */
    Conversation loadAsyncConversation(long threadId);

    Conversation loadConversation(long threadId);

    RealmResults<Conversation> loadConversations(long... threadIds);

    Recipient loadRecipient(long recipientId);

    RealmResults<Recipient> loadRecipients();

    /**
     * The conversation of the thread, copied from the phone when the app has none yet.
     */
    Conversation loadCreateConversation(long threadId);

    /**
     * The conversation with exactly these addresses, created on the phone when there is none.
     */
    Conversation load_CreateConversation(List<String> addresses);

    /**
     * The thread id the phone has for these addresses, or 0.
     */
    long loadThreadId(List<String> addresses);

    void loadsaveDraft(long threadId, String draft);

    void loadupdate_Conversations(long... threadIds);

    void loadmark_Archived(long... threadIds);

    void loadmark_Unarchived(long... threadIds);

    void loadmark_Pinned(long... threadIds);

    void loadmark_Unpinned(long... threadIds);

    void loadmark_Blocked(List<Long> threadIds, int blockingClient, String blockReason);

    void loadmark_Unblocked(long... threadIds);

    void loadsetName(long threadId, String name);

    void loaddelete_Conversations(long... threadIds);
}
