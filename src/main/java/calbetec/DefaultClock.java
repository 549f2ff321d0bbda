package calbetec;

import androidx.work.Clock;

/**
 * WorkManager's clock read from the system's wall clock.
 */
public final class DefaultClock implements Clock {
    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
