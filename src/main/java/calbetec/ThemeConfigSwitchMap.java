/*
 * Maps each ThemeConfig ordinal to case number 1, 2 or 3 for switch statements over that enum; an
 * ordinal with no entry stays 0.
 */
package calbetec;

import com.syledor.callerid.model.ThemeConfig;

public abstract class ThemeConfigSwitchMap {
  public static final int[] $SwitchMap$com$syledor$callerid$model$ThemeConfig;

  static {
    int[] switchMap = new int[ThemeConfig.values().length];
    // A constant missing at run time throws NoSuchFieldError, which is caught, so that slot stays
    // 0 and class initialization still completes.
    try {
      switchMap[ThemeConfig.SYSTEM_THEME.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[ThemeConfig.LIGHT_THEME.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[ThemeConfig.DARK_THEME.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$syledor$callerid$model$ThemeConfig = switchMap;
  }
}
