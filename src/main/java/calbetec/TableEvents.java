package calbetec;

import java.util.Set;

/**
 * The names of the changed tables that a watching query reads (none when the change is not its
 * concern).
 */
public final class TableEvents {
    public final Set<Object> items;

    public TableEvents(Set<Object> items) {
        this.items = items;
    }
}
