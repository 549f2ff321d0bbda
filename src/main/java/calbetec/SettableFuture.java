package calbetec;

import com.google.common.util.concurrent.ListenableFuture;

// A future completed from outside: with a value, an error, or another future's outcome
public final class SettableFuture extends AbstractFutureBase {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }

    @Override
    public boolean setFuture(ListenableFuture future) {
        return super.setFuture(future);
    }
}
