package com.syledor.callerid.model

/**
 * Theme of the caller-ID screens: follow the system, or force light or dark.
 */
enum class ThemeConfig {
    SYSTEM_THEME,
    LIGHT_THEME,
    DARK_THEME
}
