package calbetec;

import android.os.SystemClock;

/**
 * A clock by mode: mode 29 tells the time since boot, other modes the wall time.
 */
public final class ModeHandler implements ClockSource {
    public final int mode;

    public ModeHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public long getCurrentTime() {
        return this.mode == 29 ? SystemClock.elapsedRealtime() : System.currentTimeMillis();
    }
}
