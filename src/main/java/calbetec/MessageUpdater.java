package calbetec;

import com.raldavex.messenger.reposms.Repo_msg_;

import java.util.List;

import io.reactivex.Flowable;

/**
 * Marks threads unread. Params: the thread ids as a List of Long.
 */
public final class MessageUpdater extends ChannelSender {
    public final Repo_msg_ messageRepo;

    public MessageUpdater(Repo_msg_ messageRepo) {
        this.messageRepo = messageRepo;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Flowable buildObservable(Object params) {
        return Flowable.just((List<Long>) params).doOnNext(ids -> {
            long[] array = new long[ids.size()];
            for (int i = 0; i < array.length; i++) {
                array[i] = ids.get(i);
            }
            messageRepo.mark_Unread(array);
        });
    }
}
