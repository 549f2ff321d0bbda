package com.raldavex.messenger.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.role.RoleManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.raldavex.messenger.Devices;
import com.raldavex.messenger.R;
import com.raldavex.messenger.Start;
import com.raldavex.messenger.home.Home_act;
import com.raldavex.messenger.quickad.Temp_glob;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.Locale;

/** Jobs 22-24: the first start's language choice, the permission onboarding, and the privacy options. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private static final int GRANTED = PackageManager.PERMISSION_GRANTED;
    private static final int DENIED = PackageManager.PERMISSION_DENIED;

    private Locale locale;

    @Before
    public void keepLocale() {
        locale = Locale.getDefault();
    }

    @After
    public void forget() {
        Locale.setDefault(locale);
        Application app = RuntimeEnvironment.getApplication();
        Temp_glob prefs = Temp_glob.getInstance();
        prefs.Setstring(app, "keyLanguage", "0");
        prefs.Setstring(app, "keyLanguage_code", "");
        prefs.SetBoolean(app, "isGranted_READ_PHONE_STATE", false);
        Start.forget();
    }

    /** A first start: the splash opens the language screen, where the user picks French and taps done. */
    private Set_default_activity pickFrench() {
        Act_splash_screen splash = Robolectric.buildActivity(Act_splash_screen.class).setup().get();
        Start.idle(Act_splash_screen.SPLASH_DELAY_MS + 100);
        Act_Language language = Start.open(splash, Act_Language.class);
        chooseFrench(language);

        assertEquals("fr", Locale.getDefault().getLanguage());
        assertEquals("fr", RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("4", Temp_glob.getInstance().getIndexLang(language, "keyLanguage", "0"));
        Set_default_activity setDefault = Start.open(language, Set_default_activity.class);
        Start.idle(400);
        assertTrue(language.isFinishing());
        return setDefault;
    }

    private static void chooseFrench(Act_Language language) {
        ListView list = language.findViewById(R.id.lv_language);
        int french = 4;
        list.performItemClick(list.getAdapter().getView(french, null, list), french, french);
        language.findViewById(R.id.tv_done).performClick();
    }

    /** The answer the phone's permission dialog gives to the app's last request. */
    private static void answer(Set_default_activity activity, String permission, int requestCode, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        assertEquals(requestCode, request.requestCode);
        assertEquals(permission, request.requestedPermissions[0]);
        if (result == GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        }
        activity.onRequestPermissionsResult(requestCode, new String[]{permission}, new int[]{result});
    }

    @Test
    public void languageThenEachPermissionGrantedEndsOnTheMainScreen() throws Exception {
        Devices.installPhone(RuntimeEnvironment.getApplication());
        Set_default_activity setDefault = pickFrench();

        setDefault.findViewById(R.id.continue_lottie).performClick();
        answer(setDefault, Manifest.permission.READ_PHONE_STATE, 1011, GRANTED);
        answer(setDefault, Manifest.permission.POST_NOTIFICATIONS, 101, GRANTED);

        // the overlay step: the phone's settings screen for this app, then the grant is seen by the poll
        Intent settings = shadowOf(setDefault).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertEquals("package:" + setDefault.getPackageName(), settings.getDataString());
        assertEquals(setDefault.getString(R.string.go_setting), ((TextView) setDefault.findViewById(R.id.set_as_default)).getText().toString());
        Start.idle(1100);
        assertFalse(setDefault.isFinishing());
        // back without the grant, the user taps continue again and is sent to the settings again
        setDefault.findViewById(R.id.continue_lottie).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(setDefault).getNextStartedActivity().getAction());
        ShadowSettings.setCanDrawOverlays(true);
        Start.idle(1100);

        assertTrue(setDefault.isFinishing());

        // the main screen is started once (below it lies the notification request); one that is not yet
        // the default SMS app asks the phone for the SMS role
        Intent main = shadowOf(setDefault).getNextStartedActivity();
        assertNotEquals(main.getComponent(), shadowOf(setDefault).peekNextStartedActivity().getComponent());
        Home_act home = Robolectric.buildActivity(Home_act.class, main).setup().get();
        Start.settle();
        Dialog prompt = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && shown.findViewById(R.id.btn_ok) != null) {
                prompt = shown;
            }
        }
        assertNotNull(prompt);
        prompt.findViewById(R.id.btn_ok).performClick();
        assertFalse(prompt.isShowing());
        Intent role = shadowOf(home).getNextStartedActivity();
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, role.getAction());
        assertEquals(RoleManager.ROLE_SMS, role.getStringExtra(Intent.EXTRA_ROLE_NAME));
    }

    @Test
    public void deniedPhoneStateIsRecordedAndTheFlowGoesOnWithoutTheOverlayStep() {
        Set_default_activity setDefault = pickFrench();

        setDefault.findViewById(R.id.llMain).performClick();
        answer(setDefault, Manifest.permission.READ_PHONE_STATE, 1011, DENIED);
        assertTrue(Temp_glob.getInstance().GetBoolean(setDefault, "isGranted_READ_PHONE_STATE"));
        answer(setDefault, Manifest.permission.POST_NOTIFICATIONS, 101, DENIED);

        assertEquals(Home_act.class.getName(), shadowOf(setDefault).getNextStartedActivity().getComponent().getClassName());
        assertTrue(setDefault.isFinishing());
    }

    @Test
    public void languageFromTheDrawerStartsTheMainScreenAgainInIt() throws Exception {
        Devices.installPhone(RuntimeEnvironment.getApplication());
        Home_act home = Start.home();
        home.findViewById(R.id.nav_language).performClick();
        Start.settle();
        Act_Language language = Start.open(home, Act_Language.class);
        chooseFrench(language);

        assertEquals("fr", Locale.getDefault().getLanguage());
        Intent next = shadowOf(language).getNextStartedActivity();
        assertEquals(Home_act.class.getName(), next.getComponent().getClassName());
        // the main screen below is drawn in the old language: its task starts again
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Test
    public void privacyOptionsOpenFromTheDrawerAndClose() throws Exception {
        Devices.installPhone(RuntimeEnvironment.getApplication());
        Home_act home = Start.home();
        home.findViewById(R.id.nav_privacy).performClick();
        Start.settle();
        PrivacyActivity privacy = Start.open(home, PrivacyActivity.class);
        Start.idle(100);

        TextView status = privacy.findViewById(R.id.tv_privacy_status);
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals(privacy.getString(R.string.privacy_options_not_required), status.getText().toString());
        privacy.findViewById(R.id.tv_privacy_options).performClick();
        Start.idle(100);
        assertEquals(privacy.getString(R.string.privacy_options_not_required), status.getText().toString());

        privacy.findViewById(R.id.iv_back).performClick();
        assertTrue(privacy.isFinishing());
        assertFalse(home.isFinishing());
    }
}
