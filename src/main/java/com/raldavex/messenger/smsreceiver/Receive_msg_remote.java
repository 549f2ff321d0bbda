package com.raldavex.messenger.smsreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.RemoteInput;

import com.raldavex.messenger.general.exts.QUick_msg_Notification;
import com.raldavex.messenger.reposms.ConversationRepositoryImpl;
import com.raldavex.messenger.reposms.MessageRepositoryImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import calbetec.ActivityHelper;
import calbetec.BadgeParams;
import calbetec.Conversation;
import calbetec.Message2;
import calbetec.MessageSender;
import calbetec.ReadMessageSource;
import calbetec.Recipient;

/**
 * A reply typed in a message notification: the conversation is marked read and the reply is sent
 * from the SIM of the conversation's last message.
 */
public final class Receive_msg_remote extends BroadcastReceiver {
    public ConversationRepositoryImpl conversationRepo;
    public ReadMessageSource threadHelper;
    public MessageRepositoryImpl messageRepo;
    public MessageSender messageSender;
    // Subscription lookups; the SIM comes from the last message
    public Object contactSource;

    @Override
    public void onReceive(Context context, Intent intent) {
        ActivityHelper.inject(this);
        Bundle results = RemoteInput.getResultsFromIntent(intent);
        CharSequence reply = results == null ? null : results.getCharSequence(QUick_msg_Notification.KEY_REPLY_BODY);
        if (reply == null || reply.toString().trim().isEmpty()) {
            return;
        }
        long threadId = intent.getLongExtra("threadId", 0L);
        Conversation conversation = this.conversationRepo.loadConversation(threadId);
        List<String> addresses = new ArrayList<>();
        if (conversation != null) {
            for (Object item : conversation.getRecipients()) {
                addresses.add(((Recipient) item).getAddress());
            }
        } else if (intent.getStringArrayListExtra("addresses") != null) {
            addresses.addAll(intent.getStringArrayListExtra("addresses"));
        }
        if (addresses.isEmpty()) {
            return;
        }
        Message2 last = conversation == null ? null : conversation.getLastMessage();
        int subId = last == null ? -1 : last.getSubId();
        PendingResult pendingResult = goAsync();
        this.threadHelper.send(Collections.singletonList(threadId), Receive_sms.done(() -> { }));
        Object params = new BadgeParams(subId, threadId, addresses, reply.toString(), Collections.emptyList(), 0);
        this.messageSender.send(params, Receive_sms.done(pendingResult));
    }
}
