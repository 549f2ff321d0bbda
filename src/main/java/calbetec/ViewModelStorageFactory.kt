package calbetec

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Makes the view models of the caller-ID pages from the application context.
 */
class ViewModelStorageFactory(private val appContext: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CallerMsgViewModel::class.java)) {
            return CallerMsgViewModel(appContext) as T
        }
        throw IllegalArgumentException("Unknown view model: ${modelClass.name}")
    }
}
