package com.syledor.callerid.ui.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import calbetec.ActionCallback
import calbetec.BaseActivity
import calbetec.CallerSettingActionHandler
import calbetec.CallerSettingBinding
import calbetec.PopViewTypeCollector
import calbetec.SwitchCallable
import com.syledor.callerid.extensions.prefsHelper
import com.syledor.callerid.helpers.SharedPreferencesHelper
import com.syledor.callerid.model.ThemeConfig
import kotlinx.coroutines.launch

/**
 * Caller-ID settings: which calls open the caller-ID screen (missed, completed, no answer), its
 * theme, and the popup shown during calls.
 */
class CallerSettingActivity : BaseActivity() {

    val binding: CallerSettingBinding by lazy { SwitchCallable(this, 6).invoke() as CallerSettingBinding }

    /** The popup type dialog, built on first use (see [CallerSettingActionHandler] 8). */
    var exitAction: ActionCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val prefs = prefsHelper
        binding.missedCallSwitch.isChecked = prefs.isMissedCallFeatureEnable
        binding.completeCallSwitch.isChecked = prefs.isCompleteCallFeatureEnable
        binding.noAnswerSwitch.isChecked = prefs.isNoAnswerFeatureEnable
        binding.standardPopupSwitch.isChecked = prefs.showStandardPopupOnClassicClose
        updateThemeSwitches()
        binding.tvVersionName.text = try {
            packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
        } catch (e: Exception) {
            ""
        }

        // Rows toggle their setting (asking first before switching a kind off); the switches
        // follow and store a switch-off once confirmed.
        binding.clNoAnswer.setOnClickListener { CallerSettingActionHandler(this, 0).invoke(it) }
        binding.clCompleteCall.setOnClickListener { CallerSettingActionHandler(this, 4).invoke(it) }
        binding.clMissCall.setOnClickListener { CallerSettingActionHandler(this, 9).invoke(it) }
        binding.completeCallSwitch.setOnCheckedChangeListener { _, checked -> CallerSettingActionHandler(this, 1).invoke(checked) }
        binding.noAnswerSwitch.setOnCheckedChangeListener { _, checked -> CallerSettingActionHandler(this, 2).invoke(checked) }
        binding.missedCallSwitch.setOnCheckedChangeListener { _, checked -> CallerSettingActionHandler(this, 3).invoke(checked) }
        binding.clSystemMode.setOnClickListener { CallerSettingActionHandler(this, 5).invoke(it) }
        binding.clForceDark.setOnClickListener { CallerSettingActionHandler(this, 6).invoke(it) }
        binding.clStandardViewOption.setOnClickListener { CallerSettingActionHandler(this, 7).invoke(it) }
        binding.clPopupSetting.setOnClickListener { CallerSettingActionHandler(this, 8).invoke(it) }
        binding.ivBack.setOnClickListener { CallerSettingActionHandler(this, BACK_ACTION).invoke(it) }

        lifecycleScope.launch { PopViewTypeCollector(this@CallerSettingActivity, 1).execute() }
    }

    /** Shows the stored theme on the two theme switches. */
    fun updateThemeSwitches() {
        val theme = prefsHelper.themeConfig
        binding.lightThemeSwitch.isChecked = theme == ThemeConfig.SYSTEM_THEME
        binding.forceDarkSwitch.isChecked = theme == ThemeConfig.DARK_THEME
    }

    /** Applies the stored theme to this screen (it is rebuilt). */
    fun applyThemeColors() {
        refreshTheme()
    }

    /**
     * A caller-ID setting changed: the theme and popup switches show the stored values (the call
     * kind switches are kept in step by their own handlers).
     */
    fun onPrefsKeyChanged(key: String) {
        when (key) {
            SharedPreferencesHelper.KEY_STANDARD_ON_CLASSIC_CLOSE ->
                binding.standardPopupSwitch.isChecked = prefsHelper.showStandardPopupOnClassicClose
            SharedPreferencesHelper.KEY_THEME -> updateThemeSwitches()
        }
    }

    companion object {
        /** Taps counted on the version line when the screen opens. */
        const val DEFAULT_TAP_COUNT = 0

        private const val BACK_ACTION = 10
    }
}
