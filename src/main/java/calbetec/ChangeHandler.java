package calbetec;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

/**
 * How one screen replaces another in a router's container. The router has put to in the container
 * (under from on a pop) before performChange; the handler animates and then tells the listener,
 * after which the router takes from out (on a push only when removesFromViewOnPush).
 */
public abstract class ChangeHandler extends Transition2 {
    public static final String KEY_CLASS_NAME = "ControllerChangeHandler.className";

    public abstract void performChange(ViewGroup container, View from, View to, boolean isPush, TransitionValues listener);

    public ChangeHandler copy() {
        return fromBundle(toBundle());
    }

    public boolean isReusable() {
        return false;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CLASS_NAME, getClass().getName());
        return bundle;
    }

    // A handler of the class named in the bundle, or null
    public static ChangeHandler fromBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        String className = bundle.getString(KEY_CLASS_NAME);
        if (className == null) {
            return null;
        }
        try {
            return (ChangeHandler) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("An exception occurred while creating a new instance of " + className, e);
        }
    }

    // A plain swap without animation, for transactions that name no handler
    public static final class Simple extends ChangeHandler {
        @Override
        public void performChange(ViewGroup container, View from, View to, boolean isPush, TransitionValues listener) {
            listener.onChangeCompleted();
        }

        @Override
        public boolean isReusable() {
            return true;
        }
    }
}
