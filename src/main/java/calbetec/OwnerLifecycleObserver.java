package calbetec;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Watches a fragment's lifecycle; kind 0 drops the fragment's view binding when it is destroyed, so
 * no view outlives its screen.
 */
public final class OwnerLifecycleObserver implements DefaultLifecycleObserver {
    public final LifecycleFragment owner;
    public final int kind;

    public OwnerLifecycleObserver(LifecycleFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onDestroy(LifecycleOwner source) {
        switch (this.kind) {
            default:
                this.owner.binding = null;
        }
    }
}
