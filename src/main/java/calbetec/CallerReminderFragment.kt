package calbetec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment

/**
 * Reminder page of the caller-ID screen: the reminder form and list of [FloatingReminderView],
 * shown inside the screen instead of over other apps.
 */
class CallerReminderFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FloatingReminderView(requireContext(), null, WindowManager.LayoutParams(), null)
}
