package calbetec;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The observers that are live now (each while its lifecycle is at its target state);
 * onChangedCallback runs whenever the list changes.
 */
public final class ObserverRegistry {
    public final Runnable onChangedCallback;
    public final CopyOnWriteArrayList<LifecycleObserverRef> observers = new CopyOnWriteArrayList<>();

    public ObserverRegistry(Runnable onChangedCallback) {
        this.onChangedCallback = onChangedCallback;
    }

    public void removeObserver(LifecycleObserverRef observer) {
        this.observers.remove(observer);
        this.onChangedCallback.run();
    }
}
