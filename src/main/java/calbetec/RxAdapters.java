package calbetec;

import io.reactivex.Observable;

/**
 * Realm objects and results as Observables: the value now and again after each change to it.
 */
public final class RxAdapters {
    private RxAdapters() {
    }

    public static Observable objectAsObservable(RealmModel object) {
        return RealmObject.asObservable(object);
    }

    public static Observable resultsAsObservable(RealmResults results) {
        return results.asObservable();
    }
}
