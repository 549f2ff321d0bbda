package calbetec;

/**
 * A dialog that is showing and the callback that gets its answer (a FunctionOneArg given true or
 * false).
 */
public final class DialogState {
    public Object dialog;
    public Object callback;

    public DialogState(Object dialog, Object callback) {
        this.dialog = dialog;
        this.callback = callback;
    }
}
