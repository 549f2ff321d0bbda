package calbetec;

import java.util.regex.Pattern;

/**
 * An operation waiting in a PendingHeaderStore: its kind and the name it applies to, stored as
 * "kind!name".
 */
public final class QueuedOperation {
    /** A name may hold any character but the separator "!". */
    public static final Pattern NAME_PATTERN = Pattern.compile("[^!]+");

    public final String operation;
    public final String name;

    public QueuedOperation(String operation, String name) {
        this.operation = operation;
        this.name = name;
    }
}
