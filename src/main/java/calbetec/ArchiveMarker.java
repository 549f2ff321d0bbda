package calbetec;

import com.raldavex.messenger.reposms.ConversationRepositoryImpl;

import io.reactivex.Flowable;

import java.util.List;

// Archives conversations (params: list of thread ids) and marks them read
public final class ArchiveMarker extends UseCase {
    public final ConversationRepositoryImpl conversationRepo;
    public final ReadMessageSource markRead;

    public ArchiveMarker(Object conversationRepo, Object markRead) {
        this.conversationRepo = (ConversationRepositoryImpl) conversationRepo;
        this.markRead = (ReadMessageSource) markRead;
    }

    @Override
    public Flowable execute(Object params) {
        List threadIds = (List) params;
        return Flowable.just(threadIds)
                .doOnNext(ids -> this.conversationRepo.loadmark_Archived(toArray(ids)))
                .flatMap(ids -> (Flowable) this.markRead.markRead(ids));
    }

    public static long[] toArray(List ids) {
        long[] array = new long[ids.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = ((Number) ids.get(i)).longValue();
        }
        return array;
    }
}
