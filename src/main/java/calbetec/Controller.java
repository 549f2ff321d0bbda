/*
 * Runs one screen's lifecycle under a Router: activity and view callbacks flip the created,
 * resumed, attached and destroyed flags, forward matching events to lifecycle listeners and
 * cascade into child routers. A view goes through onAttachedToWindow when it lands in the router
 * container, detach when it leaves, and unbind when its reference is dropped; unbind also destroys
 * an attached controller, at most once. activate marks the controller attached and empties every
 * child backstack before unbinding, and bindChildRouters hosts child routers in ViewGroups found
 * by id under the view.
 */
package calbetec;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.UUID;

public abstract class Controller {
    /**
     * Random UUID from the constructor; activate removes the controller from its router by it, and
     * Transition2 keys in-progress changes by it.
     */
    public String instanceId;

    /**
     * The constructor's arguments, or a new Bundle with this class's loader when null is passed.
     */
    public final Bundle instanceState;

    public Controller parentController;

    public boolean pushPending;

    public Router router;

    /**
     * detach keeps the view when this differs from 1, the controller is not attached and removal
     * is not forced.
     */
    public int backStackSize = 1;

    /**
     * Set by ensureCreated and cleared by onActivityStopped and unbind, so onContextAvailable and
     * ON_CREATE run once per creation.
     */
    public boolean created;
    public String name;
    public boolean attached;
    public boolean resumed;
    public boolean destroyed;
    /**
     * Recomputed on window attach: true without a router or when the view's parent is not the
     * router container.
     */
    public boolean detached;
    /**
     * Copied from the router's pushInProgress on attach; TransitionEndListener clears it when the
     * transition removes the from view on push.
     */
    public boolean awaitingPush;
    public boolean menuVisible;


    public View view;
    /**
     * Set by unbind for an attached controller so onChangeEnded can still pull the old view out of
     * the container after view is nulled.
     */
    public WeakReference weakView;

    public final ArrayList childRouters = new ArrayList<>();
    public final ArrayList lifecycleListeners = new ArrayList<>();

    public final ArrayList pendingChildren = new ArrayList<>();
    public final ArrayList pendingLifecycle = new ArrayList<>();

    public boolean viewAttached;
    /**
     * unbind removes it from the view, and its fullyAttachedListener from the root view, so it
     * must be set whenever view is.
     */
    public ViewAttachListener attachListener;


    public boolean viewStateSaved;
    public Bundle viewState;

    public Bundle savedViewState;

    // Change handlers a restored controller keeps for its next push and pop
    public ChangeHandler overriddenPushHandler;
    public ChangeHandler overriddenPopHandler;

    public Transition2 pushTransition;

    public Transition2 popTransition;
    public boolean retainViewMode;

    /**
     * Set when the view attaches while the parent is not resumed; the parent replays the attach
     * later, and detach skips onViewDetach meanwhile.
     */
    public boolean pendingAttach;


    /**
     * Returns the first constructor whose only parameter is a Bundle, or null; an empty array
     * gives null.
     */
    public static Constructor findBundleConstructor(Constructor[] constructors) {
        for (Constructor constructor : constructors) {
            if (constructor.getParameterTypes().length == 1 && constructor.getParameterTypes()[0] == Bundle.class) {
                return constructor;
            }
        }
        return null;
    }


    public abstract View createView(LayoutInflater inflater, ViewGroup container);

    /**
     * Fails fast when the subclass has neither a public (Bundle) nor a public no-arg constructor,
     * since one of them is needed to restore it.
     */
    public Controller(Bundle args) {
        this.instanceState = args == null ? new Bundle(this.getClass().getClassLoader()) : args;
        this.instanceId = UUID.randomUUID().toString();
        // getConstructors lists only public constructors, so non-public ones do not satisfy the
        // check; a subclass whose only public constructor takes a String throws here.
        Constructor[] declaredConstructors = this.getClass().getConstructors();


        if (findBundleConstructor(declaredConstructors) == null) {
            int length = declaredConstructors.length;
            Constructor defaultConstructor = null;

            int i = 0;
            while (i < length) {
                Constructor constructor = declaredConstructors[i];
                if (constructor.getParameterTypes().length == 0) {
                    defaultConstructor = constructor;
                    break;
                }
                ++i;
            }

            if (defaultConstructor == null) {
                throw new RuntimeException(
                        this.getClass() + " does not have a constructor that takes a Bundle argument or a default constructor. Controllers must have one of these in order to restore their states.");
            }
        }

    }

