/*
 * Forwards each launch to whatever ActivityResultLauncher the shared AtomicReference holds at call
 * time, so the real launcher can be set later.
 */
package calbetec;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredConsumer extends ActivityResultLauncher {
    public final AtomicReference reference;

    public DeferredConsumer(AtomicReference atomicReference) {
        this.reference = atomicReference;
    }

    @Override // calbetec.ActivityResultLauncher
    public final void launch(Object obj) {
        // The reference is read on every call, and while it is empty launch throws
        // IllegalStateException instead of queueing the input.
        ActivityResultLauncher launcher = (ActivityResultLauncher) this.reference.get();
        if (launcher != null) {
            launcher.launch(obj);
            return;
        }
        throw new IllegalStateException("Operation cannot be started before fragment is in created state");
    }
}
