package com.raldavex.messenger.All_ui.msgblock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.raldavex.messenger.Devices;
import com.raldavex.messenger.R;
import com.raldavex.messenger.Start;
import com.raldavex.messenger.All_ui.smsetting.Act_setting;
import com.raldavex.messenger.home.Home_act;
import com.raldavex.messenger.reposms.Repo_Block;
import com.raldavex.messenger.util.Pref_msg;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

import calbetec.AppInjector;
import calbetec.BlockedMessagesFragment;
import calbetec.BlockedNumber;
import calbetec.BlockedNumbersController;
import calbetec.ControlBlockFragment;
import calbetec.FallbackAction;

/** Jobs 13-16: the blocking settings, blocked numbers, blocking a conversation and the blocked messages. */
@RunWith(RobolectricTestRunner.class)
public class BlockingTest {
    private static final String SPAMMER = "+15550003333";
    private static final String FRIEND = "+15550004444";

    private Application app;

    @Before
    public void phone() {
        app = RuntimeEnvironment.getApplication();
        Devices.installPhone(app);
    }

    @After
    public void forget() {
        Start.forget();
        Pref_msg prefs = (Pref_msg) AppInjector.component().prefsProvider.get();
        prefs.getSms_drop().delete();
        prefs.getSms_blocking_Manager().delete();
        ((Repo_Block) AppInjector.component().blockingRepoProvider.get()).sms_unblock_Numbers(SPAMMER, FRIEND);
    }

