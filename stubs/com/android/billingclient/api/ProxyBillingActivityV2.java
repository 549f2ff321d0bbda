// Stand-in for Play Billing's ProxyBillingActivityV2, the activity that relays the Play Store's external offer
// dialog; OooOo00 is the receiver it hands the result to.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver OooOo00;
}
