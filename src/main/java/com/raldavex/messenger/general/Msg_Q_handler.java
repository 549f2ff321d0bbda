package com.raldavex.messenger.general;

import android.view.View;
import android.view.ViewGroup;

import calbetec.ChangeHandler;
import calbetec.TransitionValues;

/**
 * The change between two screens of the settings: the new screen slides in from the right and
 * fades in; on back the old one slides out to the right.
 */
public class Msg_Q_handler extends ChangeHandler {
    public static final long DURATION = 200L;

    @Override
    public ChangeHandler copy() {
        return new Msg_Q_handler();
    }

    @Override
    public boolean isReusable() {
        return true;
    }

    @Override
    public void performChange(ViewGroup container, View from, View to, boolean isPush, TransitionValues transitionValues) {
        TransitionValues listener = transitionValues;
        float width = container.getWidth() > 0 ? container.getWidth() : container.getResources().getDisplayMetrics().widthPixels;
        if (isPush && to != null) {
            to.setTranslationX(width / 4f);
            to.setAlpha(0f);
            to.animate().translationX(0f).alpha(1f).setDuration(DURATION).withEndAction(listener::onChangeCompleted).start();
        } else if (!isPush && from != null) {
            from.animate().translationX(width / 4f).alpha(0f).setDuration(DURATION).withEndAction(listener::onChangeCompleted).start();
        } else {
            listener.onChangeCompleted();
        }
    }
}
