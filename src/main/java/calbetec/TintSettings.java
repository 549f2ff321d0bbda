package calbetec;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * A tint to put on a drawable: its colours by state and its blend mode, each only if set.
 */
public final class TintSettings {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintList;
    public boolean hasTintMode;
}
