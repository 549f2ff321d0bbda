/*
 * Collects the settings of a Cue in mutable public fields and hands them all to the Cue
 * constructor in build. The no-arg constructor sets the defaults used when a field is never
 * assigned, while CueBuilder(int), used by Cue.buildUpon, expects the caller to fill each field.
 */
package calbetec;

import android.graphics.Bitmap;
import android.text.Layout;

public final class CueBuilder {
    public float shearDegrees;
    public float size;
    public float bitmapHeight;
    public float textSize;
    public float line;
    public float position;
    public int textSizeType;
    public int lineType;
    public int lineAnchor;
    public int positionAnchor;
    public int windowColor;
    public int verticalType;
    public CharSequence text;
    public Bitmap bitmap;
    public Layout.Alignment textAlignment;
    public Layout.Alignment multiRowAlignment;
    public boolean windowColorSet;

    /**
     * Floats start at -Float.MAX_VALUE, ints at Integer.MIN_VALUE and windowColor at -16777216;
     * shearDegrees is not assigned here and stays 0.
     */
    public CueBuilder() {
        this.text = null;
        this.bitmap = null;
        this.textAlignment = null;
        this.multiRowAlignment = null;
        this.line = -3.4028235E38F;
        this.lineType = Integer.MIN_VALUE;
        this.lineAnchor = Integer.MIN_VALUE;
        this.position = -3.4028235E38F;
        this.positionAnchor = Integer.MIN_VALUE;
        this.textSizeType = Integer.MIN_VALUE;
        this.textSize = -3.4028235E38F;
        this.size = -3.4028235E38F;
        this.bitmapHeight = -3.4028235E38F;
        this.windowColorSet = false;
        this.windowColor = -16777216;
        this.verticalType = Integer.MIN_VALUE;
    }

    /**
     * The Cue constructor's text-or-bitmap rule runs here, so building without setting either text
     * or bitmap throws NullPointerException.
     */
    public final Cue build() {
        return new Cue(this.text, this.textAlignment, this.multiRowAlignment, this.bitmap, this.line, this.lineType, this.lineAnchor, this.position, this.positionAnchor, this.textSizeType, this.textSize, this.size, this.bitmapHeight, this.windowColorSet, this.windowColor, this.verticalType, this.shearDegrees);
    }

    // Leaves every field at its Java default; the caller sets them all.
    public CueBuilder(int ignored) {}
}
