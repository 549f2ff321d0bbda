package com.syledor.callerid.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import calbetec.FloatingCallInfoView;
import calbetec.FloatingCallerIdView;
import calbetec.OverlayState;

import com.raldavex.messenger.Devices;
import com.raldavex.messenger.R;
import com.raldavex.messenger.Start;
import com.raldavex.messenger.All_ui.smsetting.Act_setting;
import com.raldavex.messenger.All_ui.msgcompose.Act__compose;
import com.raldavex.messenger.activitys.Act_contact;
import com.raldavex.messenger.home.Home_act;
import com.syledor.callerid.helpers.SharedPreferencesHelper;
import com.syledor.callerid.model.PopViewType;
import com.syledor.callerid.model.ThemeConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowTelephony;

/**
 * Jobs 42, 43 and 45: the caller-ID settings (from the app's settings), the floating caller info during a call in
 * the chosen popup type, and the quick-reply overlay.
 */
@RunWith(RobolectricTestRunner.class)
public class CallerOverlayTest {

    private static final String NUMBER = "+15550001234";

    @After
    public void forget() {
        Application app = RuntimeEnvironment.getApplication();
        OverlayState.hideAll(app);
        Start.idle(10);
        OverlayState.setWindowManager(null);
        ShadowSettings.setCanDrawOverlays(false);
        Start.forget();
        app.getSharedPreferences(SharedPreferencesHelper.PREFS_NAME, Context.MODE_PRIVATE).edit().clear().commit();
    }

    @Test
    public void settingsStoreThePopupTypeAndTheCallShowsItDraggableTimedAndGoneAtTheEnd() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        phoneWithContact(app);
        Home_act home = Start.home();
        ShadowSettings.setCanDrawOverlays(true);
        CallerSettingActivity settings = openCallerIdSettings(home);

