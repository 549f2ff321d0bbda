package calbetec;

import android.view.ViewGroup;

// A container that wants to know when a router changes its screens
public interface ControllerChangeObserver {
    void onChangeStarted(Controller to, Controller from, boolean isPush, ViewGroup container, ChangeHandler handler);

    void onChangeCompleted(Controller to, Controller from, boolean isPush, ViewGroup container, ChangeHandler handler);
}
