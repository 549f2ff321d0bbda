package calbetec;

import android.content.Context;

import com.raldavex.messenger.reposms.Msg_schedule_repo;

// The scheduled-message sender as the graph builds it
public final class ScheduleController extends SendWorker {
    public ScheduleController(Context context, Msg_schedule_repo scheduledMessageRepo, ScheduleComponent sendMessage) {
        super(context, scheduledMessageRepo, sendMessage);
    }
}
