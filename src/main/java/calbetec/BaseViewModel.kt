package calbetec

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel as AndroidViewModel
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * A screen's view model: it holds the screen's state, changed only by reducers given to newState
 * (applied one after another on the main thread), and renders every new state to the bound view
 * while the view lives.
 */
abstract class BaseViewModel<S : Any>(initialState: S) : AndroidViewModel() {

    val disposables = CompositeDisposable()

    /** The current state; it replays the latest one to new subscribers. */
    val state: BehaviorSubject<S> = BehaviorSubject.createDefault(initialState)

    private val reducers: Subject<(S) -> S> = PublishSubject.create()

    init {
        disposables.add(reducers
            .observeOn(AndroidSchedulers.mainThread())
            .scan(initialState) { current, reducer -> reducer(current) }
            .subscribe(state::onNext))
    }

    /** Queues a change of the state. */
    fun newState(reducer: S.() -> S) {
        reducers.onNext(reducer)
    }

    /** Queues a change given as one of the tree's one-argument functions; a null result keeps the state. */
    @Suppress("UNCHECKED_CAST")
    fun newState(reducer: FunctionOneArg) {
        reducers.onNext { current -> (reducer.invoke(current) as S?) ?: current }
    }

    /** The current state, read once. */
    val currentState: S get() = state.value!!

    /** Renders each state to [view] (a screen, so a lifecycle owner) until the view's lifecycle ends. */
    @Suppress("UNCHECKED_CAST")
    open fun bindView(view: Renderer<*>) {
        val renderer = view as Renderer<S>
        state.observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view as LifecycleOwner)))
            .subscribe { renderer.render(it) }
    }

    override fun onCleared() = disposables.dispose()
}
