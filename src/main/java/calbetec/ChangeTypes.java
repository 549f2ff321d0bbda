package calbetec;

// The four kinds of screen change: a screen comes in or goes out, by a push or a pop
public final class ChangeTypes {
    public static final int PUSH_ENTER = 0;
    public static final int PUSH_EXIT = 1;
    public static final int POP_ENTER = 2;
    public static final int POP_EXIT = 3;

    private ChangeTypes() {
    }

    public static boolean isEnter(int changeType) {
        return changeType == PUSH_ENTER || changeType == POP_ENTER;
    }
}