    /**
     * Returns a copy, so callers can iterate or change it without touching childRouters.
     */
    public final ArrayList getChildRouters() {
        ArrayList routers = new ArrayList<>(this.childRouters.size());
        routers.addAll(this.childRouters);
        return routers;
    }

    /**
     * A configuration change only detaches the view with forced reference removal; any other stop
     * goes through activate, which removes the controller from its router and tears down its
     * children.
     */
    public final void onActivityStopped(Activity activity) {
        if (activity.isChangingConfigurations()) {
            this.detach(this.view, true, false);
        } else {

            this.activate(true);
        }

        if (this.created) {
            ArrayList<LifecycleListener2> listeners = this.lifecycleListeners;
            for (LifecycleListener2 it : new ArrayList<>(listeners)) {
                it.getClass();
            }

            this.created = false;

            for (LifecycleListener2 it : new ArrayList<>(listeners)) {
                it.getClass();
            }

        }
    }


    public final void onAttachedToWindow(View view) {
        // Only a view whose direct parent is the router container counts; a view nested deeper
        // leaves the controller detached and nothing below runs.
        this.detached = this.router == null || view.getParent() != this.router.container;
        if (!this.detached && !this.attached) {
            Controller parent = this.parentController;
            // A child cannot resume before its parent; the parent's own attach later walks its
            // child backstacks and replays this call.
            if (parent != null && !parent.resumed) {
                this.pendingAttach = true;
                return;
            }
            this.pendingAttach = false;
            this.viewStateSaved = false;
            ArrayList<LifecycleListener2> listeners = this.lifecycleListeners;

            for (LifecycleListener2 it : new ArrayList<>(listeners)) {
                it.getClass();
            }

            this.resumed = true;

            this.awaitingPush = this.router.pushInProgress;

            this.onViewBound(view);
            if (this.retainViewMode) {
                this.router.refreshMenu();
            }
            // Only listeners of kind 0 react, by pushing ON_RESUME into their
            // LifecycleOwnerBinding registry. Iterating a copy lets listeners change the list
            // meanwhile.
            for (LifecycleListener2 listener : new ArrayList<>(listeners)) {
                switch (listener.kind) {
                    case 0:
                        ((LifecycleOwnerBinding) listener.target).registry.handleEvent(LifecycleEvent.ON_RESUME);
                        continue;
                    default:
                        continue;
                }
            }

            // Replays attaches deferred because this controller was not yet resumed; each child
            // passes its own view.
            Iterator routers = this.childRouters.iterator();
            while (routers.hasNext()) {
                ChildRouter childRouter = (ChildRouter) routers.next();
                for (RootScreenSetter transaction : (ArrayDeque<RootScreenSetter>) childRouter.backstack.entries) {
                    Controller child = transaction.controller;
                    if (child.pendingAttach) {
                        child.onAttachedToWindow(child.view);
                    }
                }
            }
        }
    }


    public final void onChangeEnded(Transition2 changeHandler, int changeType) {
        // Only a change that is not an enter unfreezes the child routers, undoing the freeze
        // onActivityStarted applies for the same kind of change.
        if (!ChangeTypes.isEnter(changeType)) {
            for (ChildRouter childRouter : (ArrayList<ChildRouter>) this.childRouters) {
                childRouter.setFrozen(false);
            }
        }

        for (Iterator iterator = new ArrayList<>(this.lifecycleListeners).iterator(); iterator.hasNext();) {
            LifecycleListener2 it = (LifecycleListener2) iterator.next();
            it.getClass();
        }

        // An attached, unresumed controller may still have its weakly held old view in the
        // container; it is removed only if the container is its parent, and the reference is
        // dropped either way.
        if (this.attached && !this.viewAttached && !this.resumed) {
            Reference reference = this.weakView;
            if (reference != null) {
                View oldView = (View) reference.get();

                if (this.router.container != null && oldView != null) {
                    ViewParent parent = oldView.getParent();
                    ViewGroup container = this.router.container;
                    if (parent == container) {
                        container.removeView(oldView);
                    }
                }
                this.weakView = null;
            }
        }

    }

