package com.syledor.callerid;

import android.app.Application;
import android.app.NotificationManager;
import android.os.Build;

import androidx.fragment.app.Fragment;

import calbetec.AppModule;
import calbetec.NotificationChannels;

import com.syledor.callerid.helpers.CallerAdsManager;
import com.syledor.callerid.helpers.CallerIdSDK;
import com.syledor.callerid.model.ThemeConfig;
import com.syledor.callerid.services.NotificationService;

/**
 * Base of the app's Application: starts the caller-ID part and answers what its screens ask of
 * the host app (logo, home tab, the app's own message screen).
 */
public class CallerIdSDKApplication extends Application {

    /** Supplies the fragment shown in the caller-ID screen's home tab instead of the greeting. */
    public interface FragmentProvider {
        Fragment provide();
    }

    /** Supplies the host activity that opens a conversation (used when this is the SMS app). */
    public interface ClassProvider {
        Class<?> provide();
    }

    /** Notification that opens the caller-ID screen in full screen when it can't start itself. */
    public static final class FullScreenNotifConfig {
        public final int notificationId;

        public FullScreenNotifConfig(int notificationId) {
            this.notificationId = notificationId;
        }

        public int getNotificationId() {
            return notificationId;
        }
    }

    /**
     * Rolled once per caller-ID screen: true keeps the system navigation bar visible there.
     */
    public boolean isExecuteRandom;

    private AppModule appProvider;
    private final FullScreenNotifConfig fullScreenNotifConfig =
            new FullScreenNotifConfig(NotificationService.FULL_SCREEN_NOTIFICATION_ID);

    @Override
    public void onCreate() {
        super.onCreate();
        initApp(this);
    }

    /** Drawable resource of the logo on the caller-ID screens; 0 uses the app icon. */
    public int getAppLogo() {
        return 0;
    }

    public FullScreenNotifConfig getFullScreenNotifConfig() {
        return fullScreenNotifConfig;
    }

    /** Null shows the default greeting in the home tab. */
    public FragmentProvider getCustomHomeFragment() {
        return null;
    }

    /** Null opens the phone's messaging app with the text. */
    public ClassProvider getOpenClassForDefaultApp() {
        return null;
    }

    /** Called after the caller-ID theme setting changed. */
    public void onCallerThemeChanged(ThemeConfig themeConfig) {
    }

    /** Objects of the caller reminders (database, repository), made on first use. */
    public synchronized AppModule getAppProvider() {
        if (appProvider == null) {
            appProvider = new AppModule(this);
        }
        return appProvider;
    }

    /**
     * Starts the caller-ID part: its context, the ads readiness, the notification channels and the
     * alarms of the stored reminders.
     */
    public static void initApp(CallerIdSDKApplication app) {
        CallerIdSDK.init(app);
        CallerAdsManager.initialize(app);
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) app.getSystemService(NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(NotificationChannels.createCallerReminderChannel());
                manager.createNotificationChannel(NotificationChannels.createFullScreenIntentChannel());
            }
        }
        app.getAppProvider().rescheduleReminders();
    }
}
