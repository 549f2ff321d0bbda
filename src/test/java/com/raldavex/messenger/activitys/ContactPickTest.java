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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldavex.messenger.All_ui.msgcompose.Act__compose;
import com.raldavex.messenger.Devices;
import com.raldavex.messenger.R;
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
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import calbetec.AppInjector;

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
        Act_contact contacts = Robolectric.buildActivity(Act_contact.class, asked.intent).setup().get();
        // started for a result, as the compose screen's launcher does
        shadowOf(contacts).setCallingActivity(compose.getComponentName());
        return contacts;
    }

    /** The picker's answer goes back to the compose screen that asked, as the phone hands it. */
    private static Act__compose answer(Act__compose compose, Act_contact contacts) throws Exception {
        assertTrue(contacts.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(contacts).getResultCode());
        assertTrue(compose.getActivityResultRegistry().dispatchResult(request, Activity.RESULT_OK, shadowOf(contacts).getResultIntent()));
        Start.settle();
        return compose;
    }

    @Test
    public void picksContactsForANewChat() throws Exception {
        phone();
        try {
            Home_act home = Start.home();
            home.fabCompose.performClick();
            Start.settle();
            Act__compose compose = Start.open(home, Act__compose.class);
            Start.settle();
            Act_contact contacts = picker(compose);

            // the synced contacts, after the recent conversation
            List<String> all = names(rows(contacts));
            assertTrue(all.toString(), all.contains("Alice Smith") && all.contains("Bob Jones") && all.contains("conversation"));

            // search by name, by number, then an empty search
            contacts.searchEditText.setText("alice");
            assertEquals(List.of("Alice Smith"), names(rows(contacts)));
            contacts.searchEditText.setText("2222");
            List<String> byNumber = names(rows(contacts));
            assertTrue(byNumber.toString(), byNumber.contains("Bob Jones") && !byNumber.contains("Alice Smith") && !byNumber.contains("conversation"));
            contacts.searchEditText.setText("");
            assertEquals(all, names(rows(contacts)));

            // a number typed on the dial pad is taken as it is
            contacts.dialpadToggle.performClick();
            assertEquals(InputType.TYPE_CLASS_PHONE, contacts.searchEditText.getInputType());
            contacts.searchEditText.setText("5559876");
            assertEquals("5559876", names(rows(contacts)).get(0));
            row(contacts.rvContacts, 0).performClick();
            Start.settle();
            answer(compose, contacts);
            assertEquals(1, compose.adpchip.getItemCount());
            assertEquals("5559876", compose.adpchip.getData().get(0).getAddress());

            // the chip is taken off again
            row(compose.rvChips, 0).performClick();
            Start.settle();
            assertEquals(0, compose.adpchip.getItemCount());
        } finally {
            Start.forget();
        }
    }

    @Test
    public void aContactWithSeveralNumbersAsksWhichAndOpensTheConversation() throws Exception {
        phone();
        try {
            Home_act home = Start.home();
            home.fabCompose.performClick();
            Start.settle();
            Act__compose compose = Start.open(home, Act__compose.class);
            Start.settle();
            Act_contact contacts = picker(compose);
            contacts.searchEditText.setText("bob");
            assertEquals(List.of("Bob Jones"), names(rows(contacts)));
            row(contacts.rvContacts, 0).performClick();

            // the number picker shows Bob's two numbers; the first, chosen, is taken just once
            Quick_dialog picker = null;
            for (int i = 0; i < 40 && picker == null; i++) {
                Thread.sleep(25);
                Start.idle(25);
                if (ShadowDialog.getLatestDialog() instanceof Quick_dialog && ShadowDialog.getLatestDialog().isShowing()) {
                    picker = (Quick_dialog) ShadowDialog.getLatestDialog();
                }
            }
            assertNotNull("no number picker", picker);
            assertEquals(2, contacts.phoneNumberAdapter.getItemCount());
            assertEquals(contacts.phoneNumberAdapter.getData().get(0).getId(), (long) contacts.phoneNumberAdapter.getSelectedItem());
            picker.negativeButton.performClick();
            Start.settle();
            answer(compose, contacts);

            // confirmed: the compose screen opens the conversation with that number
            Map<?, ?> chips = (Map<?, ?>) shadowOf(contacts).getResultIntent().getSerializableExtra("chips");
            assertEquals(List.of("+15550003333"), new ArrayList<>(chips.keySet()));
            assertTrue(compose.threadId > 0);
            assertEquals(1, compose.getMessageAdapter().getItemCount());
        } finally {
            Start.forget();
        }
    }

    /** Searches the picker for one contact of one number and picks it; its answer goes back. */
    private static void pick(Act__compose compose, Act_contact contacts, String query) throws Exception {
        contacts.searchEditText.setText(query);
        assertEquals(1, rows(contacts).size());
        row(contacts.rvContacts, 0).performClick();
        Start.settle();
        answer(compose, contacts);
    }

    @Test
    public void aSecondContactJoinsTheFirstWithTheirNamesAndTheMessageGoesToBoth() throws Exception {
        phone();
        contact(RuntimeEnvironment.getApplication(), "Carla Mendes", "+15550007001");
        try {
            Home_act home = Start.home();
            home.fabCompose.performClick();
            Start.settle();
            Act__compose compose = Start.open(home, Act__compose.class);
            Start.settle();
            pick(compose, picker(compose), "alice");

            // adding a recipient reopens the picker with Alice's chip; Carla joins her
            assertTrue(compose.getToolbar().getMenu().findItem(R.id.img_add).isVisible());
            assertTrue(compose.getToolbar().getMenu().performIdentifierAction(R.id.img_add, 0));
            Act_contact again = picker(compose);
            assertEquals(List.of("+15550001111"), new ArrayList<>(((Map<?, ?>) again.getIntent().getSerializableExtra("chips")).keySet()));
            pick(compose, again, "carla");
            Set<String> chips = new HashSet<>();
            for (int i = 0; i < compose.adpchip.getItemCount(); i++) {
                chips.add(((TextView) row(compose.rvChips, i).findViewById(R.id.txt_name)).getText().toString());
            }
            assertEquals(Set.of("Alice Smith", "Carla Mendes"), chips);
            String title = compose.tvTitle.getText().toString();
            assertTrue(title, title.contains("Alice Smith") && title.contains("Carla Mendes"));

            // the message goes to both: it opens their conversation
            compose.messageEditText.setText("Dinner at eight?");
            Start.settle();
            compose.imgSend.performClick();
            for (int i = 0; i < 100 && compose.threadId == 0L; i++) {
                Start.settle();
            }
            Set<String> to = new HashSet<>();
            for (Object recipient : AppInjector.component().conversationRepository().loadConversation(compose.threadId).getRecipients()) {
                to.add(((Recipient) recipient).getAddress());
            }
            assertEquals(Set.of("+15550001111", "+15550007001"), to);
            assertEquals(1, compose.getMessageAdapter().getItemCount());
        } finally {
            Start.forget();
        }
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
