package calbetec;

import java.util.ArrayList;

/**
 * A content that a KeyPath can reach, to have its values overridden by callbacks.
 */
public interface KeyPathElement {
    String getName();

    void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath);

    void addValueCallback(Object property, ValueCallback callback);
}
