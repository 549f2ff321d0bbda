package calbetec;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

/**
 * {@link SavedStateOwner} holds a {@link SavedStateRegistry} that can be used to save extra
 * state information about itself.
 */
public interface SavedStateOwner extends LifecycleOwner {
    /**
     * The {@link SavedStateRegistry} owned by this SavedState.
     */
    SavedStateRegistry getSavedStateRegistry();
}
