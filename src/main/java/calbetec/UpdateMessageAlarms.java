package calbetec;

import com.raldavex.messenger.reposms.Msg_schedule_repo;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * Arms one alarm per scheduled message; a message whose time has passed (say, while the phone was
 * off) is sent at once.
 */
public class UpdateMessageAlarms extends UseCase implements ScheduleRepoSource {
    public final ScheduleDependency alarmManager;
    public final Msg_schedule_repo scheduledMessageRepo;
    public final ChannelSender sendScheduledMessage;

    public UpdateMessageAlarms(Object alarmManager, Object scheduledMessageRepo, Object sendScheduledMessage) {
        this.alarmManager = (ScheduleDependency) alarmManager;
        this.scheduledMessageRepo = (Msg_schedule_repo) scheduledMessageRepo;
        this.sendScheduledMessage = (ChannelSender) sendScheduledMessage;
    }

    @Override
    public Flowable execute(Object params) {
        return Flowable.just(kotlin.Unit.INSTANCE)
                .map(it -> {
                    // id and date are read out of Realm here, on the stream's thread
                    List<long[]> messages = new ArrayList<>();
                    for (ScheduledMessage message : this.scheduledMessageRepo.get_Schedule_Messages()) {
                        messages.add(new long[]{message.getId(), message.getDate()});
                    }
                    return messages;
                })
                .flatMap(Flowable::fromIterable)
                .doOnNext(message -> this.alarmManager.setAlarm(message[1], this.alarmManager.getScheduledMessageIntent(message[0])))
                .filter(message -> message[1] < System.currentTimeMillis())
                .concatMap(message -> (Flowable<?>) this.sendScheduledMessage.buildObservable(message[0]));
    }

    // Takes the alarm of a message away (when it is deleted from the list)
    public final void cancelAlarm(long id) {
        this.alarmManager.cancel(this.alarmManager.getScheduledMessageIntent(id));
    }
}
