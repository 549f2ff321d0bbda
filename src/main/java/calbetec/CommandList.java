package calbetec;

/**
 * The track groups of a media period.
 */
public final class CommandList implements ThemeLayout {
    public static final String KEY_COMMANDS = "0";
    public static final Reader CREATOR = new ConsentErrorCallback(21);

    public final Command[] groups;
    public final int length;

    public CommandList(Command... groups) {
        this.groups = groups;
        this.length = groups.length;
    }
}
