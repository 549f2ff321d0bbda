package com.raldavex.messenger.All_ui.msgreply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavex.messenger.R;
import com.raldavex.messenger.reposms.ConversationRepositoryImpl;
import com.raldavex.messenger.reposms.MessageRepositoryImpl;
import com.raldavex.messenger.util.Pref_msg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import calbetec.ActivityHelper;
import calbetec.AppComponent;
import calbetec.AppInjector;
import calbetec.BadgeParams;
import calbetec.BadgeUpdateUseCase;
import calbetec.BaseActivity3;
import calbetec.Conversation;
import calbetec.ErrorHandler3;
import calbetec.Message2;
import calbetec.QuickReplyAdapter;
import calbetec.ReadMessageSource;
import calbetec.Recipient;

/**
 * The quick-reply popup: the conversation's unread messages and a field to answer them. Sending
 * marks the conversation read and closes the popup; the open button shows the whole conversation.
 */
public final class Qu_base_act extends BaseActivity3 {
    // Screens of other groups are started by class name
    public static final String COMPOSE_ACTIVITY = "com.raldavex.messenger.All_ui.msgcompose.Act__compose";
    public QuickReplyAdapter adapter;
    public long threadId;
    public RecyclerView recyclerView;
    public EditText messageField;
    public ConversationRepositoryImpl conversationRepo2;
    public MessageRepositoryImpl messageRepo2;

    public static Intent intentFor(Context context, long threadId) {
        return new Intent(context, Qu_base_act.class).putExtra("threadId", threadId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityHelper.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_quick_reply);
        AppComponent component = AppInjector.component();
        this.conversationRepo2 = (ConversationRepositoryImpl) component.conversationRepository();
        this.messageRepo2 = (MessageRepositoryImpl) component.messageRepository();
        // A tap outside the popup closes it only while the quick-reply setting says so
        setFinishOnTouchOutside(((Pref_msg) component.prefsProvider.get()).getSms_quick_replyTapDismiss().get());
        if (this.adapter == null) {
            this.adapter = new QuickReplyAdapter(this);
        }
        this.recyclerView = findViewById(R.id.rv_messages);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setAdapter(this.adapter);
        this.messageField = findViewById(R.id.et_message);
        findViewById(R.id.iv_send).setOnClickListener(v -> send());
        findViewById(R.id.iv_open).setOnClickListener(v -> {
            startActivity(new Intent().setClassName(this, COMPOSE_ACTIVITY).putExtra("threadId", this.threadId));
            finish();
        });
        load(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // The base class hands the launch intent here during super.onCreate, before the views exist; onCreate loads it then
        if (this.recyclerView != null) {
            load(intent);
        }
    }

    private void load(Intent intent) {
        this.threadId = intent.getLongExtra("threadId", 0L);
        Conversation conversation = this.conversationRepo2.loadConversation(this.threadId);
        ((TextView) findViewById(R.id.tv_Title)).setText(conversation == null ? "" : conversation.resolveTitle());
        List<Message2> unread = new ArrayList<>();
        for (Object message : this.messageRepo2.get_UnreadMessages(this.threadId)) {
            unread.add((Message2) message);
        }
        this.adapter.setData(unread);
        if (!unread.isEmpty()) {
            this.recyclerView.scrollToPosition(unread.size() - 1);
        }
    }

    public RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    private void send() {
        String body = this.messageField.getText().toString().trim();
        Conversation conversation = this.conversationRepo2.loadConversation(this.threadId);
        if (body.isEmpty() || conversation == null) {
            return;
        }
        List<String> addresses = new ArrayList<>();
        for (Object recipient : conversation.getRecipients()) {
            addresses.add(((Recipient) recipient).getAddress());
        }
        Message2 last = conversation.getLastMessage();
        int subId = last == null ? -1 : last.getSubId();
        AppComponent component = AppInjector.component();
        BadgeUpdateUseCase sender = new BadgeUpdateUseCase(getApplicationContext(), component.conversationRepository(), component.messageRepository(), component.reminderScheduler());
        sender.send(new BadgeParams(subId, this.threadId, addresses, body, Collections.emptyList(), 0), new ErrorHandler3(2));
        ((ReadMessageSource) component.threadHelper()).send(Collections.singletonList(this.threadId), new ErrorHandler3(2));
        this.messageField.setText("");
        finish();
    }
}
