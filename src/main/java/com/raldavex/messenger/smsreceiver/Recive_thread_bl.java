package com.raldavex.messenger.smsreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.raldavex.messenger.reposms.ConversationRepositoryImpl;
import com.raldavex.messenger.util.Pref_msg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import calbetec.ActivityHelper;
import calbetec.BlockListService;
import calbetec.BlockRequest;
import calbetec.Conversation;
import calbetec.Recipient;
import calbetec.ThreadSyncTask;

/**
 * The notification's "block" action: the conversation's numbers go to the chosen block client, and
 * the conversation is marked blocked and read.
 */
public final class Recive_thread_bl extends BroadcastReceiver {
    // 0 idle, 1 while a block runs
    public static volatile int receiverState;

    public BlockListService contactResolver;
    public ConversationRepositoryImpl conversationRepo;
    public ThreadSyncTask threadSync;
    public Pref_msg prefs;

    @Override
    public void onReceive(Context context, Intent intent) {
        ActivityHelper.inject(this);
        long threadId = intent.getLongExtra("threadId", 0L);
        Conversation conversation = this.conversationRepo.loadConversation(threadId);
        if (conversation == null) {
            return;
        }
        List<String> addresses = new ArrayList<>();
        for (Object item : conversation.getRecipients()) {
            addresses.add(((Recipient) item).getAddress());
        }
        int blockingManager = this.prefs.getSms_blocking_Manager().get();
        PendingResult pendingResult = goAsync();
        receiverState = 1;
        this.contactResolver.blockNumbers(addresses)
                .onErrorComplete()
                .subscribe(() -> this.threadSync.send(new BlockRequest(Collections.singletonList(threadId), blockingManager), Receive_sms.done(() -> {
                    receiverState = 0;
                    pendingResult.finish();
                })));
    }
}
