package calbetec

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.raldavex.messenger.R

/**
 * A controller screen written in Kotlin: its view comes from onCreateView, its presenter from
 * presenter, and its lifecycle follows its view.
 */
abstract class BaseFragment : ScreenController(), LifecycleOwner {
    val lifecycleOwner = LifecycleOwnerBinding()

    init {
        lifecycleListeners.add(LifecycleListener2(0, lifecycleOwner))
    }

    val appComponent: AppComponent
        get() = AppInjector.component()

    abstract val presenter: ObservableStateHolder

    var layoutId: Int = 0

    // 2 keeps the view while another screen covers it
    var menuState: Int
        get() = viewMode
        set(value) {
            viewMode = value
        }

    var titleRes: Int = 0
        set(value) {
            field = value
            val activity = activityOrNull() ?: return
            activity.setTitle(value)
            (activity.findViewById<View>(R.id.tv_Title) as? TextView)?.setText(value)
        }

    override val lifecycle: Lifecycle
        get() = lifecycleOwner.lifecycle

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View = onCreateView(inflater, container)

    fun activityOrNull(): Activity? = activity

    fun getToolbarHost(): ToolbarHost? = activity as? ToolbarHost

    fun setToolbarEnabled(enabled: Boolean) {
        getToolbarHost()?.toolbar?.visibility = if (enabled) View.VISIBLE else View.GONE
    }
}
