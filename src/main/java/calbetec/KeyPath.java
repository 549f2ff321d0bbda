package calbetec;

import java.util.ArrayList;
import java.util.List;

/**
 * Names from the root content down to one content; "*" matches any one name, a last "**" any rest.
 */
public final class KeyPath {
    public final List<String> keys;
    public KeyPathElement resolvedElement;

    public KeyPath(List<String> keys) {
        this.keys = keys;
    }

    public KeyPath addKey(String key) {
        ArrayList<String> added = new ArrayList<>(this.keys);
        added.add(key);
        return new KeyPath(added);
    }

    public KeyPath resolve(KeyPathElement element) {
        KeyPath resolved = new KeyPath(this.keys);
        resolved.resolvedElement = element;
        return resolved;
    }

    public boolean fullyResolvesTo(String key, int depth) {
        if (depth >= this.keys.size()) {
            return false;
        }
        String wanted = this.keys.get(depth);
        if (wanted.equals("**")) {
            return depth == this.keys.size() - 1 || (depth == this.keys.size() - 2 && this.keys.get(depth + 1).equals(key));
        }
        return depth == this.keys.size() - 1 && (wanted.equals("*") || wanted.equals(key));
    }
}
