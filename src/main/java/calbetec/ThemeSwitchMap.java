/*
 * Maps each ThemeConfig ordinal to a small switch case index: LIGHT_THEME to 1, DARK_THEME to 2,
 * and every other constant to 0.
 */
package calbetec;

import com.syledor.callerid.model.ThemeConfig;

/**
 * Maps theme values to switch case indexes.
 */
public abstract class ThemeSwitchMap {
    public static final int[] $SwitchMap$com$syledor$callerid$model$ThemeConfig;

    static {
        int[] cases = new int[ThemeConfig.values().length];
        try {
            // NoSuchFieldError is caught so the map still builds if the runtime enum lacks this
            // constant. That constant's slot then stays 0.
            cases[ThemeConfig.LIGHT_THEME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[ThemeConfig.DARK_THEME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$syledor$callerid$model$ThemeConfig = cases;
    }
}
