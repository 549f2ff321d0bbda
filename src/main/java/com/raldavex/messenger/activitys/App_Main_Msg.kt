package com.raldavex.messenger.activitys

import android.content.Context
import calbetec.Analytics
import calbetec.AppInjector
import calbetec.BillingRefreshLambda
import calbetec.LingverPrefs
import calbetec.LocaleManager
import calbetec.LocaleUpdater
import calbetec.ReadMessageSource
import calbetec.Realm
import com.raldavex.messenger.general.exts.Managebilling
import com.raldavex.messenger.quickad.Temp_glob
import com.raldavex.messenger.util.Manage_night_mod
import com.syledor.callerid.CallerIdSDKApplication
import io.realm.RealmConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The application. At start it sets up the database, builds the app graph, keeps the objects the
 * code reads from here (the context, analytics, the locales), sets up the language and remote
 * settings helpers and checks the purchases and products once in the background.
 */
class App_Main_Msg : CallerIdSDKApplication() {

    lateinit var billingManager: Managebilling
    lateinit var threadHelper: ReadMessageSource

    override fun onCreate() {
        instance = this
        appContext = applicationContext
        // The database is set up before anything can open it.
        Realm.init(this)
        Realm.setDefaultConfiguration(
            RealmConfiguration.Builder().compactOnLaunch().deleteRealmIfMigrationNeeded().build()
        )
        // The graph is built before the caller-ID start in super.onCreate: every screen,
        // receiver and service is injected from it.
        AppInjector.init(this)
        super.onCreate()
        defaultLocale = Locale.getDefault()
        firebaseAnalytics = Analytics.getInstance()
        Temp_glob.init(this)
        LocaleManager.instance = LocaleManager(
            LingverPrefs(getSharedPreferences(LANGUAGE_PREFS, Context.MODE_PRIVATE)),
            LocaleUpdater()
        )
        appLocale = LocaleManager.getInstance().selectedLocale

        val component = AppInjector.component()
        billingManager = component.requireBillingManager()
        threadHelper = component.createReadMessageSource()
        // The stored night mode is worn from the start.
        (component.manageNightModeProvider.get() as Manage_night_mod).updateCurrentTheme()
        GlobalScope.launch(Dispatchers.IO) {
            BillingRefreshLambda(this@App_Main_Msg).invokeSuspend()
        }
    }

    /** The caller-ID quick reply opens the new-message screen (it reads "isFromCallerId") when this is the SMS app. */
    override fun getOpenClassForDefaultApp(): ClassProvider = ClassProvider { Act_contact::class.java }

    companion object {
        private const val LANGUAGE_PREFS = "lingver"

        @JvmField
        var instance: App_Main_Msg? = null

        @JvmField
        var appContext: Context? = null

        @JvmField
        var firebaseAnalytics: Analytics = Analytics.getInstance()

        /** The device's locale when the app started, before any app language was applied. */
        @JvmField
        var defaultLocale: Locale = Locale.getDefault()

        /** The locale the app uses for itself. */
        @JvmField
        var appLocale: Locale = Locale.getDefault()

        /**
         * Cleared by screens that finish themselves, so that leaving them never sends the user
         * back to the start screen.
         */
        @JvmField
        var redirect: Boolean = true
    }
}
