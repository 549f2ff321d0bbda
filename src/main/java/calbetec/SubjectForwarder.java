/*
 * Forwards a value into the owner's events PublishSubject and returns Unit. Kind 0 wraps a String
 * in a MessageQuery; any other kind wraps a Boolean in a BooleanStateUpdater.
 */
package calbetec;

import kotlin.Unit;

import io.reactivex.subjects.PublishSubject;

public final class SubjectForwarder implements FunctionOneArg, ConsumerBlock {
    public final int kind;
    public final ViewModelSubjects owner;

    public SubjectForwarder(ViewModelSubjects viewModelSubjects, int i) {
        this.kind = i;
        this.owner = viewModelSubjects;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((PublishSubject) this.owner.events).onNext(new MessageQuery((String) obj, 7));
                break;
            default:
                ((PublishSubject) this.owner.events).onNext(new BooleanStateUpdater((Boolean) obj, 16));
                break;
        }
        return Unit.INSTANCE;
    }
}