    public final void onActivityStarted(int changeType) {
        if (!ChangeTypes.isEnter(changeType)) {
            for (ChildRouter childRouter : (ArrayList<ChildRouter>) this.childRouters) {
                childRouter.setFrozen(true);
            }
        }

        for (Iterator iterator = new ArrayList<>(this.lifecycleListeners).iterator(); iterator.hasNext();) {
            LifecycleListener2 it = (LifecycleListener2) iterator.next();
            it.getClass();
        }
    }


    /**
     * Pauses a resumed controller, then unbinds the view unless told to keep it;
     * blockViewRefRemoval wins over forceViewRefRemoval.
     */
    public final void detach(View view, boolean forceViewRefRemoval, boolean blockViewRefRemoval) {
        // Child routers are prepared only while the view sits in the router container.
        if (!this.detached) {
            for (ChildRouter childRouter : (ArrayList<ChildRouter>) this.childRouters) {
                childRouter.prepareForHostDetach();
            }
        }

        boolean removeViewRef;
        if (!blockViewRefRemoval) {
            removeViewRef = true;
            // Example: force false, backStackSize 2 and not attached keeps the view; the same with
            // backStackSize 1 unbinds it.
            if (!forceViewRefRemoval && this.backStackSize != 1 && !this.attached) {
                removeViewRef = false;
            }
        } else {
            removeViewRef = false;
        }

        if (this.resumed) {
            ArrayList<LifecycleListener2> listeners = this.lifecycleListeners;

            for (LifecycleListener2 listener : new ArrayList<>(listeners)) {
                // Kind 0 listeners get ON_PAUSE; the rest are ignored.
                switch (listener.kind) {
                    case 0:
                        ((LifecycleOwnerBinding) listener.target).registry.handleEvent(LifecycleEvent.ON_PAUSE);
                        continue;
                    default:
                        continue;
                }
            }

            this.resumed = false;
            if (!this.pendingAttach) {
                this.onViewDetach(view);
            }
            if (this.retainViewMode) {
                this.router.refreshMenu();
            }

            for (LifecycleListener2 it : new ArrayList<>(listeners)) {
                it.getClass();
            }
        }
        if (removeViewRef) {

            this.unbind();

        }
    }


    /**
     * Marks the controller attached, drops it from its router by id and destroys every child
     * backstack; then it unbinds at once when not resumed, or detaches with forced removal when
     * the host is backgrounded. A resumed controller with a foreground host stays bound.
     */
    public final void activate(boolean isHostBackgrounded) {
        this.attached = true;

        Router currentRouter = this.router;
        if (currentRouter != null) {
            currentRouter.removeController(this.instanceId);
        }

        for (ChildRouter childRouter : (ArrayList<ChildRouter>) this.childRouters) {
            childRouter.setFrozen(false);
            // destroying is set before popping, and the backstack is emptied into a list first so
            // destroy runs over a snapshot rather than the live deque.
            childRouter.destroying = true;

            TransactionQueue backstack = childRouter.backstack;
            backstack.getClass();
            ArrayList popped = new ArrayList<>();
            while (!((ArrayDeque) backstack.entries).isEmpty()) {
                popped.add(backstack.pop());
            }

            for (RootScreenSetter transaction : (ArrayList<RootScreenSetter>) popped) {
                childRouter.destroy(transaction);
            }
        }

        if (!this.resumed) {
            this.unbind();
            return;
        }

        if (isHostBackgrounded) {
            this.detach(this.view, true, false);
        }
    }

    public final Activity getActivity() {
        Router currentRouter = this.router;
        if (currentRouter != null) {
            return currentRouter.getActivity();
        }
        return null;
    }


