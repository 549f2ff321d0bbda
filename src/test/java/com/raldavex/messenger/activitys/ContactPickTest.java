package com.raldavex.messenger.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.text.InputType;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raldavex.messenger.All_ui.msgcompose.Act__compose;
import com.raldavex.messenger.Devices;
import com.raldavex.messenger.Start;
import com.raldavex.messenger.general.Quick_dialog;
import com.raldavex.messenger.home.Home_act;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import calbetec.Contact2;
import calbetec.Conversation;
import calbetec.Recipient;

/** Jobs 4 and 5: the main screen's new-chat button opens the contact picker; its "?" opens the group help page. */
@RunWith(RobolectricTestRunner.class)
public class ContactPickTest {

    /** A contact of the phone with its numbers. */
    private static void contact(Application app, String name, String... numbers) {
        ContentValues c = new ContentValues();
        c.put("display_name", name);
        long id = Long.parseLong(app.getContentResolver().insert(Uri.parse("content://com.android.contacts/contacts"), c).getLastPathSegment());
        for (String number : numbers) {
            ContentValues p = new ContentValues();
            p.put("contact_id", id);
            p.put("data1", number);
            p.put("data2", 2);
            app.getContentResolver().insert(Uri.parse("content://com.android.contacts/data/phones"), p);
        }
    }

    /** The phone: a conversation with Bob's first number, and two contacts. */
    private static void phone() {
        Application app = RuntimeEnvironment.getApplication();
        Devices.installPhone(app);
        ContentValues sms = new ContentValues();
        sms.put("address", "+15550003333");
        sms.put("body", "See you at six");
        sms.put("date", 1_700_000_000_000L);
        sms.put("type", 1);
        sms.put("read", 1);
        sms.put("seen", 1);
        app.getContentResolver().insert(Uri.parse("content://sms/inbox"), sms);
        contact(app, "Alice Smith", "+15550001111");
        contact(app, "Bob Jones", "+15550003333", "+15550002222");
    }

    /** From the main screen's new-chat button to the contact picker the compose screen opens. */
    private static Act_contact picker(Home_act home) throws Exception {
        home.fabCompose.performClick();
        Start.settle();
        Act__compose compose = Start.open(home, Act__compose.class);
        Start.settle();
        return picker(compose);
    }

    /** Waits for the debounced search and the rows built off the main thread. */
    private static List<Object> rows(Act_contact contacts) throws Exception {
        for (int i = 0; i < 3; i++) {
            Thread.sleep(150);
            Start.settle();
        }
        return new ArrayList<>(contacts.contactsAdapter.getData());
    }

    private static List<String> names(List<Object> rows) {
        List<String> names = new ArrayList<>();
        for (Object row : rows) {
            if (row instanceof Contact2) {
                names.add(((Contact2) row).getName());
            } else if (row instanceof Recipient) {
                names.add(((Recipient) row).getAddress());
            } else if (row instanceof Conversation) {
                names.add("conversation");
            }
        }
        return names;
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int request;

    /** The contact picker the compose screen asked for an answer. */
    private static Act_contact picker(Act__compose compose) {
        ShadowActivity.IntentForResult asked = shadowOf(compose).getNextStartedActivityForResult();
        assertEquals(Act_contact.class.getName(), asked.intent.getComponent().getClassName());
        request = asked.requestCode;
        return Robolectric.buildActivity(Act_contact.class, asked.intent).setup().get();
    }

    /** The picker's answer goes back to the compose screen that asked, as the phone hands it. */
    private static Act__compose answer(Act__compose compose, Act_contact contacts) throws Exception {
        assertTrue(contacts.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(contacts).getResultCode());
        compose.getActivityResultRegistry().dispatchResult(request, Activity.RESULT_OK, shadowOf(contacts).getResultIntent());
        Start.settle();
        return compose;
    }

    @Test
    public void theHelpMarkOpensTheGroupHelpPageAndBackReturns() throws Exception {
        phone();
        try {
            Act_contact contacts = picker(Start.home());
            contacts.ivHelp.performClick();
            GroupInfoActivity help = Start.open(contacts, GroupInfoActivity.class);
            help.binding.target.performClick();
            assertTrue(help.isFinishing());
            assertFalse(contacts.isFinishing());
        } finally {
            Start.forget();
        }
    }
}
