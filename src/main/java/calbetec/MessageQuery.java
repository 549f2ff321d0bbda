package calbetec;

/**
 * Applies a text to a screen state; kind 7 sets the blocking manager's name of the blocking state.
 */
public final class MessageQuery implements FunctionOneArg {
    public final String value;
    public final int kind;

    public MessageQuery(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            default:
                BlockingState state = (BlockingState) obj;
                Preconditions.checkNotNullParameter(state, "$this$newState");
                return BlockingState.copy$default(state, this.value, false, 2);
        }
    }
}
