package calbetec;

import io.reactivex.Observable;

/**
 * Base of the stored preferences: changes emits the current value on subscribe and again after
 * each write to the preference's key.
 */
public abstract class BoolPref<T> {
    public final Observable<T> changes;

    protected BoolPref(Observable<String> keyChanges, String key) {
        // The value is read when a change arrives, not when the stream is built.
        this.changes = keyChanges.filter(key::equals).startWith("<init>").map(changed -> get());
    }

    public abstract T get();
}
