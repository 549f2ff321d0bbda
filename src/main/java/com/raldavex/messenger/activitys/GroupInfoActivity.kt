/*
 * Shows the group info screen: after theming and inflating its binding, it pads the root for the
 * system bars, sends the top-bar arrow through onBackPressed, and registers a back callback that
 * clears App_Main_Msg.redirect before finishing, then logs an open event.
 */
package com.raldavex.messenger.activitys

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.raldavex.messenger.R
import com.raldavex.messenger.util.PrefUtil
import calbetec.Analytics
import calbetec.BaseActivity2
import calbetec.EventTracker
import calbetec.GroupInfoBinding

class GroupInfoActivity : BaseActivity2() {
    lateinit var binding: GroupInfoBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before inflation so the binding's views pick up the chosen theme.
        setTheme(PrefUtil.App_Themes[PrefUtil.getThemes(this)])
        binding = GroupInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pads the root by the system-bar insets and passes the insets on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById(R.id.main)
        ) { v: View?, insets: WindowInsetsCompat ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v!!.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // back arrow in the top bar
        binding.target.setOnClickListener(View.OnClickListener { view: View? ->
            this@GroupInfoActivity.onBackPressed()
        })


        // Enabled from the start and tied to this activity's lifecycle, so both the arrow and the
        // system back end here.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    App_Main_Msg.redirect = false
                    finish()
                }
            })

        EventTracker.trackEvent(Analytics.getInstance(), "GroupInfoAct_onCreate")
    }

    companion object {
        // Read by ClickHandler (case 6) when it starts this screen; the value itself is not used.
        @JvmField
        var stableFlag = 0
    }
}
