package calbetec;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows a stack of controllers in one container of an activity: the top controller's view is in
 * the container, the others wait in the back stack and get a new view when they come back.
 */
public class Router {
    public Activity activity;
    public ViewGroup container;
    public final TransactionQueue backstack = new TransactionQueue();
    public final ArrayList changeObservers = new ArrayList();
    public final List destroyingControllers = new ArrayList();
    // Requests (permission or result) a controller made, by its instance id
    public final Map<String, List<Integer>> pendingRequests = new HashMap<>();
    public boolean pushInProgress;
    public boolean destroyed;
    private int nextTransactionIndex;

    public Router() {
    }

    public Router(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public Activity getActivity() {
        return this.activity;
    }

    public final boolean hasRootController() {
        return !this.backstack.isEmpty();
    }

    public final List<RootScreenSetter> getBackstack() {
        return this.backstack.asList();
    }

    // Replaces the whole stack with this one screen
    public void setRoot(RootScreenSetter transaction) {
        List<RootScreenSetter> old = this.backstack.asList();
        RootScreenSetter top = this.backstack.peek();
        this.backstack.entries.clear();
        for (RootScreenSetter entry : old) {
            if (entry != top) {
                destroyController(entry.controller, false);
            }
        }
        pushTransaction(transaction, top);
    }

    // Pushes a screen on top of the current one
    public void execute(RootScreenSetter transaction) {
        pushTransaction(transaction, this.backstack.peek());
    }

    public void pushController(RootScreenSetter transaction) {
        execute(transaction);
    }

    public boolean popCurrentController() {
        RootScreenSetter top = this.backstack.peek();
        return top != null && popController(top.controller);
    }

    // Takes the controller off the stack; the screen below it shows again
    public boolean popController(Controller controller) {
        RootScreenSetter top = this.backstack.peek();
        if (top == null) {
            return false;
        }
        if (top.controller != controller) {
            // A controller below the top leaves without any change on screen
            RootScreenSetter transaction = this.backstack.findTransaction(controller);
            if (transaction == null) {
                return false;
            }
            this.backstack.remove(transaction);
            destroyController(controller, false);
            return true;
        }
        this.backstack.pop();
        RootScreenSetter below = this.backstack.peek();
        View from = controller.view;
        View to = below == null ? null : inflate(below.controller);
        ChangeHandler handler = top.popChangeHandler != null ? top.popChangeHandler : new ChangeHandler.Simple();
        performChange(below == null ? null : below.controller, controller, from, to, false, handler);
        return true;
    }

    /**
     * The back press goes to the top controller (and its child routers) first; otherwise the top
     * screen is popped while another one is below it. False means the activity should close.
     */
    public boolean handleBack() {
        RootScreenSetter top = this.backstack.peek();
        if (top == null) {
            return false;
        }
        Controller controller = top.controller;
        if (controller.handleBack()) {
            return true;
        }
        if (controller instanceof ScreenController && ((ScreenController) controller).onBackPressed()) {
            return true;
        }
        if (this.backstack.getSize() > 1) {
            return popCurrentController();
        }
        return false;
    }

    // Forgets the requests of a controller that is going away
    public void removeController(String instanceId) {
        this.pendingRequests.remove(instanceId);
    }

    public final void registerRequest(String instanceId, int requestCode) {
        List<Integer> codes = this.pendingRequests.get(instanceId);
        if (codes == null) {
            codes = new ArrayList<>();
            this.pendingRequests.put(instanceId, codes);
        }
        codes.add(requestCode);
    }

    public void refreshMenu() {
        if (this.activity != null) {
            this.activity.invalidateOptionsMenu();
        }
    }

    // The host (activity or parent controller) was created: every controller may use it now
    public void onHostCreated() {
        for (RootScreenSetter transaction : this.backstack) {
            transaction.controller.ensureCreated();
        }
    }

    public void rebindIfNeeded() {
        RootScreenSetter top = this.backstack.peek();
        if (top != null && this.container != null && top.controller.view == null) {
            View view = inflate(top.controller);
            if (view.getParent() == null) {
                this.container.addView(view);
            }
        }
    }

    public boolean onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        RootScreenSetter top = this.backstack.peek();
        if (top == null || !(top.controller instanceof ScreenController) || !((ScreenController) top.controller).hasOptionsMenu()) {
            return false;
        }
        top.controller.onCreateOptionsMenu(menu, inflater);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        RootScreenSetter top = this.backstack.peek();
        return top != null && top.controller.onOptionsItemSelected(item);
    }

