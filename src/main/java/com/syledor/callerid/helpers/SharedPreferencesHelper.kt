package com.syledor.callerid.helpers

import android.content.Context
import android.content.SharedPreferences
import com.syledor.callerid.model.PopViewType
import com.syledor.callerid.model.ThemeConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.shareIn

/**
 * Settings of the caller-ID part of the app, kept in their own preferences file.
 */
class SharedPreferencesHelper(val context: Context) {

    private val prefs: SharedPreferences by lazy { create(this) }

    var themeConfig: ThemeConfig
        get() = prefs.getString(KEY_THEME, null)
            ?.let { name -> ThemeConfig.values().firstOrNull { it.name == name } }
            ?: ThemeConfig.SYSTEM_THEME
        set(value) = prefs.edit().putString(KEY_THEME, value.name).apply()

    var popViewType: PopViewType
        get() = prefs.getString(KEY_POP_VIEW_TYPE, null)
            ?.let { name -> PopViewType.values().firstOrNull { it.name == name } }
            ?: PopViewType.STANDARD
        set(value) = prefs.edit().putString(KEY_POP_VIEW_TYPE, value.name).apply()

    var isMissedCallFeatureEnable: Boolean
        get() = prefs.getBoolean(KEY_MISSED_CALL, true)
        set(value) = prefs.edit().putBoolean(KEY_MISSED_CALL, value).apply()

    var isCompleteCallFeatureEnable: Boolean
        get() = prefs.getBoolean(KEY_COMPLETE_CALL, true)
        set(value) = prefs.edit().putBoolean(KEY_COMPLETE_CALL, value).apply()

    var isNoAnswerFeatureEnable: Boolean
        get() = prefs.getBoolean(KEY_NO_ANSWER, true)
        set(value) = prefs.edit().putBoolean(KEY_NO_ANSWER, value).apply()

    var showStandardPopupOnClassicClose: Boolean
        get() = prefs.getBoolean(KEY_STANDARD_ON_CLASSIC_CLOSE, false)
        set(value) = prefs.edit().putBoolean(KEY_STANDARD_ON_CLASSIC_CLOSE, value).apply()

    /** Percent of caller-ID screens that keep the system navigation bar visible. */
    var navigationShowRatio: Int
        get() = prefs.getInt(KEY_NAVIGATION_SHOW_RATIO, 0)
        set(value) = prefs.edit().putInt(KEY_NAVIGATION_SHOW_RATIO, value).apply()

    /** Number of the call in progress or just ended, as the phone reported it. */
    var callPhoneNumber: String?
        get() = prefs.getString(KEY_CALL_PHONE_NUMBER, null)
        set(value) = prefs.edit().putString(KEY_CALL_PHONE_NUMBER, value).apply()

    /** Phone state of the last broadcast: IDLE, RINGING or OFFHOOK. */
    var lastCallState: String?
        get() = prefs.getString(KEY_LAST_CALL_STATE, null)
        set(value) = prefs.edit().putString(KEY_LAST_CALL_STATE, value).apply()

    /** True when the call that is going on rang in, false when it was dialled. */
    var isIncomingCall: Boolean
        get() = prefs.getBoolean(KEY_INCOMING_CALL, false)
        set(value) = prefs.edit().putBoolean(KEY_INCOMING_CALL, value).apply()

    /** True once the call that is going on was answered or dialled (OFFHOOK seen). */
    var isCallAnswered: Boolean
        get() = prefs.getBoolean(KEY_CALL_ANSWERED, false)
        set(value) = prefs.edit().putBoolean(KEY_CALL_ANSWERED, value).apply()

    /** Start of the call (ring or dial) in epoch milliseconds. */
    var callStartTime: Long
        get() = prefs.getLong(KEY_CALL_START, 0L)
        set(value) = prefs.edit().putLong(KEY_CALL_START, value).apply()

    /** Moment the call went off hook in epoch milliseconds, 0 when it never did. */
    var callAnswerTime: Long
        get() = prefs.getLong(KEY_CALL_ANSWER, 0L)
        set(value) = prefs.edit().putLong(KEY_CALL_ANSWER, value).apply()

