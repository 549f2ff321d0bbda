package calbetec;

import com.raldavex.messenger.reposms.Chat_repo;

import io.reactivex.Flowable;

/**
 * The "archive conversations" use case: params are the thread ids (a long[] or a list of Long).
 */
public final class ConversationSync extends ChannelSender {
    public final Chat_repo repo;

    public ConversationSync(Chat_repo repo) {
        this.repo = repo;
    }

    @Override
    public Flowable buildObservable(Object params) {
        return Flowable.just(MessageSync.toIds(params)).doOnNext(new CallbackWrapper(new ClickAction(this, 17), 8));
    }
}
