package calbetec

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of the caller-ID screen: greeting, recent messages with the caller, quick messages to
 * the caller, reminders, and more options.
 */
class CallerPagerAdapter(activity: FragmentActivity, val host: Any?) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 5

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> HomeFragment()
        1 -> SmsListFragment()
        2 -> ThemePickerFragment()
        3 -> CallerReminderFragment()
        else -> CiMoreFragment()
    }
}
