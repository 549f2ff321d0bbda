/*
 * Turns each position delivered by a preference stream into a SwipeActionReducer and pushes it
 * onto the presenter's action subject. Variant 0 builds reducer branch 0, and any other value
 * builds branch 1.
 */
package calbetec;

import kotlin.Unit;

import io.reactivex.subjects.PublishSubject;

public final class SwipeActionHandler implements FunctionOneArg, ItemConsumer {


    public final int variant;
    public final SwipeActionsPresenter presenter;
    public final String[] actions;

    public SwipeActionHandler(SwipeActionsPresenter presenter, String[] strArr, int i) {
        variant = i;
        this.presenter = presenter;
        this.actions = strArr;
    }




    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;

        // A null position is passed on unchanged and is rejected only when the reducer runs.
        Integer pos = (Integer) obj;
        if (i != 0) {
            ((PublishSubject) this.presenter.actionSubject).onNext(new SwipeActionReducer(actions, pos, this.presenter, 1));
        }
        else {
            ((PublishSubject) this.presenter.actionSubject).onNext(new SwipeActionReducer(actions, pos, this.presenter, 0));

        }
        return Unit.INSTANCE;
    }


}