    @Test
    public void blockingSettingsNumbersAndBlockedMessages() throws Exception {
        sms(FRIEND, "Lunch?", System.currentTimeMillis() - 60_000);
        Home_act home = Start.home();
        Act_blocking blocking = openBlocking(home);
        ControlBlockFragment screen = (ControlBlockFragment) blocking.router.getBackstack().get(0).controller;
        Pref_msg prefs = blocking.blockingPrefs;

        // the chosen blocker and the drop switch show and are stored
        assertEquals(app.getString(R.string.block_manager_sms_title), blocking.managerRow.getSummary().toString());
        screen.switchView.performClick();
        Start.idle(100);
        assertTrue(prefs.getSms_drop().get());
        assertTrue(screen.checkbox.isChecked());
        assertFalse(screen.msgPV.isEnabled());
        screen.switchView.performClick();
        Start.idle(100);
        assertFalse(prefs.getSms_drop().get());
        assertFalse(screen.checkbox.isChecked());

        // an external blocker that isn't installed: the code opens its store page when the phone can
        // show one (this phone has no store or browser), and the choice stays as it was
        blocking.managerRow.performClick();
        Start.idle(100);
        android.app.AlertDialog managers = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(managers.isShowing());
        shadowOf(managers).clickOnItem(3);
        Start.idle(100);
        assertFalse(managers.isShowing());
        assertNull(shadowOf(blocking).getNextStartedActivity());
        assertEquals(0, (int) prefs.getSms_blocking_Manager().get());
        assertEquals(app.getString(R.string.block_manager_sms_title), blocking.managerRow.getSummary().toString());

        // a number added to the blocked numbers is blocked; its message arrives and is kept aside
        screen.numberPV.performClick();
        Start.idle(300);
        BlockedNumbersController numbers = (BlockedNumbersController) top(blocking);
        numbers.view.findViewById(R.id.fab_add).performClick();
        Start.idle(100);
        android.app.AlertDialog add = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) add.findViewById(R.id.et_number)).setText(SPAMMER);
        add.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Start.settle();
        Repo_Block repo = (Repo_Block) AppInjector.component().blockingRepoProvider.get();
        assertTrue(repo.sms_is_Blocked(SPAMMER));
        assertEquals(1, numbers.adapter.getItemCount());

        receive(SPAMMER, "Win a prize");
        assertEquals(1, count("body = 'Win a prize'"));
        // with the drop switch on, the next one is dropped
        prefs.getSms_drop().set(true);
        receive(SPAMMER, "Win again");
        assertEquals(0, count("body = 'Win again'"));
        prefs.getSms_drop().set(false);

        // unblocking the number removes it, with its toast
        RecyclerView list = numbers.view.findViewById(R.id.rv_blocked);
        Start.layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_unblock).performClick();
        Start.settle();
        assertEquals(app.getString(R.string.unblock_success), ShadowToast.getTextOfLatestToast());
        assertFalse(repo.sms_is_Blocked(SPAMMER));
        assertEquals(0, numbers.adapter.getItemCount());
        blocking.getOnBackPressedDispatcher().onBackPressed();
        Start.idle(300);

        // blocking a conversation from the main screen asks, then moves it to the blocked messages
        Start.layout(home.rvConversations);
        assertEquals(1, home.rvConversations.getAdapter().getItemCount());
        home.rvConversations.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        Start.idle(100);
        home.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.block));
        Start.idle(100);
        androidx.appcompat.app.AlertDialog ask = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Start.settle();
        assertTrue(repo.sms_is_Blocked(FRIEND));

        // the blocked messages: the selected one is restored, the other selected one deleted
        screen.msgPV.performClick();
        Start.idle(300);
        BlockedMessagesFragment blocked = (BlockedMessagesFragment) top(blocking);
        Start.settle();
        assertEquals(2, blocked.blmsgadp.getItemCount());
        rowWith(blocked.rvConversations, "4444").performLongClick();
        Start.idle(100);
        blocked.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.ll_block));
        Start.settle();
        assertFalse(repo.sms_is_Blocked(FRIEND));
        assertEquals(1, blocked.blmsgadp.getItemCount());
        rowWith(blocked.rvConversations, "3333").performLongClick();
        Start.idle(100);
        blocked.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.iv_delete));
        Start.settle();
        assertEquals(0, count("address = '" + SPAMMER + "'"));
        assertEquals(1, count("address = '" + FRIEND + "'"));
        assertEquals(0, blocked.blmsgadp.getItemCount());
    }

    /** The row of the list that shows that text. */
    private static View rowWith(RecyclerView list, String text) {
        Start.layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (shows(row, text)) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static calbetec.Controller top(Act_blocking blocking) {
        return blocking.router.getBackstack().get(blocking.router.getBackstack().size() - 1).controller;
    }

    private Act_blocking openBlocking(Home_act home) {
        home.findViewById(R.id.nav_settings).performClick();
        Start.idle(100);
        Act_setting settings = Start.open(home, Act_setting.class);
        Start.idle(100);
        FallbackAction hub = (FallbackAction) settings.router.getBackstack().get(0).controller;
        hub.views.blocking.performClick();
        Act_blocking blocking = Start.open(settings, Act_blocking.class);
        Start.idle(300);
        return blocking;
    }

    /** The phone delivers an SMS to the default SMS app, as a one-part GSM PDU. */
    private void receive(String from, String body) throws Exception {
        // only the phone's telephony (holding BROADCAST_SMS) may deliver to the app's receiver
        shadowOf(app).grantPermissions(android.Manifest.permission.BROADCAST_SMS);
        Intent deliver = new Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION);
        deliver.putExtra("pdus", new Object[]{pdu(from, body)});
        deliver.putExtra("format", "3gpp");
        app.sendBroadcast(deliver);
        Start.settle();
        Start.settle();
    }

    private static byte[] pdu(String from, String body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x00); // no SMSC
        out.write(0x04); // SMS-DELIVER
        String digits = from.replace("+", "");
        out.write(digits.length());
        out.write(0x91);
        for (int i = 0; i < digits.length(); i += 2) {
            int low = digits.charAt(i) - '0';
            int high = i + 1 < digits.length() ? digits.charAt(i + 1) - '0' : 0xF;
            out.write((high << 4) | low);
        }
        out.write(0x00); // PID
        out.write(0x00); // GSM 7-bit
        for (int i = 0; i < 7; i++) {
            out.write(i == 0 ? 0x62 : 0x11); // time stamp, semi-octets
        }
        out.write(body.length());
        int bits = 0;
        int acc = 0;
        for (char c : body.toCharArray()) {
            acc |= (c & 0x7F) << bits;
            bits += 7;
            while (bits >= 8) {
                out.write(acc & 0xFF);
                acc >>= 8;
                bits -= 8;
            }
        }
        if (bits > 0) {
            out.write(acc & 0xFF);
        }
        return out.toByteArray();
    }

    private void sms(String address, String body, long date) {
        ContentValues sms = new ContentValues();
        sms.put("address", address);
        sms.put("body", body);
        sms.put("date", date);
        sms.put("type", 1);
        sms.put("read", 1);
        app.getContentResolver().insert(Uri.parse("content://sms/inbox"), sms);
    }

    private int count(String where) {
        try (Cursor cursor = app.getContentResolver().query(Uri.parse("content://sms"), null, where, null, null)) {
            return cursor.getCount();
        }
    }
}
