package calbetec;

import io.reactivex.subjects.BehaviorSubject;

/** A screen's state holder that StateConsumer's kinds drive: each new state replaces the last and goes to its observers; messages go out on its channel. */
public class StateMachine {
    public ChannelSender channel;
    public final BehaviorSubject<Object> states = BehaviorSubject.create();

    public void newState(Object state) {
        states.onNext(state);
    }
}
