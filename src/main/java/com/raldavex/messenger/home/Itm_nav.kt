package com.raldavex.messenger.home

/** The places the main screen's drawer and back button lead to. */
enum class Itm_nav {
    BACK,
    INBOX,
    ARCHIVED,
    BACKUP,
    SCHEDULED,
    BLOCKING,
    SETTINGS,
    THEMES,
    LANGUAGE,
    PLUS,
    RATE,
    FEEDBACK,
    SHARE,
    PRIVACY
}
