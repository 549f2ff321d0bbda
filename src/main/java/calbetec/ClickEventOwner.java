package calbetec;

import io.reactivex.subjects.PublishSubject;

/**
 * Owner of a stream of click events; each click emits one event to the stream's subscribers.
 */
public final class ClickEventOwner {
    public final Events clickEvents = new Events();

    /** The click stream. */
    public static final class Events {
        public final PublishSubject<Object> subject = PublishSubject.create();

        public void emit(Object event) {
            subject.onNext(event);
        }
    }
}
