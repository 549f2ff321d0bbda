package calbetec;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

// Events a screen sends (emit) and its presenter follows (observable)
public final class EventSubject {
    public final PublishSubject<Object> subject = PublishSubject.create();

    public void emit(Object event) {
        this.subject.onNext(event);
    }

    public Observable<Object> observable() {
        return this.subject;
    }
}
