package calbetec;

import android.net.Uri;

import com.raldavex.messenger.reposms.ConversationRepositoryImpl;
import com.raldavex.messenger.reposms.MessageRepositoryImpl;
import com.raldavex.messenger.reposms.SyncRepositoryImpl;
import com.raldavex.messenger.util.Pref_msg;

import io.reactivex.Flowable;

/**
 * Built with the sync repository and the badge use case, it copies one message (by its Uri in the
 * phone's provider) into the app. Built with the message repository and the preferences, it deletes
 * the messages older than the auto-delete age (params are ignored).
 */
public final class MmsUpdater extends UseCase {
    public final ConversationRepositoryImpl conversationRepo;
    public final Object second;
    public final Object third;

    public MmsUpdater(Object conversationRepo, Object second, Object third) {
        this.conversationRepo = (ConversationRepositoryImpl) conversationRepo;
        this.second = second;
        this.third = third;
    }

    public final boolean deletesOldMessages() {
        return this.third instanceof Pref_msg;
    }

    @Override
    public Flowable execute(Object params) {
        if (deletesOldMessages()) {
            return Flowable.just(kotlin.Unit.INSTANCE).doOnNext(it -> deleteOldMessages());
        }
        Uri uri = (Uri) params;
        Preconditions.checkNotNullParameter(uri, "params");
        return Flowable.just(uri)
                .flatMapMaybe(it -> {
                    Message2 message = ((SyncRepositoryImpl) this.second).sync_Message(it);
                    return message == null ? io.reactivex.Maybe.<Message2>empty() : io.reactivex.Maybe.just(message);
                })
                .doOnNext(message -> this.conversationRepo.loadupdate_Conversations(message.getThreadId()))
                .flatMap(message -> ((BadgeUpdater) this.third).buildObservable(kotlin.Unit.INSTANCE));
    }

    private void deleteOldMessages() {
        int maxAgeDays = ((Number) ((BooleanPref) ((Pref_msg) this.third).getSms_auto_Delete()).get()).intValue();
        if (maxAgeDays <= 0) {
            return;
        }
        MessageRepositoryImpl messageRepo = (MessageRepositoryImpl) this.second;
        long[] threadIds = messageRepo.sms_get_OldMessageThreads(maxAgeDays);
        messageRepo.sms_delete_OldMessages(maxAgeDays);
        this.conversationRepo.loadupdate_Conversations(threadIds);
    }
}
