package calbetec;

import android.app.PendingIntent;

// Sets and cancels the alarms of scheduled messages
public interface ScheduleDependency {
    void setAlarm(long triggerAtMillis, PendingIntent intent);

    void cancel(PendingIntent intent);

    PendingIntent getScheduledMessageIntent(long id);
}
