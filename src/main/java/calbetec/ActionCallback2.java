package calbetec;

import io.reactivex.subjects.Subject;

/**
 * A one-argument callback of a view model; kind picks the step. Kind 2 (ConversationViewModel):
 * the conversation has loaded; when it is no longer valid (deleted while shown), the screen's
 * selection and editing mode end.
 */
public final class ActionCallback2 implements FunctionOneArg {
    public final Object target;
    public final int kind;

    public ActionCallback2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object obj) {
        switch (this.kind) {
            default: {
                ObservableStateHolder viewModel = (ObservableStateHolder) this.target;
                Conversation conversation = (Conversation) obj;
                if (!RealmObjectHelper.isValid(conversation)) {
                    FunctionOneArg reducer = state -> ConversationParams.copy((ConversationParams) state, null, 0);
                    ((Subject) viewModel.reducerSubject).onNext(reducer);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