    var wicIsVertical: Boolean
        get() = prefs.getBoolean(KEY_WIC_VERTICAL, false)
        set(value) = prefs.edit().putBoolean(KEY_WIC_VERTICAL, value).apply()

    var wicClassicPosition: Int
        get() = prefs.getInt(KEY_WIC_CLASSIC_POSITION, 0)
        set(value) = prefs.edit().putInt(KEY_WIC_CLASSIC_POSITION, value).apply()

    var wicStandardPosition: Int
        get() = prefs.getInt(KEY_WIC_STANDARD_POSITION, 0)
        set(value) = prefs.edit().putInt(KEY_WIC_STANDARD_POSITION, value).apply()

    /** Ad unit ids as a JSON array of strings; null when none are configured. */
    var bannerIDsList: String?
        get() = prefs.getString(KEY_BANNER_IDS, null)
        set(value) = prefs.edit().putString(KEY_BANNER_IDS, value).apply()

    var nativeSmallIDsList: String?
        get() = prefs.getString(KEY_NATIVE_SMALL_IDS, null)
        set(value) = prefs.edit().putString(KEY_NATIVE_SMALL_IDS, value).apply()

    var nativeBigIDsList: String?
        get() = prefs.getString(KEY_NATIVE_BIG_IDS, null)
        set(value) = prefs.edit().putString(KEY_NATIVE_BIG_IDS, value).apply()

    /** Ad types to try in turn, comma separated: 1 big native, 2 small native, 3 banner. */
    var adsTypeOrder: String
        get() = prefs.getString(KEY_ADS_TYPE_ORDER, null) ?: "1,2,3"
        set(value) = prefs.edit().putString(KEY_ADS_TYPE_ORDER, value).apply()

    /** Position in [adsTypeOrder] of the ad type shown now. */
    var adsTypeIndex: Int
        get() = prefs.getInt(KEY_ADS_TYPE_INDEX, 0)
        set(value) = prefs.edit().putInt(KEY_ADS_TYPE_INDEX, value).apply()

    /**
     * Keys of the settings changed while [scope] is active, one emission per change.
     */
    fun keyChangesFlow(scope: CoroutineScope): Flow<String> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key != null) trySend(key)
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }.shareIn(scope, SharingStarted.WhileSubscribed())

    companion object {
        const val PREFS_NAME = "caller_id_prefs"
        const val KEY_THEME = "call_selected_theme"
        const val KEY_POP_VIEW_TYPE = "call_pop_view_type"
        const val KEY_MISSED_CALL = "call_missed_feature"
        const val KEY_COMPLETE_CALL = "call_complete_feature"
        const val KEY_NO_ANSWER = "call_no_answer_feature"
        const val KEY_STANDARD_ON_CLASSIC_CLOSE = "call_standard_on_classic_close"
        const val KEY_NAVIGATION_SHOW_RATIO = "call_navigation_show_ratio"
        const val KEY_CALL_PHONE_NUMBER = "call_phone_number"
        const val KEY_LAST_CALL_STATE = "call_last_state"
        const val KEY_INCOMING_CALL = "call_incoming"
        const val KEY_CALL_ANSWERED = "call_answered"
        const val KEY_CALL_START = "call_start_time"
        const val KEY_CALL_ANSWER = "call_answer_time"
        const val KEY_WIC_VERTICAL = "wic_is_vertical"
        const val KEY_WIC_CLASSIC_POSITION = "wic_classic_position"
        const val KEY_WIC_STANDARD_POSITION = "wic_standard_position"
        const val KEY_BANNER_IDS = "caller_banner_ids"
        const val KEY_NATIVE_SMALL_IDS = "caller_native_small_ids"
        const val KEY_NATIVE_BIG_IDS = "caller_native_big_ids"
        const val KEY_ADS_TYPE_ORDER = "caller_ads_type_order"
        const val KEY_ADS_TYPE_INDEX = "caller_ads_type_index"

        /** The preferences file behind [helper]. */
        @JvmStatic
        fun create(helper: SharedPreferencesHelper): SharedPreferences =
            helper.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

        /** A helper over the application's caller-ID preferences (the file itself is cached by Android). */
        @JvmStatic
        fun getInstance(context: Context): SharedPreferencesHelper =
            SharedPreferencesHelper(context.applicationContext ?: context)
    }
}
