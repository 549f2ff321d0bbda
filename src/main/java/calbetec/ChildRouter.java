package calbetec;

import android.os.Bundle;
import android.view.ViewGroup;

/**
 * A router inside a controller's view (in the host view with id hostId).
 */
public class ChildRouter extends Router {
    public Controller hostController;
    public int hostId;
    public boolean destroying;
    public boolean frozen;
    public String tag;

    public ChildRouter() {
    }

    @Override
    public android.app.Activity getActivity() {
        return this.hostController != null ? this.hostController.getActivity() : null;
    }

    public void setFrozen(boolean frozen) {
        this.frozen = frozen;
    }

    // Destroys a controller taken off this router's stack
    public void destroy(RootScreenSetter transaction) {
        Controller controller = transaction.controller;
        if (controller.destroyed) {
            return;
        }
        android.view.View view = controller.view;
        controller.activate(false);
        if (!controller.destroyed && view != null) {
            controller.detach(view, true, false);
        }
        if (view != null && this.container != null && view.getParent() == this.container) {
            this.container.removeView(view);
        }
    }

    // The host's view is going away; the views here go with it
    public void prepareForHostDetach() {
        for (RootScreenSetter transaction : this.backstack) {
            Controller controller = transaction.controller;
            if (controller.view != null && controller.resumed) {
                controller.detach(controller.view, false, false);
            }
        }
    }

    public void removeHost() {
        ViewGroup old = this.container;
        if (old != null) {
            for (RootScreenSetter transaction : this.backstack) {
                if (transaction.controller.view != null && transaction.controller.view.getParent() == old) {
                    old.removeView(transaction.controller.view);
                }
            }
        }
        this.container = null;
    }

    public void restoreInstanceState(Bundle bundle) {
        this.hostId = bundle.getInt("ControllerHostedRouter.hostId");
        this.tag = bundle.getString("ControllerHostedRouter.tag");
    }

    public Bundle saveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putInt("ControllerHostedRouter.hostId", this.hostId);
        bundle.putString("ControllerHostedRouter.tag", this.tag);
        return bundle;
    }
}
