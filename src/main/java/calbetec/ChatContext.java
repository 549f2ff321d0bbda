package calbetec;

import android.net.Uri;

import com.raldavex.messenger.general.exts.QUick_msg_Notification;
import com.raldavex.messenger.reposms.Chat_repo;
import com.raldavex.messenger.reposms.Repo_msg_;
import com.raldavex.messenger.reposms.SyncRepositoryImpl;
import com.raldavex.messenger.util.Pref_msg;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

/**
 * Brings a downloaded MMS (given by its Uri in the phone's provider) into the app, then applies the
 * same blocking rule and notification as for an SMS. The steps are ChatActionHandler's cases.
 */
public final class ChatContext extends UseCase {
    public final SyncManager activeConversationManager;
    public final Chat_repo chatRepo;
    public final BlockRepo blockRepo;
    public final Pref_msg prefs;
    public final SyncRepositoryImpl syncRepo;
    public final Repo_msg_ messageRepo;
    public final QUick_msg_Notification notifier;
    public final BadgeUpdater loader;

    public ChatContext(SyncManager activeConversationManager, Object conversationRepo, Object blockingClient, Pref_msg prefs, Object syncRepo, Object messageRepo, Object notificationManager, Object updateBadge) {
        Preconditions.checkNotNullParameter(prefs, "prefs");
        this.activeConversationManager = activeConversationManager;
        this.chatRepo = (Chat_repo) conversationRepo;
        this.blockRepo = (BlockRepo) blockingClient;
        this.prefs = prefs;
        this.syncRepo = (SyncRepositoryImpl) syncRepo;
        this.messageRepo = (Repo_msg_) messageRepo;
        this.notifier = (QUick_msg_Notification) notificationManager;
        this.loader = (BadgeUpdater) updateBadge;
    }

    @Override
    public Flowable execute(Object params) {
        Uri uri = (Uri) params;
        Preconditions.checkNotNullParameter(uri, "params");
        return Flowable.just(uri)
                .flatMapMaybe(it -> {
                    Message2 message = this.syncRepo.sync_Message(it);
                    return message == null ? Maybe.<Message2>empty() : Maybe.just(message);
                })
                .doOnNext(message -> new ChatActionHandler(this, 0).invoke(message))
                // null when the message was dropped as blocked
                .flatMapMaybe(message -> {
                    Object kept = new ChatActionHandler(this, 4).invoke(message);
                    return kept == null ? Maybe.<Message2>empty() : Maybe.just((Message2) kept);
                })
                .doOnNext(message -> new ChatActionHandler(this, 5).invoke(message))
                .flatMapMaybe(message -> {
                    Object conversation = new ChatActionHandler(this, 1).invoke(message);
                    return conversation == null ? Maybe.<Conversation>empty() : Maybe.just((Conversation) conversation);
                })
                .filter(conversation -> !conversation.getBlocked())
                .doOnNext(conversation -> new ChatActionHandler(this, 2).invoke(conversation))
                .map(Conversation::getId)
                .doOnNext(this.notifier::smsupdate)
                .flatMap(threadId -> (Flowable) new ChatActionHandler(this, 3).invoke(threadId));
    }
}
