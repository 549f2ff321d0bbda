/*
 * Wraps one HashSet created at construction, and every kind value, 1 or otherwise, yields a new
 * empty set.
 */
package calbetec;

import java.util.HashSet;

public final class HashSetHolder {
    public final HashSet items;

    public HashSetHolder(int kind) {
        switch (kind) {
            case 1:
                this.items = new HashSet();
                return;
            default:
                this.items = new HashSet();
                return;
        }
    }
}
