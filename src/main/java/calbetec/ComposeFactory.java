package calbetec;

import android.content.Context;

import com.raldavex.messenger.general.Nav_Msg;
import com.raldavex.messenger.general.exts.Quick_format_message;
import com.raldavex.messenger.reposms.Chat_repo;
import com.raldavex.messenger.reposms.Repo_msg_;
import com.raldavex.messenger.util.Number_util;
import com.raldavex.messenger.util.Pref_msg;

import java.util.List;

/**
 * Builds the conversation screen's view model from its 23 providers, in the view model's
 * parameter order; each get() builds a new one.
 */
public final class ComposeFactory implements Provider2 {
    private final Provider query;
    private final Provider threadId;
    private final Provider addresses;
    private final Provider sharedText;
    private final Provider sharedAttachments;
    private final Provider contactRepo;
    private final Provider context;
    private final Provider activeConversationManager;
    private final Provider addScheduledMessage;
    private final Provider billingManager;
    private final Provider cancelMessage;
    private final Provider conversationRepo;
    private final Provider deleteMessages;
    private final Provider markRead;
    private final Provider messageDetailsFormatter;
    private final Provider messageRepo;
    private final Provider navigator;
    private final Provider permissionManager;
    private final Provider phoneNumberUtils;
    private final Provider prefs;
    private final Provider retrySending;
    private final Provider sendMessage;
    private final Provider subscriptionManager;

    public ComposeFactory(Provider query, Provider threadId, Provider addresses, Provider sharedText,
                          Provider sharedAttachments, Provider contactRepo, Provider context,
                          Provider activeConversationManager, Provider addScheduledMessage,
                          Provider billingManager, Provider cancelMessage, Provider conversationRepo,
                          Provider deleteMessages, Provider markRead, Provider messageDetailsFormatter,
                          Provider messageRepo, Provider navigator, Provider permissionManager,
                          Provider phoneNumberUtils, Provider prefs, Provider retrySending,
                          Provider sendMessage, Provider subscriptionManager) {
        this.query = query;
        this.threadId = threadId;
        this.addresses = addresses;
        this.sharedText = sharedText;
        this.sharedAttachments = sharedAttachments;
        this.contactRepo = contactRepo;
        this.context = context;
        this.activeConversationManager = activeConversationManager;
        this.addScheduledMessage = addScheduledMessage;
        this.billingManager = billingManager;
        this.cancelMessage = cancelMessage;
        this.conversationRepo = conversationRepo;
        this.deleteMessages = deleteMessages;
        this.markRead = markRead;
        this.messageDetailsFormatter = messageDetailsFormatter;
        this.messageRepo = messageRepo;
        this.navigator = navigator;
        this.permissionManager = permissionManager;
        this.phoneNumberUtils = phoneNumberUtils;
        this.prefs = prefs;
        this.retrySending = retrySending;
        this.sendMessage = sendMessage;
        this.subscriptionManager = subscriptionManager;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ComposeViewModel get() {
        return new ComposeViewModel(
                (String) query.get(),
                (Long) threadId.get(),
                (List<String>) addresses.get(),
                (String) sharedText.get(),
                sharedAttachments.get(),
                contactRepo.get(),
                (Context) context.get(),
                (SyncManager) activeConversationManager.get(),
                addScheduledMessage.get(),
                billingManager.get(),
                cancelMessage.get(),
                (Chat_repo) conversationRepo.get(),
                deleteMessages.get(),
                (ReadMessageSource) markRead.get(),
                (Quick_format_message) messageDetailsFormatter.get(),
                (Repo_msg_) messageRepo.get(),
                (Nav_Msg) navigator.get(),
                (QueryScheduler) permissionManager.get(),
                (Number_util) phoneNumberUtils.get(),
                (Pref_msg) prefs.get(),
                retrySending.get(),
                (BadgeUpdateUseCase) sendMessage.get(),
                (ContactDataSource) subscriptionManager.get());
    }
}
