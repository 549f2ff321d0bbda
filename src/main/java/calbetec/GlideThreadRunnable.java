package calbetec;

import android.os.StrictMode;

// A factory thread's work; with preventNetwork set, network access on that thread is reported as a violation
public final class GlideThreadRunnable implements Runnable {
    public final GlideThreadFactory factory;
    public final Runnable runnable;
    public final int kind;
    public final boolean preventNetwork;

    public GlideThreadRunnable(GlideThreadFactory factory, Runnable runnable, int kind, boolean preventNetwork) {
        this.factory = factory;
        this.runnable = runnable;
        this.kind = kind;
        this.preventNetwork = preventNetwork;
    }

    @Override
    public void run() {
        if (this.preventNetwork) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
        }
        this.runnable.run();
    }
}
