package calbetec

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A value that tells its observers about every change while their lifecycle is at least started
 * (set on the main thread, or posted from any thread).
 */
class ObservableData<T> {

    /** The registrations in the order they were made. */
    class ObserverList {
        @JvmField var size: Int = 0
        @JvmField var start: ObserverEntry? = null
        @JvmField var end: ObserverEntry? = null

        fun find(observer: Any): ObserverEntry? {
            var entry = start
            while (entry != null) {
                if (entry.observer === observer) return entry
                entry = entry.next
            }
            return null
        }

        fun remove(observer: Any): ObserverEntry? {
            val entry = find(observer) ?: return null
            val before = entry.previous
            val after = entry.next
            if (before == null) start = after else before.next = after
            if (after == null) end = before else after.previous = before
            entry.next = null
            entry.previous = null
            size--
            return entry
        }

        fun snapshot(): List<ObserverEntry> {
            val list = ArrayList<ObserverEntry>(size)
            var entry = start
            while (entry != null) {
                list.add(entry)
                entry = entry.next
            }
            return list
        }
    }

    @JvmField val observers = ObserverList()

    private var data: Any? = NOT_SET
    private var version = 0

    @Suppress("UNCHECKED_CAST")
    val value: T?
        get() = if (data === NOT_SET) null else data as T

    /** Sets the value and tells the active observers; main thread only. */
    fun setValue(newValue: T) {
        assertMainThread("setValue")
        data = newValue
        version++
        for (entry in observers.snapshot()) {
            (entry.value as? BoundObserver)?.dispatch()
        }
    }

    /** Sets the value from any thread; observers hear of it on the main thread. */
    fun postValue(newValue: T) {
        android.os.Handler(Looper.getMainLooper()).post { setValue(newValue) }
    }

    internal fun currentVersion() = version

    internal fun hasValue() = data !== NOT_SET

    fun removeObserver(observer: Any) {
        assertMainThread("removeObserver")
        val entry = observers.remove(observer) ?: return
        (entry.value as? BoundObserver)?.detach()
    }

    companion object {
        private val NOT_SET = Any()

        @JvmStatic
        fun assertMainThread(methodName: String) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw IllegalStateException("Cannot invoke $methodName on a background thread")
            }
        }
    }
}

/**
 * Registration of an [ObserverAdapter] with an [ObservableData] for as long as [owner] lives:
 * active while started, removed when destroyed.
 */
class BoundObserver(
    private val data: ObservableData<*>,
    private val owner: LifecycleOwner,
    private val observer: ObserverAdapter
) : LifecycleEventObserver {

    private var lastVersion = -1

    fun isAttachedTo(other: LifecycleOwner): Boolean = owner === other

    private fun isActive() = owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            data.removeObserver(observer)
            return
        }
        dispatch()
    }

    /** Hands the current value to the observer when active and not handed yet. */
    fun dispatch() {
        if (!isActive() || !data.hasValue()) return
        val version = data.currentVersion()
        if (version == lastVersion) return
        lastVersion = version
        observer.onChanged(data.value)
    }

    fun detach() {
        owner.lifecycle.removeObserver(this)
    }
}
