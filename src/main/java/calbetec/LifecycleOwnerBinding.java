package calbetec;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * A controller's lifecycle as androidx sees it, so lifecycle-bound work (AutoDispose, LiveData)
 * follows the controller.
 */
public final class LifecycleOwnerBinding implements LifecycleOwner {
    public final Registry registry;

    public LifecycleOwnerBinding() {
        this.registry = new Registry(this);
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.registry.lifecycleRegistry;
    }

    /**
     * The lifecycle follows the controller's view: when the view is destroyed (ON_STOP) the
     * lifecycle ends, and the next view gets a fresh one, already created. ON_DESTROY ends it for
     * good.
     */
    public static final class Registry {
        public final LifecycleOwner owner;
        public LifecycleRegistry lifecycleRegistry;
        public boolean finished;

        Registry(LifecycleOwner owner) {
            this.owner = owner;
            this.lifecycleRegistry = new LifecycleRegistry(owner);
        }

        public void handleEvent(LifecycleEvent event) {
            if (this.finished) {
                return;
            }
            this.lifecycleRegistry.handleLifecycleEvent(event.toLifecycleEvent());
            if (event == LifecycleEvent.ON_DESTROY) {
                this.finished = true;
            } else if (event == LifecycleEvent.ON_STOP) {
                this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                this.lifecycleRegistry = new LifecycleRegistry(this.owner);
                this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            }
        }
    }
}
