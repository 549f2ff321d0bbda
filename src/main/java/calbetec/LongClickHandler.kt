/*
 * Long-click listener whose mode selects the behaviour: mode 0 copies the host's cleaned txtNumber
 * text to the clipboard, and every other mode delegates to handleLongClick.
 */
package calbetec

import android.view.View
import com.raldavex.messenger.R
import com.raldavex.messenger.general.exts.handleLongClick
import com.raldavex.messenger.general.exts.makeToast
import com.raldavex.messenger.general.exts.Util_clipborad

class LongClickHandler(val target: Any, val mode: Int) :
    View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        return when (mode) {
            // Needs an ActivityHost target with a non-null activity; empty cleaned text copies
            // nothing, but the event is still consumed.
            0 -> {
                val host = target as ActivityHost
                val raw = host.txtNumber.text.toString()
                val cleaned = StringUtils.clean(raw).toString()
                if (cleaned.isNotEmpty()) {
                    Util_clipborad.copy(host.activity!!, cleaned)
                    host.activity?.makeToast(R.string.copied_address)
                }
                true
            }
            else -> handleLongClick(target as LongClickTarget, view)
        }
    }
}
