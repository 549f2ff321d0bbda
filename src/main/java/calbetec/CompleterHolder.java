package calbetec;

import java.lang.ref.WeakReference;

/**
 * Holds the completer of a future weakly, so a completer nobody keeps can be collected.
 */
public final class CompleterHolder {
    public final WeakReference<CompleterTag> reference;

    public CompleterHolder(CompleterTag completer) {
        this.reference = new WeakReference<>(completer);
    }
}
