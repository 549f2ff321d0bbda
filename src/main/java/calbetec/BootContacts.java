package calbetec;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;


/**
 * The phone's AlarmManager for scheduled messages: each message gets an alarm that wakes the phone
 * at its time and fires Msg_Receieve_send with the message's id.
 */
public final class BootContacts implements ScheduleDependency {
    public final Context context;
    public final AlarmManager alarmManager;

    public BootContacts(Context context) {
        Preconditions.checkNotNullParameter(context, "context");
        this.context = context;
        this.alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    @Override
    public void setAlarm(long triggerAtMillis, PendingIntent intent) {
        if (Build.VERSION.SDK_INT >= 31 && !this.alarmManager.canScheduleExactAlarms()) {
            // Without the exact-alarm permission the phone may deliver it a little later
            this.alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, intent);
        } else {
            this.alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, intent);
        }
    }

    @Override
    public void cancel(PendingIntent intent) {
        this.alarmManager.cancel(intent);
    }

    @Override
    public PendingIntent getScheduledMessageIntent(long id) {
        Intent intent = new Intent().setClassName(this.context, "com.raldavex.messenger.smsreceiver.Msg_Receieve_send").putExtra("id", id);
        return PendingIntent.getBroadcast(this.context, (int) id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
