package calbetec;

import android.graphics.Typeface;

/**
 * Outcome of loading a downloadable font: the typeface, or a negative failure code (-3: no
 * result came back).
 */
public final class TypefaceLoadResult {
    public final Typeface typeface;
    public final int result;

    public TypefaceLoadResult(int result) {
        this.typeface = null;
        this.result = result;
    }

    public TypefaceLoadResult(Typeface typeface) {
        this.typeface = typeface;
        this.result = 0;
    }

    public boolean isSuccess() {
        return result == 0;
    }
}
