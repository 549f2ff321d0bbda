/*
 * Gates requests after failed HTTP responses. onHttpStatus clears the failure count for
 * success-like codes and otherwise sets the next allowed time, and isRequestAllowed refuses until
 * that time has passed. Both methods synchronize on the instance. The time source comes from
 * lazily created shared static instances.
 */
package calbetec;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class RetryPolicy {
    public static final long BLOCKED_DURATION_MILLIS = TimeUnit.HOURS.toMillis(24);
    public static final long MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30);
    public long nextAttemptTime;
    public int failureCount = 0;
    public final RequestClock timeProvider;

    public RetryPolicy() {
        if (MultiHelper.sharedInstance == null) {
            Pattern pattern = RequestClock.PATTERN;
            MultiHelper.sharedInstance = new MultiHelper(24);
        }
        MultiHelper helper = MultiHelper.sharedInstance;
        if (RequestClock.instance == null) {
            RequestClock.instance = new RequestClock(helper);
        }
        this.timeProvider = RequestClock.instance;
    }

    public final synchronized boolean isRequestAllowed() {
        if (this.failureCount != 0) {
            this.timeProvider.clock.getClass();
            // A request at exactly nextAttemptTime is still refused. With no failures recorded,
            // the time is not checked.
            if (System.currentTimeMillis() <= this.nextAttemptTime) {
                return false;
            }
        }
        return true;
    }

    public final synchronized void onHttpStatus(int i) {
        // 2xx, 401 and 404 count as success. They reset the count, so the next check allows
        // requests right away.
        if ((i >= 200 && i < 300) || i == 401 || i == 404) {
            synchronized (this) {
                this.failureCount = 0;
            }
            return;
        }
        this.failureCount++;
        long delay;
        synchronized (this) {
            // 429 and 5xx back off. Any other status, such as 403, blocks requests for 24 hours.
            if (i == 429 || (i >= 500 && i < 600)) {
                // exponential backoff with random jitter, capped
                double pow = Math.pow(2.0d, this.failureCount);
                this.timeProvider.getClass();
                // Waits 2 to the power of failureCount milliseconds plus 0 to 999 ms of jitter,
                // capped at 30 minutes. For example, the third failure waits 8 ms plus jitter.
                delay = (long) Math.min(pow + (long) (Math.random() * 1000.0d), MAX_BACKOFF_MILLIS);
            } else {
                delay = BLOCKED_DURATION_MILLIS;
            }
        }
        RequestClock clock = this.timeProvider;
        clock.clock.getClass();
        this.nextAttemptTime = System.currentTimeMillis() + delay;
    }
}
