/*
 * Turns a reminder's stored date, hour and minute strings into an epoch-millisecond timestamp in
 * the default time zone. It runs as a two-argument suspend lambda that returns without suspending.
 * The date is either the literal Today or text such as Mon, Mar 04, and seconds and milliseconds
 * are zeroed. Parse and number errors propagate unchecked.
 */
package calbetec;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.syledor.callerid.db.entity.ReminderEntity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class ReminderTimeCalculator extends SuspendLambda implements SuspendFunction2 {
    public final ReminderEntity $reminder;

    public ReminderTimeCalculator(ReminderEntity reminderEntity, Continuation continuation) {
        super(2, continuation);
        this.$reminder = reminderEntity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReminderTimeCalculator(this.$reminder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Item item = (Item) obj;
        Continuation continuation = (Continuation) obj2;
        // Each call builds a fresh instance bound to the same reminder and runs it at once, with
        // Unit as the resume value.
        return ((ReminderTimeCalculator) create(item, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            Calendar calendar = Calendar.getInstance();
            String date = this.$reminder.getDate();
            String hours = this.$reminder.getHour();
            String minutes = this.$reminder.getMinute();
            Calendar calendar2 = Calendar.getInstance(TimeZone.getDefault(), Locale.forLanguageTag("en"));
            calendar2.setTimeInMillis(System.currentTimeMillis());
            if (Preconditions.areEqual(date, "Today")) {
                calendar2.set(5, calendar.get(5));
                calendar2.set(2, calendar.get(2));
            } else {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, MMM dd", Locale.ENGLISH);
                // A null date leaves calendar3 at the current time, so it resolves to today's day
                // and month, just as Today does.
                Date date2 = date != null ? simpleDateFormat.parse(date) : null;
                Calendar calendar3 = Calendar.getInstance();
                if (date2 != null) {
                    calendar3.setTimeInMillis(date2.getTime());
                }
                // Fields 5 and 2 are DAY_OF_MONTH and MONTH; the pattern has no year, so calendar2
                // keeps the current year.
                calendar2.set(5, calendar3.get(5));
                calendar2.set(2, calendar3.get(2));
            }
            Preconditions.checkNotNull(hours);
            // Fields 11 and 12 are HOUR_OF_DAY and MINUTE. For example, hour 9 and minute 30 on
            // Mon, Mar 04 give 09:30:00.000 on March 4 of this year, while a non-numeric string
            // throws NumberFormatException.
            calendar2.set(11, Integer.parseInt(hours));
            Preconditions.checkNotNull(minutes);
            calendar2.set(12, Integer.parseInt(minutes));
            calendar2.set(13, 0);
            calendar2.set(14, 0);
            return new Long(calendar2.getTimeInMillis());
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows a checked exception (such as a ParseException) without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