        // The popup type dialog: classic, then apply.
        settings.getBinding().clPopupSetting.performClick();
        Start.idle(10);
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.classicView);
        dialog.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnApply).performClick();
        assertEquals(PopViewType.CLASSIC, new SharedPreferencesHelper(app).getPopViewType());

        phoneState(app, TelephonyManager.EXTRA_STATE_RINGING, NUMBER);
        FloatingCallInfoView ringing = (FloatingCallInfoView) OverlayState.getOverlayLayout();
        assertNotNull(ringing);
        assertTrue(ringing.isAttachedToWindow());
        assertEquals(PopViewType.CLASSIC, ringing.getCurrentViewType());
        assertNotNull(ringing.findViewById(R.id.ivClosePop));
        assertEquals("Ann Lee", ((TextView) ringing.findViewById(R.id.tvPrivateNumber)).getText().toString());

        // Dragged down by 200 px, the window follows.
        View handle = ringing.findViewById(R.id.llWicMain);
        int before = ringing.getWindowParams().y;
        long now = SystemClock.uptimeMillis();
        handle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100f, 100f, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100f, 300f, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, 100f, 300f, 0));
        assertEquals(before + 200, ringing.getWindowParams().y);

        // Answered: the call info opens again at the height it was dragged to, and shows the call's duration.
        phoneState(app, TelephonyManager.EXTRA_STATE_OFFHOOK, null);
        FloatingCallInfoView talking = (FloatingCallInfoView) OverlayState.getOverlayLayout();
        assertEquals(before + 200, talking.getWindowParams().y);
        Thread.sleep(1100);
        Start.idle(1000);
        String duration = ((TextView) talking.findViewById(R.id.tvCallDuration)).getText().toString();
        assertTrue(duration, duration.matches(".*00:0[1-9].*"));

        // Hung up: the overlay goes, and the caller-ID screen opens.
        phoneState(app, TelephonyManager.EXTRA_STATE_IDLE, null);
        assertNull(OverlayState.getOverlayLayout());
        assertFalse(talking.isAttachedToWindow());
    }

    @Test
    public void afterExpandOrShrinkADragMovesTheCallInfoByJustTheDrag() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        phoneWithContact(app);
        Start.home();
        ShadowSettings.setCanDrawOverlays(true);
        phoneState(app, TelephonyManager.EXTRA_STATE_RINGING, NUMBER);
        FloatingCallInfoView info = (FloatingCallInfoView) OverlayState.getOverlayLayout();

        // The user drags the call info down, switches its layout, then drags it down by 50 px more.
        drag(info, 120);
        int dragged = info.getWindowParams().y;
        Start.idle(700);
        info.findViewById(R.id.ivExpandShrink).performClick();
        drag(info, 50);
        assertEquals(dragged + 50, info.getWindowParams().y);
    }

    @Test
    public void quickReplySendsAPresetThroughTheAppOrATypedTextByAMessagingIntent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        phoneWithContact(app);
        Start.home();
        ShadowSettings.setCanDrawOverlays(true);
        phoneState(app, TelephonyManager.EXTRA_STATE_RINGING, NUMBER);
        FloatingCallInfoView standard = (FloatingCallInfoView) OverlayState.getOverlayLayout();
        assertEquals(PopViewType.STANDARD, standard.getCurrentViewType());
        assertNotNull(standard.findViewById(R.id.ivExpandShrink));

        // The app is the default SMS app: the first preset goes to its new-message screen.
        FloatingCallerIdView reply = openQuickReply(app);
        String preset = reply.getViews().tvMsg1.getText().toString();
        assertFalse(preset.isEmpty());
        reply.getViews().ivSend1.performClick();
        Intent own = shadowOf(app).getNextStartedActivity();
        assertEquals(Act_contact.class.getName(), own.getComponent().getClassName());
        assertEquals(preset, own.getStringExtra("sms_body"));
        Start.idle(100);
        assertNull(OverlayState.getCallerIdView());
        // The contact picked there opens its conversation with the preset typed in.
        Act_contact contacts = Robolectric.buildActivity(Act_contact.class, own).setup().get();
        for (int i = 0; i < 3; i++) {
            Thread.sleep(150);
            Start.settle();
        }
        Start.layout(contacts.rvContacts);
        contacts.rvContacts.findViewHolderForAdapterPosition(0).itemView.performClick();
        Start.settle();
        assertEquals(preset, Start.open(contacts, Act__compose.class).messageEditText.getText().toString());

        // Another app is the default SMS app: a typed text goes by a messaging intent.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.example.othersms");
        reply = openQuickReply(app);
        EditText field = reply.getViews().etMsg;
        field.performClick();
        Start.idle(300);
        field.setText("Call you back in five");
        assertEquals(View.VISIBLE, reply.getViews().ivSend4.getVisibility());
        reply.getViews().ivSend4.performClick();
        Intent other = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, other.getAction());
        assertEquals("vnd.android-dir/mms-sms", other.getType());
        assertEquals("Call you back in five", other.getStringExtra("sms_body"));
    }

    @Test
    public void switchedOffKindsAndTheDarkThemeAreStoredAndHonoured() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        phoneWithContact(app);
        Home_act home = Start.home();
        ShadowSettings.setCanDrawOverlays(true);
        CallerSettingActivity settings = openCallerIdSettings(home);

        settings.getBinding().clMissCall.performClick();
        Start.idle(10);
        confirmLatestDialog();
        settings.getBinding().clNoAnswer.performClick();
        Start.idle(10);
        confirmLatestDialog();
        settings.getBinding().clForceDark.performClick();
        Start.idle(10);
        SharedPreferencesHelper prefs = new SharedPreferencesHelper(app);
        assertFalse(prefs.isMissedCallFeatureEnable());
        assertFalse(prefs.isNoAnswerFeatureEnable());
        assertTrue(prefs.isCompleteCallFeatureEnable());
        assertEquals(ThemeConfig.DARK_THEME, prefs.getThemeConfig());

        // A missed call no longer opens the screen; a completed one does, in the dark theme.
        drain(app);
        phoneState(app, TelephonyManager.EXTRA_STATE_RINGING, NUMBER);
        phoneState(app, TelephonyManager.EXTRA_STATE_IDLE, null);
        assertNull(shadowOf(app).getNextStartedActivity());
        phoneState(app, TelephonyManager.EXTRA_STATE_RINGING, NUMBER);
        assertEquals(surfaceOf(app, R.style.Caller_Main_Theme_Dark), surfaceOf(OverlayState.getOverlayLayout().getContext(), 0));
        phoneState(app, TelephonyManager.EXTRA_STATE_OFFHOOK, null);
        phoneState(app, TelephonyManager.EXTRA_STATE_IDLE, null);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(CallerIdActivity.class.getName(), opened.getComponent().getClassName());
        CallerIdActivity screen = Robolectric.buildActivity(CallerIdActivity.class, opened).setup().get();
        assertEquals(surfaceOf(app, R.style.Caller_Main_Theme_Dark), surfaceOf(screen, 0));

        // The switches show the stored choices when the settings open again.
        CallerSettingActivity again = Robolectric.buildActivity(CallerSettingActivity.class).setup().get();
        assertFalse(again.getBinding().missedCallSwitch.isChecked());
        assertFalse(again.getBinding().noAnswerSwitch.isChecked());
        assertTrue(again.getBinding().completeCallSwitch.isChecked());
        assertTrue(again.getBinding().forceDarkSwitch.isChecked());
    }

    @Test
    public void theCallerIdRowAsksForTheOverlayPermissionBeforeItOpensTheSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Devices.installPhone(app);
        Home_act home = Start.home();
        home.findViewById(R.id.nav_settings).performClick();
        Start.settle();
        Act_setting hub = Start.open(home, Act_setting.class);
        Start.settle();

        // Without the overlay permission the row opens the system's overlay setting for this app.
        hub.findViewById(R.id.pref_callerid).performClick();
        Start.idle(10);
        Intent asked = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", asked.getAction());
        assertEquals("package:" + app.getPackageName(), asked.getDataString());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Granted there: the settings come back to the front, and the row now opens the caller-ID settings.
        ShadowSettings.setCanDrawOverlays(true);
        Start.idle(1100);
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(Act_setting.class.getName(), back.getComponent().getClassName());
        Start.idle(700);
        hub.findViewById(R.id.pref_callerid).performClick();
        Start.idle(10);
        assertEquals(CallerSettingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Main screen -> drawer's settings -> caller-ID row (phone permission and overlays granted) -> caller-ID settings. */
    private static CallerSettingActivity openCallerIdSettings(Home_act home) throws Exception {
        home.findViewById(R.id.nav_settings).performClick();
        Start.settle();
        Act_setting hub = Start.open(home, Act_setting.class);
        Start.settle();
        hub.findViewById(R.id.pref_callerid).performClick();
        Start.idle(10);
        return Start.open(hub, CallerSettingActivity.class);
    }

    private static FloatingCallerIdView openQuickReply(Application app) {
        View callInfo = OverlayState.getOverlayLayout();
        assertNotNull("no call info over the call", callInfo);
        Start.idle(700);
        callInfo.findViewById(R.id.ivMessage).performClick();
        Start.idle(10);
        FloatingCallerIdView reply = OverlayState.getCallerIdView();
        assertNotNull(reply);
        assertTrue(reply.isAttachedToWindow());
        Start.idle(700);
        drain(app);
        return reply;
    }

    /** A finger drags the call info's body down by that many pixels. */
    private static void drag(FloatingCallInfoView info, float down) {
        View body = info.findViewById(R.id.llWicMain);
        long now = SystemClock.uptimeMillis();
        body.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100f, 100f, 0));
        body.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100f, 100f + down, 0));
        body.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, 100f, 100f + down, 0));
    }

    private static void confirmLatestDialog() {
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Start.idle(10);
    }

    private static int surfaceOf(Context context, int style) {
        android.content.res.Resources.Theme theme = context.getTheme();
        if (style != 0) {
            theme = context.getResources().newTheme();
            theme.applyStyle(style, true);
        }
        android.util.TypedValue value = new android.util.TypedValue();
        assertTrue(theme.resolveAttribute(R.attr.callThemeSurface, value, true));
        return value.data;
    }

    private static void drain(Application app) {
        while (shadowOf(app).getNextStartedActivity() != null) {
            // Screens started before are not looked at.
        }
    }

    private static void phoneWithContact(Application app) {
        Devices.installPhone(app);
        ContentValues contact = new ContentValues();
        contact.put("display_name", "Ann Lee");
        Uri contactUri = app.getContentResolver().insert(Uri.parse("content://com.android.contacts/contacts"), contact);
        ContentValues phone = new ContentValues();
        phone.put("raw_contact_id", Long.parseLong(contactUri.getLastPathSegment()));
        phone.put("data1", NUMBER);
        app.getContentResolver().insert(Uri.parse("content://com.android.contacts/data/phones"), phone);
    }

    private static void phoneState(Application app, String state, String number) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        Start.idle(10);
    }
}
