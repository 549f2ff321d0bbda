package calbetec;

import com.raldavex.messenger.reposms.Chat_repo;

import java.util.List;

import io.reactivex.Flowable;

/**
 * Deletes conversations. Params: the thread ids as a List of Long.
 */
public final class ChatHandler extends ChannelSender {
    public final Chat_repo conversationRepo;

    public ChatHandler(Chat_repo conversationRepo) {
        this.conversationRepo = conversationRepo;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Flowable buildObservable(Object params) {
        return Flowable.just((List<Long>) params).doOnNext(ids -> {
            long[] array = new long[ids.size()];
            for (int i = 0; i < array.length; i++) {
                array[i] = ids.get(i);
            }
            conversationRepo.loaddelete_Conversations(array);
        });
    }
}
