/*
 * Delivers the two button taps from showSimpleCustomDialog, each after dismissal.
 */
package com.raldavex.messenger.util

interface SimpleCustomDialogListener {
    fun onOkClicked()

    fun onCloseClicked()
}
