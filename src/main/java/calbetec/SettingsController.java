package calbetec;

import io.reactivex.Observable;

/**
 * A settings screen: clickSubject carries the taps its click listeners send; toggleResult is what
 * a switch change gives back to the stream that follows it.
 */
public abstract class SettingsController extends BaseController {
    public final EventSubject clickSubject = new EventSubject();
    public Observable toggleResult = Observable.just(UnitValue.INSTANCE);
}
