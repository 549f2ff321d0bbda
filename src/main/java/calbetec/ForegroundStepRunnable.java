package calbetec;

import androidx.work.ForegroundInfo;

// The two steps of moving a worker to the foreground: 0 asks the worker for its foreground info, 1 hands it on
public final class ForegroundStepRunnable implements Runnable {
    public final ForegroundRunnable owner;
    public final SettableFuture future;
    public final int step;

    public ForegroundStepRunnable(ForegroundRunnable owner, SettableFuture future, int step) {
        this.owner = owner;
        this.future = future;
        this.step = step;
    }

    @Override
    public void run() {
        if (this.step == 0) {
            if (this.owner.completer.isCancelled()) {
                this.future.cancel(true);
            } else {
                this.future.setFuture(this.owner.worker.getForegroundInfoAsync());
            }
            return;
        }
        try {
            ForegroundInfo info = (ForegroundInfo) this.future.get();
            if (info == null) {
                throw new IllegalStateException("Worker " + this.owner.worker.getClass().getName()
                        + " was marked important but did not provide ForegroundInfo");
            }
            this.owner.completer.setFuture(this.owner.worker.setForegroundAsync(info));
        } catch (Throwable error) {
            this.owner.completer.setException(error);
        }
    }
}
