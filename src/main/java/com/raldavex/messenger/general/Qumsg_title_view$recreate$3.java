package com.raldavex.messenger.general;

import android.content.res.ColorStateList;

import kotlin.Unit;

/**
 * The colour step of Qumsg_title_view.recreate: the title takes the colour while enabled and the
 * given disabled colour otherwise.
 */
public final class Qumsg_title_view$recreate$3 {
    private Qumsg_title_view$recreate$3() {
    }

    public static Unit applyColor(Qumsg_title_view view, int color, int disabledColor) {
        view.setTextColor(new ColorStateList(Qumsg_title_view.STATES, new int[]{disabledColor, color}));
        return Unit.INSTANCE;
    }
}
