package calbetec;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * A view's value as a stream: the current value first, then every change.
 */
public abstract class InitialValueObservable extends Observable {

    public abstract Object getInitialValue();

    public abstract void subscribeListener(Observer observer);

    @Override
    protected final void subscribeActual(Observer observer) {
        subscribeListener(observer);
        observer.onNext(getInitialValue());
    }

    // Only the changes, without the current value
    public final Observable skipInitialValue() {
        InitialValueObservable source = this;
        return new Observable() {
            @Override
            protected void subscribeActual(Observer observer) {
                source.subscribeListener(observer);
            }
        };
    }
}
