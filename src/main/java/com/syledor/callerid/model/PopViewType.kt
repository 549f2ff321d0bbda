package com.syledor.callerid.model

/**
 * Style of the floating caller info shown during a call: a small classic bubble or the standard
 * card.
 */
enum class PopViewType {
    CLASSIC,
    STANDARD
}
