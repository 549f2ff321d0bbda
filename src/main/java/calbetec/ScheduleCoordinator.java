package calbetec;

import com.raldavex.messenger.reposms.Msg_schedule_repo;

// The alarm update as the graph builds it
public final class ScheduleCoordinator extends UpdateMessageAlarms {
    public ScheduleCoordinator(ScheduleDependency alarmManager, Msg_schedule_repo scheduledMessageRepo, ScheduledMessageFlow sendScheduledMessage) {
        super(alarmManager, scheduledMessageRepo, sendScheduledMessage);
    }
}
