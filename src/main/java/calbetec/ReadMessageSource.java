package calbetec;

import com.raldavex.messenger.general.exts.QUick_msg_Notification;
import com.raldavex.messenger.reposms.MessageRepositoryImpl;

import java.util.List;

import io.reactivex.Flowable;
import kotlin.Unit;

/**
 * Marks threads read: their messages in the app and on the phone, their notifications, then the
 * unread badge. Params: the thread ids as a List of Long.
 */
public final class ReadMessageSource extends ChannelSender {
    public final MessageRepositoryImpl messageRepo;
    public final QUick_msg_Notification notificationManager;
    public final BadgeUpdater updateBadge;

    public ReadMessageSource(MessageRepositoryImpl messageRepo, QUick_msg_Notification notificationManager, BadgeUpdater updateBadge) {
        this.messageRepo = messageRepo;
        this.notificationManager = notificationManager;
        this.updateBadge = updateBadge;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Flowable buildObservable(Object params) {
        List<Long> threadIds = (List<Long>) params;
        return Flowable.just(threadIds)
                .doOnNext(ids -> {
                    long[] array = new long[ids.size()];
                    for (int i = 0; i < array.length; i++) {
                        array[i] = ids.get(i);
                    }
                    messageRepo.mark_Read(array);
                })
                .doOnNext(ids -> {
                    for (Long threadId : ids) {
                        notificationManager.smsupdate(threadId);
                    }
                })
                .flatMap(ids -> updateBadge.buildObservable(Unit.INSTANCE));
    }

    public Flowable markRead(List threadIds) {
        return buildObservable(threadIds);
    }
}
