/*
 * Describes one list edit, coded 1, 2, 4 or 8 for add, remove, update or move, with a start, a
 * count and an optional payload, and compares edits by value.
 */
package calbetec;

public final class DiffEdit {
    public int command;
    public int start;
    public Object payload;
    public int count;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DiffEdit)) {
            return false;
        }
        DiffEdit other = (DiffEdit) object;
        if (command != other.command) {
            return false;
        }
        // a single-step move equals the same move in the opposite direction
        if (command == 8) {
            // For example, a move with start 3 and count 4 equals a move with start 4 and count 3.
            if (Math.abs(count - start) == 1 && count == other.start && start == other.count) {
                return true;
            }
        }
        // Otherwise start and count must match, and the payloads must both be null or be equal.
        if (count == other.count && start == other.start) {
            Object o = payload;
            if (o != null) {
                return o.equals(other.payload);
            }
            if (other.payload == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The payload does not take part in the hash.
        return ((command * 31) + start) * 31 + count;
    }

    @Override
    public final String toString() {
        // Codes other than 1, 2, 4 and 8 print as ??; the identity hash in front tells separate
        // instances apart.
        int command = this.command;
        String s;
        if (command == 1) {
            s = "add";
        } else if (command == 2) {
            s = "rm";
        } else if (command != 4) {
            s = command != 8 ? "??" : "mv";
        } else {
            s = "up";
        }
        return Integer.toHexString(System.identityHashCode(this)) + "[" + s + ",s:" + start + "c:" + count + ",p:" + payload + "]";
    }
}
