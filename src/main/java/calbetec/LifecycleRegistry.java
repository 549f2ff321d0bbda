package calbetec;

import androidx.lifecycle.LifecycleOwner;

// androidx's LifecycleRegistry that also takes the tree's LifecycleEvent
public class LifecycleRegistry extends androidx.lifecycle.LifecycleRegistry {
    public LifecycleRegistry(LifecycleOwner owner) {
        super(owner);
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        handleLifecycleEvent(event.toLifecycleEvent());
    }
}
