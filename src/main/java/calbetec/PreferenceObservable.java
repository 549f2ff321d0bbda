package calbetec;

import io.reactivex.Observable;

/**
 * A stored preference whose value can also be followed as a stream.
 */
public interface PreferenceObservable<T> extends PrefValue<T> {
    Observable<T> asObservable();
}
