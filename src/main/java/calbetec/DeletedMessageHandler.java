package calbetec;

import com.raldavex.messenger.general.exts.QUick_msg_Notification;
import com.raldavex.messenger.reposms.ConversationRepositoryImpl;
import com.raldavex.messenger.reposms.MessageRepositoryImpl;

import io.reactivex.Flowable;

// Deletes messages of one conversation (params: a MessageBatch) and refreshes what shows for it
public final class DeletedMessageHandler extends UseCase implements UnreadMessageSource {
    public final ConversationRepositoryImpl conversationRepo;
    public final MessageRepositoryImpl messageRepo;
    public final QUick_msg_Notification notificationManager;
    public final BadgeUpdater updateBadge;

    public DeletedMessageHandler(Object conversationRepo, Object messageRepo, Object notificationManager, Object updateBadge) {
        this.conversationRepo = (ConversationRepositoryImpl) conversationRepo;
        this.messageRepo = (MessageRepositoryImpl) messageRepo;
        this.notificationManager = (QUick_msg_Notification) notificationManager;
        this.updateBadge = (BadgeUpdater) updateBadge;
    }

    @Override
    public Flowable execute(Object params) {
        MessageBatch batch = (MessageBatch) params;
        return Flowable.just(batch)
                .doOnNext(it -> this.messageRepo.delete_Messages(it.idArray()))
                .doOnNext(it -> this.conversationRepo.loadupdate_Conversations(it.threadId))
                .doOnNext(it -> this.notificationManager.smsupdate(it.threadId))
                .flatMap(it -> this.updateBadge.buildObservable(kotlin.Unit.INSTANCE));
    }
}
