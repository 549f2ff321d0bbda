package com.raldavex.messenger.smsreceiver;

import calbetec.WapPushReceiver;

/**
 * The MMS push the phone delivers to the default SMS app (WAP_PUSH_DELIVER,
 * application/vnd.wap.mms-message); WapPushReceiver does the work.
 */
public final class Recive_mms extends WapPushReceiver {
}
