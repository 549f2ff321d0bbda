package calbetec;

import com.raldavex.messenger.reposms.Chat_repo;

import io.reactivex.Flowable;

import java.util.List;

/**
 * The "unarchive conversations" use case: params are the thread ids (a long[] or a list of Long).
 */
public final class MessageSync extends ChannelSender {
    public final Chat_repo repo;

    public MessageSync(Chat_repo repo) {
        this.repo = repo;
    }

    @Override
    public Flowable buildObservable(Object params) {
        return Flowable.just(toIds(params)).doOnNext(new CallbackWrapper(new ClickAction(this, 28), 8));
    }

    /**
     * Thread ids as an array, from an array, a list or a single id.
     */
    public static long[] toIds(Object params) {
        if (params instanceof long[]) {
            return (long[]) params;
        }
        if (params instanceof List) {
            List<?> list = (List<?>) params;
            long[] ids = new long[list.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = ((Number) list.get(i)).longValue();
            }
            return ids;
        }
        return new long[]{((Number) params).longValue()};
    }
}
