package calbetec;

import android.animation.Animator;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ActionBarOverlayLayout;

/**
 * An action bar laid over the window's decor: its container, the content below it, the show/hide
 * animation running, and an action mode whose end waits for the bar to hide.
 */
public final class DecorActionBar {
    public ActionBarOverlayLayout overlayLayout;
    public ActionBarContainer containerView;
    public View contentView;
    public boolean contentAnimationsEnabled = true;
    public Animator currentShowAnim;
    public ActionMode deferredDestroyActionMode;
    public ActionMode.Callback deferredModeDestroyCallback;
}
