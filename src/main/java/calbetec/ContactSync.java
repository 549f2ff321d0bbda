package calbetec;

import com.raldavex.messenger.reposms.Chat_repo;

import io.reactivex.Flowable;

/**
 * Deletes conversations (params: their thread ids as long[]): the conversations go, their
 * notifications go, the badge is counted again. The steps are ConversationActionHandler's cases.
 */
public final class ContactSync extends UseCase implements ListAdapter {
    public final Chat_repo conversations;
    public final SmsStore smsStore;
    public final BadgeUpdater messageList;

    public ContactSync(Object conversations, Object smsStore, Object messageList) {
        this.conversations = (Chat_repo) conversations;
        this.smsStore = (SmsStore) smsStore;
        this.messageList = (BadgeUpdater) messageList;
    }

    @Override
    public Flowable execute(Object params) {
        long[] ids = params instanceof long[] ? (long[]) params : ArchiveMarker.toArray((java.util.List) params);
        return Flowable.just(ids)
                .doOnNext(it -> new ConversationActionHandler(this, 0).invoke(it))
                .doOnNext(it -> new ConversationActionHandler(this, 1).invoke(it))
                .flatMap(it -> (Flowable<?>) new ConversationActionHandler(this, 2).invoke(it));
    }
}
