/*
 * Builds the home screen view in one of two modes. If the host Application is a
 * CallerIdSDKApplication with a customHomeFragment provider, it hides the default content and
 * hosts the provided fragment in a child container. Otherwise it shows a greeting chosen by the
 * current hour and three buttons that hand navigation to the activity.
 */
package calbetec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.syledor.callerid.CallerIdSDKApplication
import com.syledor.callerid.extensions.setSingleClickListener
import com.raldavex.messenger.R
import java.util.Calendar

class HomeFragment : Fragment() {
    /**
     * Inflated on first access in onCreateView; later accesses reuse the same binding.
     */
    private val bindingLazy = lazy { CalbeTecFragmentHomeBinding.inflate(layoutInflater) }

    fun getGreeting(): String {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)

        // HOUR_OF_DAY runs 0 to 23, so these four ranges cover every hour. For example, 14:30
        // gives hour 14, which falls in 12..15 and yields the afternoon greeting.
        return when (hour) {
            in 0..11 -> getString(R.string.ci_good_morning)
            in 12..15 -> getString(R.string.ci_good_afternoon)
            in 16..20 -> getString(R.string.ci_good_evening)
            in 21..23 -> getString(R.string.ci_good_night)
            else -> getString(R.string.ci_good_morning)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Check if a custom HomeFragment is registered via the app's Application class
        val sdkApplication = try {
            // Activity is null when the fragment is detached, which leads to the default content.
            val appClass = activity?.application
            if (appClass is CallerIdSDKApplication) {
                appClass
            } else null
        } catch (e: Exception) {
            null
        }
        val customHomeProvider = sdkApplication?.customHomeFragment

        val binding = bindingLazy.value

        if (customHomeProvider != null) {
            // Custom fragment registered — host it in the container
            binding.defaultContent.visibility = View.GONE
            binding.customContainer.visibility = View.VISIBLE

            // With allowStateLoss set, the commit does not throw if the fragment state was already
            // saved.
            childFragmentManager.commit(allowStateLoss = true) {
                replace(binding.customContainer.id, customHomeProvider.provide())
            }
        } else {
            // No custom fragment — show default content
            binding.customContainer.visibility = View.GONE
            binding.defaultContent.visibility = View.VISIBLE

            binding.greetingText.text = getGreeting()

            // The safe cast makes each button do nothing when the host activity is not a
            // DialerView.
            binding.clickButton1.setSingleClickListener {
                (requireActivity() as? DialerView)?.openSearch()
            }

            binding.clickButton2.setSingleClickListener {
                (requireActivity() as? DialerView)?.openContactsTab()
            }

            binding.clickButton3.setSingleClickListener {
                (requireActivity() as? DialerView)?.openSettings()
            }

        }

        return binding.root
    }
}