    /**
     * Child backstacks are gathered in reverse deque order and sorted by SortComparator(3); the
     * first resumed child whose router handles back wins. With no child routers it returns false.
     */
    public boolean handleBack() {
        ArrayList transactions = new ArrayList<>();

        Iterator iterator = this.childRouters.iterator();
        while (iterator.hasNext()) {
            Router childRouter = (ChildRouter) iterator.next();
            childRouter.getClass();
            TransactionQueue backstack = childRouter.backstack;
            ArrayList reversed = new ArrayList<>(((ArrayDeque) backstack.entries).size());

            Iterator descending = ((ArrayDeque) backstack.entries).descendingIterator();
            while (descending.hasNext()) {
                reversed.add(descending.next());
            }

            transactions.addAll(reversed);
        }

        Collections.sort(transactions, new SortComparator(3));

        for (RootScreenSetter transaction : (ArrayList<RootScreenSetter>) transactions) {
            Controller child = transaction.controller;

            if (child.resumed && child.router.handleBack()) {
                return true;
            }
        }

        return false;
    }

    public void onViewBound(View view) {
    }


    /**
     * Needs a router, which it dereferences. Creation runs only with an activity present and
     * created unset; child routers hear onHostCreated in every case.
     */
    public final void ensureCreated() {
        Activity activity = this.router.getActivity();

        if (activity != null && !this.created) {
            ArrayList<LifecycleListener2> listeners = this.lifecycleListeners;
            for (LifecycleListener2 it : new ArrayList<>(listeners)) {
                it.getClass();
            }
            this.created = true;
            this.onContextAvailable(activity);

            for (LifecycleListener2 listener : new ArrayList<>(listeners)) {
                switch (listener.kind) {
                    case 0:
                        ((LifecycleOwnerBinding) listener.target).registry.handleEvent(LifecycleEvent.ON_CREATE);
                        continue;
                    default:
                        continue;
                }
            }
        }
        for (Router childRouter : (ArrayList<Router>) this.childRouters) {
            childRouter.onHostCreated();
        }

    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public void onContextAvailable(Activity activity) {
    }

    public void onDestroy() {
    }

    public void onViewDetach(View view) {
    }

    public void onViewDestroyed(View view) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }


    /**
     * Acts only on an actual change; child routers' frozen state follows visible. Hiding the menu
     * while a push is pending detaches the view without forcing reference removal.
     */
    public final void setMenuVisibility(boolean visible) {
        if (this.menuVisible != visible) {
            this.menuVisible = visible;
            for (ChildRouter childRouter : (ArrayList<ChildRouter>) this.childRouters) {
                childRouter.setFrozen(visible);
            }

            if (!visible) {
                View currentView = this.view;
                if (currentView != null && this.pushPending) {
                    this.detach(currentView, false, false);
                }
            }
        }

    }


    /**
     * A second call after destroy does nothing, since view is null, created is false and destroyed
     * is set.
     */
    public final void unbind() {
        View currentView = this.view;
        ArrayList<LifecycleListener2> listeners = this.lifecycleListeners;

        if (currentView != null) {
            // The hierarchy is saved only for a controller not attached, and only once per view.
            if (!this.attached && !this.viewStateSaved) {
                this.saveViewState(currentView);
            }

            for (LifecycleListener2 listener : new ArrayList<>(listeners)) {
                switch (listener.kind) {
                    case 0:
                        ((LifecycleOwnerBinding) listener.target).registry.handleEvent(LifecycleEvent.ON_STOP);
                        continue;
                    default:
                        continue;
                }
            }

            this.onViewDestroyed(this.view);

            ViewAttachListener listener = this.attachListener;
            View detachedView = this.view;

            listener.getClass();
            detachedView.removeOnAttachStateChangeListener(listener);

            if (listener.fullyAttachedListener != null && detachedView instanceof ViewGroup) {
                ViewAttachListener.findRootView((ViewGroup) detachedView).removeOnAttachStateChangeListener(listener.fullyAttachedListener);
            }

            this.attachListener = null;
            this.viewAttached = false;
            // Only an attached controller keeps a weak reference, so onChangeEnded can remove the
            // view later.
            if (this.attached) {
                this.weakView = new WeakReference<>(this.view);
            }

            this.view = null;

            for (LifecycleListener2 it : new ArrayList<>(listeners)) {
                it.getClass();
            }

            for (ChildRouter childRouter : (ArrayList<ChildRouter>) this.childRouters) {
                childRouter.removeHost();
            }
        }

        if (this.attached) {
            if (this.created) {
                for (LifecycleListener2 it : new ArrayList<>(listeners)) {
                    this.getActivity();
                    it.getClass();
                }

                this.created = false;

                for (LifecycleListener2 it : new ArrayList<>(listeners)) {
                    it.getClass();
                }
            }

            // destroyed makes this block run at most once; parentController is cleared after
            // onDestroy, so the hook can still read it.
            if (!this.destroyed) {
                for (LifecycleListener2 listener : new ArrayList<>(listeners)) {
                    switch (listener.kind) {
                        case 0:
                            ((LifecycleOwnerBinding) listener.target).registry.handleEvent(LifecycleEvent.ON_DESTROY);
                            continue;
                        default:
                            continue;
                    }
                }

                this.destroyed = true;
                this.onDestroy();
                this.parentController = null;

                // Kind 1 listeners are Routers; each drops this controller from its
                // destroyingControllers.
                for (LifecycleListener2 listener : new ArrayList<>(listeners)) {
                    switch (listener.kind) {
                        case 1: {
                            ((Router) listener.target).destroyingControllers.remove(this);
                            continue;
                        }
                        default:
                            continue;
                    }
                }
            }
        }
    }


