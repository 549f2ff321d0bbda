package calbetec

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.raldavex.messenger.R
import com.syledor.callerid.ui.activity.CallerSettingActivity

/**
 * Asks before switching off a caller-ID screen kind: [action] 1 no answer, 2 missed calls, 3
 * completed calls. Confirming unchecks the switch, whose listener stores the change.
 */
class HomeActionFactory(private val activity: CallerSettingActivity, private val action: Int) : Runnable {

    override fun run() {
        if (activity.isFinishing || activity.isDestroyed) return
        val (switch, title) = when (action) {
            1 -> activity.binding.noAnswerSwitch to R.string.ci_no_answer
            2 -> activity.binding.missedCallSwitch to R.string.ci_missed_call
            else -> activity.binding.completeCallSwitch to R.string.ci_completed_call
        }
        MaterialAlertDialogBuilder(activity)
            .setTitle(title)
            .setMessage(R.string.ci_disable_message)
            .setPositiveButton(R.string.ci_turn_off) { dialog, _ ->
                switch.isChecked = false
                dialog.dismiss()
            }
            .setNegativeButton(R.string.ci_cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
