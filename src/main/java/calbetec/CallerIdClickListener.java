/*
 * Handles the two click actions of the caller ID screen as a one-argument function that returns
 * Unit, with mode choosing the action. Mode 0 logs an event, starts the open-app intent in a
 * cleared new task and closes the screen 150 ms later through ActivityFinisher. Any other mode
 * logs an event and places a phone call to the shown number.
 */
package calbetec;

import kotlin.Unit;

import android.content.Intent;
import android.os.Handler;

import com.syledor.callerid.extensions.ActivityKt;
import com.syledor.callerid.extensions.ContextKt;
import com.syledor.callerid.extensions.LogXKt;
import com.syledor.callerid.ui.activity.CallerIdActivity;

public final class CallerIdClickListener implements FunctionOneArg{

    public final int mode;
    public final CallerIdActivity activity;


    public CallerIdClickListener(CallerIdActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public Object invoke(Object o) {

        switch (mode) {
            case 0: {
                // Logo click: open the app in a fresh task, then close this screen
                LogXKt.logEventE("OGCallerScreen_logo_cl");

                Intent openAppIntent = ActivityKt.getOpenAppIntent(activity);
                // When no open-app intent is available, nothing is started and the screen stays
                // open.
                if (openAppIntent != null) {
                    openAppIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(openAppIntent);
                    new Handler(activity.getMainLooper())
                            .postDelayed(new ActivityFinisher(activity, 0), 150L);
                }

                return Unit.INSTANCE;
            }
            default: {
                LogXKt.logEventE("OGCallerScreen_call_cl");

                String phoneNumber = activity.getPhoneNumber();
                // The literal "Unknown" is passed as a null number. The mode 0 CallerIdSupplier
                // given as the callback posts an ActivityFinisher that closes the screen 150 ms
                // after it is invoked.
                ContextKt.makePhoneCall(activity, Preconditions.areEqual(phoneNumber, "Unknown") ? null :
                        phoneNumber, new CallerIdSupplier(activity, 0));

                return Unit.INSTANCE;
            }
        }
    }
}