    // The activity is going away: every controller is destroyed
    public void onActivityDestroyed() {
        this.destroyed = true;
        for (RootScreenSetter transaction : this.backstack.asList()) {
            destroyController(transaction.controller, true);
        }
        this.backstack.entries.clear();
        this.activity = null;
    }

    private void pushTransaction(RootScreenSetter transaction, RootScreenSetter previous) {
        transaction.attachedToRouter = true;
        transaction.transactionIndex = this.nextTransactionIndex++;
        this.backstack.push(transaction);
        Controller controller = transaction.controller;
        View to = inflate(controller);
        View from = previous == null ? null : previous.controller.view;
        ChangeHandler handler = transaction.pushChangeHandler != null ? transaction.pushChangeHandler : new ChangeHandler.Simple();
        if (previous != null && !this.backstack.contains(previous.controller)) {
            // setRoot: the old screen leaves for good
            performChange(controller, previous.controller, from, to, true, handler);
            destroyController(previous.controller, false);
        } else {
            performChange(controller, previous == null ? null : previous.controller, from, to, true, handler);
        }
    }

    // Gives the controller its view (made again when it was released), ready to enter the container
    protected View inflate(Controller controller) {
        controller.router = this;
        if (controller instanceof ScreenController) {
            controller.backStackSize = ((ScreenController) controller).viewMode;
        }
        controller.ensureCreated();
        View view = controller.view;
        if (view == null) {
            view = controller.createView(LayoutInflater.from(this.activity), this.container);
            controller.view = view;
            ViewAttachListener listener = new ViewAttachListener(controller);
            controller.attachListener = listener;
            view.addOnAttachStateChangeListener(listener);
            if (controller.viewState != null) {
                android.util.SparseArray hierarchy = controller.viewState.getSparseParcelableArray("Controller.viewState.hierarchy");
                if (hierarchy != null) {
                    view.restoreHierarchyState(hierarchy);
                }
            }
            if (controller instanceof ScreenController) {
                ((ScreenController) controller).onViewCreated(view);
            }
        }
        return view;
    }

    private void performChange(Controller to, Controller from, View fromView, View toView, boolean isPush, ChangeHandler handler) {
        if (this.container == null) {
            return;
        }
        this.pushInProgress = isPush;
        for (Object observer : new ArrayList<>(this.changeObservers)) {
            ((ControllerChangeObserver) observer).onChangeStarted(to, from, isPush, this.container, handler);
        }
        if (to != null) {
            to.onActivityStarted(isPush ? ChangeTypes.PUSH_ENTER : ChangeTypes.POP_ENTER);
        }
        if (from != null) {
            from.onActivityStarted(isPush ? ChangeTypes.PUSH_EXIT : ChangeTypes.POP_EXIT);
        }
        ChangeHandler running = handler.isReusable() ? handler : handler.copy();
        if (to != null) {
            Transition2.inProgressChangeHandlers.put(to.instanceId, running);
        }
        if (toView != null && toView.getParent() == null) {
            if (isPush || fromView == null) {
                this.container.addView(toView);
            } else {
                // The screen that comes back goes under the one that leaves
                this.container.addView(toView, Math.max(0, this.container.indexOfChild(fromView)));
            }
        }
        running.performChange(this.container, fromView, toView, isPush, () -> {
            this.pushInProgress = false;
            if (fromView != null && fromView.getParent() == this.container && (!isPush || running.removesFromViewOnPush())) {
                this.container.removeView(fromView);
            }
            if (to != null) {
                Transition2.inProgressChangeHandlers.remove(to.instanceId);
                to.onChangeEnded(running, isPush ? ChangeTypes.PUSH_ENTER : ChangeTypes.POP_ENTER);
            }
            if (from != null) {
                from.onChangeEnded(running, isPush ? ChangeTypes.PUSH_EXIT : ChangeTypes.POP_EXIT);
                if (!isPush) {
                    // A popped controller is done
                    destroyController(from, false);
                }
            }
            for (Object observer : new ArrayList<>(this.changeObservers)) {
                ((ControllerChangeObserver) observer).onChangeCompleted(to, from, isPush, this.container, running);
            }
            refreshMenu();
        });
    }

    private void destroyController(Controller controller, boolean hostGoing) {
        if (controller.destroyed) {
            return;
        }
        this.destroyingControllers.add(controller);
        controller.lifecycleListeners.add(new LifecycleListener2(1, this));
        View view = controller.view;
        controller.activate(hostGoing);
        if (!controller.destroyed && view != null) {
            controller.detach(view, true, false);
        }
        if (view != null && view.getParent() == this.container && this.container != null) {
            this.container.removeView(view);
        }
    }
}
