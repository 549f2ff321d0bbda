/*
 * Represents a router transaction: a controller with its push and pop change handlers, tag,
 * transaction index and attach flag. One constructor wraps a given controller. The other rebuilds
 * everything from a saved Bundle, creating the controller by reflection and restoring its state,
 * child routers and handlers. The two handler setters throw once the attach flag is set.
 */
package calbetec;

import android.os.Bundle;

import com.raldavex.messenger.general.Msg_Q_handler;

import java.lang.reflect.Constructor;

public final class RootScreenSetter {
    public boolean attachedToRouter;
    public final Controller controller;
    public ChangeHandler popChangeHandler;
    public ChangeHandler pushChangeHandler;
    public String tag;
    public int transactionIndex;

    public RootScreenSetter(ScreenController controller) {
        // The index stays -1 unless a saved bundle supplies one.
        this.transactionIndex = -1;
        this.controller = controller;
    }

    public final void setPopChangeHandler(Msg_Q_handler msg_Q_handler) {
        if (this.attachedToRouter) {
            // The message reads "RootScreenSetters can not be modified after being added to a
            // Router."
            throw new RuntimeException(RootScreenSetter.class.getSimpleName().concat("s can not be modified after being added to a Router."));
        }
        this.popChangeHandler = msg_Q_handler;
    }

    public final void setPushChangeHandler(Msg_Q_handler msg_Q_handler) {
        if (this.attachedToRouter) {
            throw new RuntimeException(RootScreenSetter.class.getSimpleName().concat("s can not be modified after being added to a Router."));
        }
        this.pushChangeHandler = msg_Q_handler;
    }

    public RootScreenSetter(Bundle bundle) {
        this.transactionIndex = -1;
        // Controller state sits in a nested bundle. If it is missing, getBundle returns null and
        // the next line throws NullPointerException.
        Bundle bundle2 = bundle.getBundle("RouterTransaction.controller.bundle");
        String string = bundle2.getString("Controller.className");
        Class controllerClass = AppScopeProvider.classForName(string, false);
        Constructor<?>[] constructors = controllerClass.getConstructors();
        // A constructor that takes a Bundle is preferred, so the saved args go straight to it.
        Constructor findBundleConstructor = Controller.findBundleConstructor(constructors);
        Bundle bundle3 = bundle2.getBundle("Controller.args");
        if (bundle3 != null) {
            // The args may hold the controller's own classes, so they are read with its class
            // loader.
            bundle3.setClassLoader(controllerClass.getClassLoader());
        }
        Controller controller;
        try {
            if (findBundleConstructor != null) {
                controller = (Controller) findBundleConstructor.newInstance(bundle3);
            } else {
                // Otherwise the first no-argument constructor is used, and the args are copied
                // into instanceState after creation.
                int length = constructors.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        findBundleConstructor = null;
                        break;
                    }
                    findBundleConstructor = constructors[i];
                    if (findBundleConstructor.getParameterTypes().length != 0) {
                        i++;
                    } else {
                        break;
                    }
                }
                // If there is no no-argument constructor, this call on null throws inside the try
                // and is reported as a creation failure.
                controller = (Controller) findBundleConstructor.newInstance(new Object[0]);
                if (bundle3 != null) {
                    controller.instanceState.putAll(bundle3);
                }
            }
        } catch (Exception e) {
            // Every failure to create the controller is rethrown with the class name and the
            // cause's message, such as "An exception occurred while creating a new instance of
            // a.B. <message>".
            throw new RuntimeException(AnalyticsLogger.concatBuilder("An exception occurred while creating a new instance of ", string, ". ").append(e.getMessage()).toString(), e);
        }
        controller.getClass();
        controller.viewState = bundle2.getBundle("Controller.viewState");
        Bundle bundle4 = controller.viewState;
        if (bundle4 != null) {
            bundle4.setClassLoader(controller.getClass().getClassLoader());
        }
        controller.instanceId = bundle2.getString("Controller.instanceId");
        controller.name = bundle2.getString("Controller.target.instanceId");
        // The permission list must be present, because a missing key gives null and addAll throws.
        controller.pendingChildren.addAll(bundle2.getStringArrayList("Controller.requestedPermissions"));
        controller.overriddenPushHandler = ChangeHandler.fromBundle(bundle2.getBundle("Controller.overriddenPushHandler"));
        controller.overriddenPopHandler = ChangeHandler.fromBundle(bundle2.getBundle("Controller.overriddenPopHandler"));
        controller.awaitingPush = bundle2.getBoolean("Controller.needsAttach");
        // The saved int indexes the array from valuesOf(2). When nothing was saved, the default 0
        // picks the first entry.
        controller.backStackSize = AnalyticsLogger.valuesOf(2)[bundle2.getInt("Controller.retainViewMode", 0)];
        // Each saved child bundle is restored into a new ChildRouter and added in saved order.
        // This list must also be present.
        for (Bundle bundle5 : bundle2.<Bundle>getParcelableArrayList("Controller.childRouters")) {
            ChildRouter childRouter = new ChildRouter();
            childRouter.restoreInstanceState(bundle5);
            controller.childRouters.add(childRouter);
        }
        controller.savedViewState = bundle2.getBundle("Controller.savedState");
        Bundle bundle6 = controller.savedViewState;
        if (bundle6 != null) {
            bundle6.setClassLoader(controller.getClass().getClassLoader());
        }
        // Called only after savedViewState and its class loader have been set.
        controller.clearSavedViewState();
        this.controller = controller;
        // The transaction's own fields come from the outer bundle, not from the controller bundle.
        this.pushChangeHandler = ChangeHandler.fromBundle(bundle.getBundle("RouterTransaction.pushControllerChangeHandler"));
        this.popChangeHandler = ChangeHandler.fromBundle(bundle.getBundle("RouterTransaction.popControllerChangeHandler"));
        this.tag = bundle.getString("RouterTransaction.tag");
        this.transactionIndex = bundle.getInt("RouterTransaction.transactionIndex");
        // If this restores true, any later call to a handler setter throws.
        this.attachedToRouter = bundle.getBoolean("RouterTransaction.attachedToRouter");
    }
}
