/*
 * Applies a fixed value to a state object by copying it, with the variant choosing which state
 * type the input is.
 */
package calbetec;

public final class StateUpdate implements FunctionOneArg {
    public final int variant;
    public final v4 value;

    public StateUpdate(v4 v4Var, int i) {
        this.variant = i;
        this.value = v4Var;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variants 0, 1 and 2 make the same ContactState copy call; any other variant, negatives
        // included, treats the input as a ConversationState.
        switch (this.variant) {
            case 0:
                ContactState contactState = (ContactState) obj;
                // The input is checked under the receiver name before it is copied.
                NullChecks.checkParameter(contactState, "$this$newState");
                // this.value goes in as the seventeenth argument after the state; the other
                // arguments and the final mask are fixed constants.
                return ContactState.copy(contactState, false, 0L, null, false, null, null, false, 0L, 0, 0, null, 0, 0L, null, false, null, this.value, false, 786431);
            case 1:
                ContactState contactState1 = (ContactState) obj;
                NullChecks.checkParameter(contactState1, "$this$newState");
                return ContactState.copy(contactState1, false, 0L, null, false, null, null, false, 0L, 0, 0, null, 0, 0L, null, false, null, this.value, false, 786431);
            case 2:
                ContactState contactState2 = (ContactState) obj;
                NullChecks.checkParameter(contactState2, "$this$newState");
                return ContactState.copy(contactState2, false, 0L, null, false, null, null, false, 0L, 0, 0, null, 0, 0L, null, false, null, this.value, false, 786431);
            default:
                ConversationState conversationState = (ConversationState) obj;
                NullChecks.checkParameter(conversationState, "$this$newState");
                // Here this.value is the fifth argument after the state, with 191 as the mask.
                return ConversationState.copy(conversationState, null, false, null, null, this.value, false, 191);
        }
    }
}
