package com.raldavex.messenger.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.service.chooser.ChooserTarget;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.FrameLayout;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.raldavex.messenger.Devices;
import com.raldavex.messenger.R;
import com.raldavex.messenger.Start;
import com.raldavex.messenger.general.exts.Msg_quick_Service;
import com.raldavex.messenger.home.Home_act;
import com.raldavex.messenger.smsreceiver.ReceiveTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.util.List;

/** Jobs 28-30: the home-screen widget, direct-share targets, the unread badge and the launcher shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    @Test
    public void widgetShareTargetsBadgeAndShortcutsShowTheRecentConversations() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Devices.installPhone(app);
        sms(app, "+15550001001", "Old and read", 1_700_000_000_000L, 1);
        try {
            Start.home();
            ReceiveTest.installSmsService();
            shadowOf(app).grantPermissions("android.permission.BROADCAST_SMS");
            // a new message: unread, and the newest conversation
            Intent deliver = new Intent(android.provider.Telephony.Sms.Intents.SMS_DELIVER_ACTION)
                    .putExtra("pdus", new Object[]{ReceiveTest.pdu("+15550001002", "New and unread")})
                    .putExtra("format", "3gpp");
            app.sendBroadcast(deliver);
            ReceiveTest.waitFor(() -> ReceiveTest.message("New and unread") != null);
            long unreadThread = ReceiveTest.message("New and unread").getThreadId();
            Start.settle();

            // the badge: the unread count goes out to the launcher
            assertEquals(1, badge(app));

            // the launcher shortcuts: the top conversations
            List<ShortcutInfo> shortcuts = app.getSystemService(ShortcutManager.class).getDynamicShortcuts();
            assertEquals(2, shortcuts.size());

            // the direct-share targets
            Msg_quick_Service share = Robolectric.buildService(Msg_quick_Service.class).create().get();
            List<ChooserTarget> targets = share.onGetChooserTargets(new ComponentName(app, "com.raldavex.messenger.All_ui.msgcompose.Act__compose"), new IntentFilter(Intent.ACTION_SEND));
            assertEquals(2, targets.size());
            assertEquals(unreadThread, targets.get(0).getIntentExtras().getLong("threadId"));

            // the widget, updated as the launcher does, lists them newest first, the unread one in bold
            int widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(Provider_q_wid.class, R.layout.widget);
            app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .setComponent(new ComponentName(app, Provider_q_wid.class))
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{widgetId}));
            Start.settle();
            Intent listIntent = new Intent(app, Srv_q_wid.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
            RemoteViewsService service = Robolectric.buildService(Srv_q_wid.class, listIntent).create().get();
            RemoteViewsService.RemoteViewsFactory rows = service.onGetViewFactory(listIntent);
            rows.onCreate();
            rows.onDataSetChanged();
            assertEquals(2, rows.getCount());
            TextView first = rows.getViewAt(0).apply(app, new FrameLayout(app)).findViewById(R.id.widget_row_title);
            TextView second = rows.getViewAt(1).apply(app, new FrameLayout(app)).findViewById(R.id.widget_row_title);
            assertTrue(bold(first.getText()));
            assertTrue(!bold(second.getText()));
            assertEquals(unreadThread, ((Factory_q_wid) rows).rows.get(0).threadId);
        } finally {
            Start.forget();
        }
    }

    @Test
    public void theBadgeFollowsTheFirstSyncAndMarkAllRead() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Devices.installPhone(app);
        sms(app, "+15550001001", "First unread", 1_700_000_000_000L, 0);
        sms(app, "+15550001002", "Second unread", 1_700_000_060_000L, 0);
        try {
            Home_act home = Start.home();
            Start.settle();
            assertEquals(2, badge(app));
            home.onOptionsItemSelected(new RoboMenuItem(R.id.menu_mark_all_read));
            Start.settle();
            assertEquals(0, badge(app));
        } finally {
            Start.forget();
        }
    }

    /** The count the last badge broadcast gave the launcher; -1 when none went out. */
    private static int badge(Application app) {
        int count = -1;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if ("android.intent.action.BADGE_COUNT_UPDATE".equals(sent.getAction())) {
                count = sent.getIntExtra("badge_count", -1);
            }
        }
        return count;
    }

    private static boolean bold(CharSequence text) {
        if (!(text instanceof Spanned)) {
            return false;
        }
        for (StyleSpan span : ((Spanned) text).getSpans(0, text.length(), StyleSpan.class)) {
            if (span.getStyle() == android.graphics.Typeface.BOLD) {
                return true;
            }
        }
        return false;
    }

    private static void sms(Application app, String from, String body, long date, int read) {
        ContentValues sms = new ContentValues();
        sms.put("address", from);
        sms.put("body", body);
        sms.put("date", date);
        sms.put("type", 1);
        sms.put("read", read);
        sms.put("seen", read);
        app.getContentResolver().insert(Uri.parse("content://sms/inbox"), sms);
    }
}
