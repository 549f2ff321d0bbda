package com.raldavex.messenger.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.widget.EditText;

import com.raldavex.messenger.Devices;
import com.raldavex.messenger.R;
import com.raldavex.messenger.Start;
import com.raldavex.messenger.home.Home_act;
import com.raldavex.messenger.util.RateAllDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 26: send feedback, from the rating dialog and from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @After
    public void forget() {
        Start.forget();
    }

    /** A mail app on the phone that takes the e-mail intent the screen hands over. */
    private static void installMailApp(Application app) {
        Intent mail = new Intent(Intent.ACTION_SEND).setType("message/rfc822");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.mail";
        info.activityInfo.name = "com.example.mail.Compose";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(mail, info);
    }

    /** Types the text (the button lights up once it is long enough), picks the option (0: none), submits, and returns the e-mail handed over. */
    private static Intent submit(FeedbackActivity feedback, String text, int option) {
        assertEquals(0.3f, feedback.findViewById(R.id.tv_submit).getAlpha(), 0.001f);
        ((EditText) feedback.findViewById(R.id.et_enter_text)).setText("slow");
        assertEquals(0.3f, feedback.findViewById(R.id.tv_submit).getAlpha(), 0.001f);
        ((EditText) feedback.findViewById(R.id.et_enter_text)).setText(text);
        assertEquals(1f, feedback.findViewById(R.id.tv_submit).getAlpha(), 0.001f);
        if (option != 0) {
            feedback.findViewById(option).performClick();
        }
        feedback.findViewById(R.id.tv_submit).performClick();
        assertTrue(feedback.isFinishing());
        Intent chooser = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        return mail;
    }

    @Test
    public void feedbackFromTheRatingDialogAndFromTheDrawerMailsTheTextStarsAndDevice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Devices.installPhone(app);
        installMailApp(app);
        Home_act home = Start.home();

        // the rating dialog: two stars, rate -> the feedback screen with its star count
        home.findViewById(R.id.nav_rate).performClick();
        Start.settle();
        RateAllDialog rating = (RateAllDialog) ShadowDialog.getLatestDialog();
        rating.findViewById(R.id.iv_star2).performClick();
        rating.findViewById(R.id.tv_rating).performClick();
        FeedbackActivity fromDialog = Start.open(home, FeedbackActivity.class);
        assertEquals(2, fromDialog.getIntent().getIntExtra("star", 0));
        String text = submit(fromDialog, "Opens too slowly", R.id.tv_app_slow).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("2\nOpens too slowly\n• " + fromDialog.getString(R.string.feed_app_slow)));
        assertTrue(text, text.contains("Device : " + Build.MODEL));
        assertTrue(text, text.contains("Android Version : " + Build.VERSION.RELEASE));

        // the drawer: no stars in the mail, and no option no bullet; back leaves the screen
        home.findViewById(R.id.nav_feedback).performClick();
        Start.settle();
        FeedbackActivity fromDrawer = Start.open(home, FeedbackActivity.class);
        text = submit(fromDrawer, "Please add dark mode", 0).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Please add dark mode\n\nApp Version : "));

        home.findViewById(R.id.nav_feedback).performClick();
        Start.settle();
        FeedbackActivity leaving = Start.open(home, FeedbackActivity.class);
        leaving.findViewById(R.id.iv_back).performClick();
        assertTrue(leaving.isFinishing());
    }
}
