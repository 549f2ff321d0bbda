package calbetec

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Gets view models from a store, making them with a factory on first request.
 */
class MsgViewModelProvider(
    store: ViewModelStore,
    factory: ViewModelProvider.Factory,
    extras: CreationExtras
) {
    private val provider = ViewModelProvider(store, factory, extras)

    /** The model of [modelClass] stored under [key]. */
    @Suppress("UNCHECKED_CAST")
    fun getModel(modelClass: ReflectionFactory.ModelClass, key: String): ViewModel =
        provider.get(key, modelClass.java as Class<ViewModel>)
}
