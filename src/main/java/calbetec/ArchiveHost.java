package calbetec;

import android.view.View;

import com.raldavex.messenger.general.exts.Quick_color;

/**
 * A screen that reports archiving in a bar: its root view and its colours.
 */
public interface ArchiveHost {
    View getRootView();

    Quick_color getQuickcolor();
}