    /**
     * Acts only when both a saved state and a router exist.
     */
    public final void clearSavedViewState() {

        if (this.savedViewState != null && this.router != null) {
            for (Iterator iterator = new ArrayList<>(this.lifecycleListeners).iterator(); iterator.hasNext();) {
                LifecycleListener2 it = (LifecycleListener2) iterator.next();
                it.getClass();
            }

            this.savedViewState = null;
        }
    }

    /**
     * Needs a view. Each child router without a host is bound to the ViewGroup with its hostId
     * under this view; routers already hosted, or whose id finds nothing or a non-ViewGroup, are
     * left alone.
     */
    public final void bindChildRouters() {
        for (ChildRouter childRouter : (ArrayList<ChildRouter>) this.childRouters) {
            if (childRouter.hostController != null) {
                continue;
            }

            View found = this.view.findViewById(childRouter.hostId);

            if (found != null && found instanceof ViewGroup) {
                ViewGroup container = (ViewGroup) found;
                if (childRouter.hostController != this || childRouter.container != container) {
                    childRouter.removeHost();

                    // A container that observes controller changes is registered once, even if
                    // bound again.
                    if (container instanceof ControllerChangeObserver) {
                        ControllerChangeObserver observer = (ControllerChangeObserver) container;
                        ArrayList observers = childRouter.changeObservers;
                        if (!observers.contains(observer)) {
                            observers.add(observer);
                        }
                    }

                    childRouter.hostController = this;
                    childRouter.container = container;

                    Iterator iterator = ((ArrayDeque) childRouter.backstack.entries).iterator();
                    while (iterator.hasNext()) {
                        ((RootScreenSetter) iterator.next()).controller.parentController = this;
                    }

                    // The RouterTask is posted, so it runs on a later pass of the container's
                    // message queue rather than during binding.
                    childRouter.container.post(new RouterTask(childRouter, 0));
                }

                childRouter.rebindIfNeeded();
            }
        }
    }

    /**
     * Sets viewStateSaved first, then stores the tree's state under the hierarchy key and an empty
     * Bundle under the bundle key; both Bundles use this class's loader so custom Parcelables can
     * be read back.
     */
    public final void saveViewState(View view) {
        this.viewStateSaved = true;

        this.viewState = new Bundle(this.getClass().getClassLoader());
        SparseArray<Parcelable> hierarchyState = new SparseArray<>();

        view.saveHierarchyState(hierarchyState);

        this.viewState.putSparseParcelableArray("Controller.viewState.hierarchy", hierarchyState);

        Bundle stateBundle = new Bundle(this.getClass().getClassLoader());
        this.viewState.putBundle("Controller.viewState.bundle", stateBundle);

        for (Iterator iterator = new ArrayList<>(this.lifecycleListeners).iterator(); iterator.hasNext();) {
            LifecycleListener2 it = (LifecycleListener2) iterator.next();
            it.getClass();
        }
    }
}
