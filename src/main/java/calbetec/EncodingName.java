/*
 * Wraps a non-null string as a value object whose equality, hash and text all derive from that
 * string alone.
 */
package calbetec;

import java.util.Objects;

public final class EncodingName {

    public final String name;

    public EncodingName(String name) {
        Objects.requireNonNull(name, "name is null");
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EncodingName)) {
            return false;
        }
        String name = ((EncodingName) other).name;
        return this.name.equals(name);
    }

    @Override
    public final int hashCode() {
        // Equal names give equal hashes, and the constant XOR keeps the mapping one-to-one, so
        // equals and hashCode stay consistent.
        return name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "Encoding{" +
                "name=\"" + name + "\"}";
    }


}
