/*
 * Runs one of three actions on the host's context, chosen by action: 0 starts the email intent
 * with the app name, 1 calls openContact, and any other value shows a toast with the host's
 * greeting. Nothing happens while the host has no context.
 */
package calbetec

import android.view.View
import com.syledor.callerid.extensions.emailIntent
import com.syledor.callerid.extensions.getAppName
import com.syledor.callerid.extensions.openContact
import com.syledor.callerid.extensions.showCustomToast

class ClickListener (val host : HomeFragment, val action : Int) : FunctionOneArg {
    override fun invoke(value: Any): Any {
        val view = value as View

        when(action) {
            0 -> { host.context?.let { it.emailIntent(it.getAppName()) } }

            1 -> {
                host.context?.let { it.openContact() }
            }

            else -> {

                host.context?.let { it.showCustomToast(host.getGreeting()) }
            }
        }
        return Unit
    }
}
