package calbetec;

import android.graphics.Rect;
import android.transition.Transition;

// A transition's epicenter at a fixed rect; kind 1 gives none while the rect is empty
public final class RectEpicenterCallback extends Transition.EpicenterCallback {
    public final int kind;
    public final Rect epicenter;

    public RectEpicenterCallback(int kind, Rect epicenter) {
        this.kind = kind;
        this.epicenter = epicenter;
    }

    @Override
    public Rect onGetEpicenter(Transition transition) {
        if (this.kind == 1 && (this.epicenter == null || this.epicenter.isEmpty())) {
            return null;
        }
        return this.epicenter;
    }
}
