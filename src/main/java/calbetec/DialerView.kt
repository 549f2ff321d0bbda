package calbetec

/**
 * A screen with dialer pages that the home tab's buttons can open.
 */
interface DialerView {
    fun openSearch()

    fun openContactsTab()

    fun openSettings()
}
