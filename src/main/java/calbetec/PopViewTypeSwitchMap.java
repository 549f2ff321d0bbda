/*
 * Maps each PopViewType ordinal to a switch case number: CLASSIC to 1 and STANDARD to 2. Any other
 * constant stays 0.
 */
package calbetec;

import com.syledor.callerid.model.PopViewType;

public abstract class PopViewTypeSwitchMap {
    public static final int[] $SwitchMap$com$syledor$callerid$model$PopViewType;

    static {
        int[] iArr = new int[PopViewType.values().length];
        // A NoSuchFieldError for a missing constant is swallowed, leaving that slot at 0 rather
        // than failing class initialization.
        try {
            iArr[PopViewType.CLASSIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PopViewType.STANDARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$syledor$callerid$model$PopViewType = iArr;
    }
}
