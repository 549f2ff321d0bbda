package calbetec;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Gives a screen its view model: the one kept in the screen's store under the key, or a new one
 * from the factory, stored for the next call.
 */
public final class ViewModelProvider {
    public final ViewModelStore store;
    public final androidx.lifecycle.ViewModelProvider provider;

    public ViewModelProvider(ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory, CreationExtras extras) {
        this.store = store;
        this.provider = new androidx.lifecycle.ViewModelProvider(store, factory, extras);
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T get(KotlinClassRef modelClass, String key) {
        return provider.get(key, (Class<T>) modelClass.getJavaClass());
    }
}
