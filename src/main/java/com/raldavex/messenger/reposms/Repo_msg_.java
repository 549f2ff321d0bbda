package com.raldavex.messenger.reposms;

import java.util.List;

import android.net.Uri;

import calbetec.AttachmentDraft;
import calbetec.Message2;
import calbetec.MmsPart;
import calbetec.RealmResults;

/**
 * The messages and their MMS parts, and the writes that follow their state on the phone.
 */
public interface Repo_msg_ {

    /**
     * The messages of the thread, oldest first.
     */
    RealmResults<Message2> get_smMessages(long threadId);

    Message2 get_Message(long id);

    /**
     * The message the part belongs to.
     */
    Message2 get_Message_Part(long partId);

    MmsPart get_Part(long partId);

    RealmResults<MmsPart> get_Parts_Conversation(long threadId);

    /**
     * The newest incoming messages of the thread, newest first.
     */
    RealmResults<Message2> get_Last_IncomingMsg(long threadId);

    RealmResults<Message2> get_UnreadMessages(long threadId);

    RealmResults<Message2> get_UnreadUnseenMessages(long threadId);

    /**
     * Copies the part's data to the Downloads folder (toGallery: the Pictures folder); null when
     * the part has no data.
     */
    Uri sms_save_Part(long partId, boolean toGallery);

    /**
     * The same for the newest part with that file name (the media viewer's menu gives the name).
     */
    Uri sms_save_Part(String partName, boolean toGallery);

    void sms_mark_AllSeen();

    void mark_Seen(long threadId);

    void mark_Read(long... threadIds);

    void mark_Unread(long... threadIds);

    void mark_Sending(long id);

    void mark_Sent(long id);

    void mark_Failed(long id, int resultCode);

    void mark_Delivered(long id);

    void mark_DeliveryFailed(long id, int resultCode);

    /**
     * Stores an SMS the phone received, in the phone's provider and the app's database.
     */
    Message2 insert_ReceivedSms(int subId, String address, String body, long sentTime);

    /**
     * Stores an SMS the user sends, as queued in the outbox until it is sent.
     */
    Message2 insert_SentSms(int subId, long threadId, String address, String body, long date);

    void delete_Messages(long... ids);

    /**
     * Unread messages of conversations that are neither archived nor blocked.
     */
    long get_UnreadCount();

    /**
     * Every message, oldest first.
     */
    java.util.List<Message2> get_AllMessages();

    /**
     * Sends the stored SMS again.
     */
    void send_Sms(Message2 message);

    /**
     * Sends the stored MMS again.
     */
    void resend_Mms(Message2 message);

    /**
     * Sends a new message from the compose screen: an SMS when it has one address and no
     * attachments, else an MMS with the text, images and contact cards. delayMs waits first.
     */
    void send_Message(int subId, long threadId, List<String> addresses, String body, List<AttachmentDraft> attachments, int delayMs);

    /**
     * The threads that have messages older than maxAgeDays days.
     */
    long[] sms_get_OldMessageThreads(int maxAgeDays);

    /**
     * Deletes every message older than maxAgeDays days, in the app and on the phone.
     */
    void sms_delete_OldMessages(int maxAgeDays);
}
