package calbetec;

import com.raldavex.messenger.general.exts.QUick_msg_Notification;
import com.raldavex.messenger.reposms.MessageRepositoryImpl;

import java.util.List;

import io.reactivex.Flowable;

/**
 * Marks threads read: their messages in the app and on the phone, their notifications, then the
 * unread badge. Params: the thread ids as a List of Long.
 */
public final class ReadMessageSource extends ChannelSender {
    public final MessageRepositoryImpl messageReader;
    public final QUick_msg_Notification searchAdapter;
    public final BadgeUpdater refreshSignal;

    public ReadMessageSource(MessageRepositoryImpl messageRepo, QUick_msg_Notification notificationManager, BadgeUpdater updateBadge) {
        this.messageReader = messageRepo;
        this.searchAdapter = notificationManager;
        this.refreshSignal = updateBadge;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Flowable buildObservable(Object params) {
        List<Long> threadIds = (List<Long>) params;
        long[] ids = new long[threadIds.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = threadIds.get(i);
        }
        // The steps are ListenerAction's kinds: mark read, refresh each notification, the badge.
        return Flowable.just(ids)
                .doOnNext(array -> new ListenerAction(this, 0).invoke(array))
                .doOnNext(array -> new ListenerAction(this, 1).invoke(array))
                .flatMap(array -> (Flowable) new ListenerAction(this, 2).invoke(array));
    }

    public Flowable markRead(List threadIds) {
        return buildObservable(threadIds);
    }
}
