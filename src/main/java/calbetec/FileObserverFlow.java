/*
 * Undoes a registration when disposed, and the kind fixed at construction selects which one. Kind
 * 0 removes a pending task from a dispatcher's handler. Every other kind detaches a file event
 * listener from the shared directory observer registry, and stops the observer when its last
 * listener leaves.
 */
package calbetec;

import java.util.LinkedHashMap;

public final class FileObserverFlow implements ResourceHandle {
    public final int kind;
    public final Object target;
    public final Object argument;

    public FileObserverFlow(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0: {
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) target;
                PendingTask task = (PendingTask) argument;
                dispatcher.handler.removeCallbacks(task);
                return;
            }
            default: {
                String key = (String) target;
                FileEventListener listener = (FileEventListener) argument;
                // The registry map is shared, so the lock keeps the lookup, the listener removal
                // and the map removal atomic with respect to other code that holds the same lock.
                synchronized (DirectoryObserver.LOCK) {
                    LinkedHashMap map = DirectoryObserver.registry;
                    DirectoryObserver observer = (DirectoryObserver) map.get(key);
                    // If no observer is registered under the key, there is nothing to detach and
                    // dispose does nothing.
                    if (observer != null) {
                        observer.listeners.remove(listener);
                        // Stop watching once the last listener is gone.
                        if (observer.listeners.isEmpty()) {
                            map.remove(key);
                            observer.stopWatching();
                        }
                    }
                }
            }
        }
    }
}
