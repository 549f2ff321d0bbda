/*
 * Shows a feedback form where one issue chip can be picked and a description typed, with the
 * submit button dimmed until the trimmed text reaches six characters. onCreate applies the theme,
 * inflates the binding, reads the star and drawer extras, resolves a country code and wires every
 * listener. The chip, text and submit handlers all read the same binding, and the submit tap
 * passes the resolved country code to sendFeedback. The back arrow and the system back gesture
 * both end in one dispatcher callback that clears App_Main_Msg.redirect and finishes.
 */
package com.raldavex.messenger.activitys

import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.raldavex.messenger.R
import com.raldavex.messenger.util.PrefUtil
import java.util.Locale
import calbetec.Analytics
import calbetec.BaseActivity2
import calbetec.EventTracker
import calbetec.FeedbackBinding

class FeedbackActivity : BaseActivity2() {
    var binding: FeedbackBinding? = null
    /**
     * Rating passed in as the "star" extra; stays DEFAULT_STAR (0) when the extra is absent.
     */
    var starValue = DEFAULT_STAR
    /**
     * Becomes null when the launching intent has no "drawer" extra, replacing the empty-string
     * start.
     */
    var drawerSource: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be applied before inflation so the inflated views resolve its attributes;
        // getThemes gives an index into App_Themes.
        setTheme(PrefUtil.App_Themes[PrefUtil.getThemes(this)])
        binding = FeedbackBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // Pads the root by the system-bar insets so content is not drawn under the status and
        // navigation bars, and returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById(R.id.main)
        ) { v: View?, insets: WindowInsetsCompat ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v!!.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        if (intent != null) {
            starValue = intent.getIntExtra("star", DEFAULT_STAR)
            drawerSource = intent.getStringExtra("drawer")
        }
        // Goes through onBackPressed so the tap reaches the dispatcher callback registered below,
        // the same path as a system back.
        if (binding != null) binding!!.ivBack.setOnClickListener { view: View? ->
            onBackPressed()
        }
        // All six chips start unselected, so the first tap on any of them selects it.
        if (binding != null) binding!!.tvAdsIssue.isActivated = false
        if (binding != null) binding!!.tvNotFeature.isActivated = false
        if (binding != null) binding!!.tvBugs.isActivated = false
        if (binding != null) binding!!.tvDataNot.isActivated = false
        if (binding != null) binding!!.tvAppSlow.isActivated = false
        if (binding != null) binding!!.tvOther.isActivated = false

        // Resolved once here and captured by the submit listener: network country first, then SIM
        // country, then the default locale, upper-cased, so "in" from the network gives "IN".
        val telephonyManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        var countryCode: String? =
            telephonyManager.networkCountryIso // Get the network country ISO
        countryCode = if (!countryCode.isNullOrEmpty()) {
            countryCode.uppercase()
        } else {
            val simCountryIso = telephonyManager.simCountryIso // Get the SIM country ISO
            if (!simCountryIso.isNullOrEmpty()) {
                simCountryIso.uppercase()
            } else {
                Locale.getDefault().country.uppercase()
            }
        }

        for (aSwitch in listOf(
            if (binding != null) binding!!.tvAdsIssue else null,
            if (binding != null) binding!!.tvNotFeature else null,
            if (binding != null) binding!!.tvBugs else null,
            if (binding != null) binding!!.tvDataNot else null,
            if (binding != null) binding!!.tvAppSlow else null,
            if (binding != null) binding!!.tvOther else null
        )) {
            // A tap activates that chip and clears the other five, so at most one is active;
            // tapping an active tvAdsIssue or tvNotFeature again clears it, while the other four
            // stay active on a repeat tap.
            if (aSwitch != null) aSwitch.setOnClickListener { view: View? ->
                if (binding != null) {
                    binding!!.tvAdsIssue.isActivated = aSwitch === binding!!.tvAdsIssue && !binding!!.tvAdsIssue.isActivated
                    binding!!.tvNotFeature.isActivated =
                        aSwitch === binding!!.tvNotFeature && !binding!!.tvNotFeature.isActivated
                    binding!!.tvBugs.isActivated = aSwitch === binding!!.tvBugs
                    binding!!.tvDataNot.isActivated = aSwitch === binding!!.tvDataNot
                    binding!!.tvAppSlow.isActivated = aSwitch === binding!!.tvAppSlow
                    binding!!.tvOther.isActivated = aSwitch === binding!!.tvOther
                    updateSubmitButtonAlpha() // update opacity when selection changes
                }
            }
        }
        // Re-evaluates the submit dimming after every edit.
        if (binding != null) binding!!.etEnterText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                updateSubmitButtonAlpha()
            }
        })

        if (binding != null) binding!!.tvSubmit.setOnClickListener { view: View? ->
            sendFeedback(countryCode)
        }
        // Stops the scrolling parent from intercepting drags while the finger is on the field, so
        // the field can scroll its own text; ACTION_MASK strips the pointer index, and returning
        // false keeps normal EditText handling.
        if (binding != null) binding!!.etEnterText.setOnTouchListener { view: View, event: MotionEvent ->
            if (view.id == R.id.et_enter_text) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                val action = event.action
                if ((action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                App_Main_Msg.redirect = false
                finish()
            }
        })
        // Only theme indices 6 and 20 replace the submit background; other themes keep the
        // layout's.
        if (PrefUtil.getThemes(this) == 6) {
            if (binding != null) binding!!.tvSubmit.setBackgroundResource(R.drawable.rippll_feed_6_bg)
        }
        if (PrefUtil.getThemes(this) == 20) {
            if (binding != null) binding!!.tvSubmit.setBackgroundResource(R.drawable.rippll_feed_20_bg)
        }

        EventTracker.trackEvent(Analytics.getInstance(), "FeedbackAct_onCreate")
    }

    /**
     * Counts trimmed text, so "  abc  " has length 3 and gives alpha 0.3, while "broken" (6) gives
     * 1.0; a missing binding counts as empty. Only the opacity changes here; the submit listener
     * stays as set.
     */
    fun updateSubmitButtonAlpha() {
        val description = binding?.etEnterText?.text?.toString() ?: ""
        val isDescriptionValid = description.trim().length >= 6

        if (binding != null) binding!!.tvSubmit.alpha = if (isDescriptionValid) 1.0f else 0.3f
    }

    companion object {
        const val DEFAULT_STAR = 0
    }
}
