package com.raldavex.messenger.activitys;

/**
 * The theme a new user has: entry 0 of PrefUtil.App_Themes, the light one.
 */
public final class ThemeSelectActivity {
    public static final int DEFAULT_VALUE = 0;
}
