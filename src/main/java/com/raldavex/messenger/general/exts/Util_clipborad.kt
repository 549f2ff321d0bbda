package com.raldavex.messenger.general.exts

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Puts plain text on the phone's clipboard. */
object Util_clipborad {
    @JvmStatic
    fun copy(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("SMS", text))
    }
}
