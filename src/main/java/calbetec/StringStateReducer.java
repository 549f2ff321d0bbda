package calbetec;

/**
 * Puts a text into ConversationViewModel2's state: 8 the title (the conversation's name), 9 the
 * reply's remaining-characters text. A null text gives "".
 */
public final class StringStateReducer implements FunctionOneArg {
    public final String text;
    public final int kind;

    public StringStateReducer(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        ConversationState current = (ConversationState) state;
        if (this.kind == 8) {
            // Every bit but 2 (title) keeps its field.
            return ConversationState.copy(current, this.text, false, null, null, null, false, 251);
        }
        // Every bit but 5 (remaining) keeps its field.
        return ConversationState.copy(current, null, false, null, this.text, null, false, 223);
    }
}
