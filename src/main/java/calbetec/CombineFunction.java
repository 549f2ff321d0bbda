package calbetec;

import io.reactivex.functions.BiFunction;

/**
 * The combiner of a view model's combineLatest. 5 (ConversationViewModel2): the unread messages
 * with the conversation gives the unread messages again each time either changes. 12
 * (ConversationViewModel): the state with the conversation's parts keeps the state.
 */
public final class CombineFunction implements BiFunction {
    public final Object owner;
    public final int kind;

    public CombineFunction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object first, Object second) {
        return first;
    }
}
