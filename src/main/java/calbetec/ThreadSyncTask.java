package calbetec;

import com.raldavex.messenger.general.exts.QUick_msg_Notification;
import com.raldavex.messenger.reposms.ConversationRepositoryImpl;
import com.raldavex.messenger.reposms.MessageRepositoryImpl;

import io.reactivex.Flowable;

/**
 * Mode 0 marks a message failed and tells the user (first is the message repository, second the
 * notifications; params are StatusUpdater.Params). Mode 1 marks conversations blocked and read
 * (first is the conversation repository, second the mark-read use case; params a BlockRequest).
 */
public final class ThreadSyncTask extends UseCase {
    public final int mode;
    public final Object first;
    public final Object second;

    public ThreadSyncTask(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public Flowable execute(Object params) {
        if (this.mode == 0) {
            StatusUpdater.Params p = (StatusUpdater.Params) params;
            return Flowable.just(p).doOnNext(it -> {
                ((MessageRepositoryImpl) this.first).mark_Failed(it.id, it.resultCode);
                ((QUick_msg_Notification) this.second).notifyFailed(it.id);
            });
        }
        BlockRequest request = (BlockRequest) params;
        return Flowable.just(request)
                .doOnNext(it -> ((ConversationRepositoryImpl) this.first).loadmark_Blocked(it.ids, it.flag, it.reason))
                .flatMap(it -> (Flowable) ((ReadMessageSource) this.second).markRead(it.ids));
    }
}
