/*
 * Receives WAP push broadcasts carrying MMS messages and hands each one to a background task.
 * onReceive first reloads MMS settings from mms_config.xml into static PropertyAccessor fields. It
 * then calls goAsync and queues a WapPushTask, holding the intent and the PendingResult, on a
 * single-thread executor. The static helpers query the MMS content provider: one finds the thread
 * of a sent message named by an incoming indication, one reads a message's content location, and
 * one looks up messages by content location.
 */
package calbetec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.provider.Telephony;

import com.raldavex.messenger.R;

import java.io.IOException;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.xmlpull.v1.XmlPullParserException;

public abstract class WapPushReceiver extends BroadcastReceiver {
    /**
     * getContentLocation reads column 0 of this projection, the ct_l value.
     */
    public static final String[] contentLocationColumns;
    public static final HashSet pendingIds = new HashSet();
    /**
     * A single thread runs queued tasks one at a time in arrival order, off the main thread.
     */
    public static final ExecutorService mmsExecutor = Executors.newSingleThreadExecutor();

    static {
        String[] columns = {"ct_l", "locked"};
        contentLocationColumns = columns;
    }

    // Finds the thread of the message whose message id (header 139) the given PDU carries
    public static long getThreadId(Context context, MmsPdu abstractPlayer, int i) {
        // A type of 134 casts the PDU to DeliveryIndication and any other type to
        // ReadOriginIndication, so a PDU of the other class throws ClassCastException. Both read
        // the message id from header 139.
        String str = i == 134 ? new String(((PduHeaderValues) ((DeliveryIndication) abstractPlayer).headers).getTextValue(139)) : new String(((PduHeaderValues) ((ReadOriginIndication) abstractPlayer).headers).getTextValue(139));
        StringBuilder sb = new StringBuilder(40);
        sb.append("m_id=");
        // sqlEscapeString quotes the id and doubles inner quotes, so an id of ab'c becomes 'ab''c'
        // and the selection reads m_id='ab''c' AND m_type=128.
        sb.append(DatabaseUtils.sqlEscapeString(str));
        sb.append(" AND m_type=128");
        Cursor cursor = CloseableUtils.query(context, context.getContentResolver(), Telephony.Mms.CONTENT_URI, new String[]{"thread_id"}, sb.toString(), null);
        // -1 means no thread: a null cursor here, and below any result other than exactly one row.
        if (cursor == null) {
            return -1L;
        }
        try {
            if (cursor.getCount() != 1 || !cursor.moveToFirst()) {
                return -1L;
            }
            long threadId = cursor.getLong(0);
            // The finally block closes the cursor on every path, including the early -1 return.
            cursor.close();
            return threadId;
        } finally {
            cursor.close();
        }
    }

    public static void checkContentLocation(Context context, NotificationIndication notification) {
        // Header 131 supplies the content location; without it nothing is queried.
        byte[] contentLocation = ((PduHeaderValues) notification.headers).getTextValue(131);
        if (contentLocation == null) {
            return;
        }
        // The location is bound as a selection argument instead of being spliced into the SQL. The
        // method only runs the query and closes the cursor.
        Cursor cursor = CloseableUtils.query(context, context.getContentResolver(), Telephony.Mms.CONTENT_URI, new String[]{"_id"}, "ct_l = ?", new String[]{new String(contentLocation)});
        if (cursor != null) {
            try {
                if (cursor.getCount() > 0) {
                    cursor.close();
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Returns the ct_l value of the single row at uri. A null cursor or a row count other than one
     * ends in MmsContentException, and rethrow passes it, like any other failure, to the caller
     * unchanged and unchecked.
     */
    public static String getContentLocation(Context context, Uri uri) {
        try {
            Cursor cursor = CloseableUtils.query(context, context.getContentResolver(), uri, contentLocationColumns, null, null);
            if (cursor != null) {
                try {
                    if (cursor.getCount() == 1 && cursor.moveToFirst()) {
                        String string = cursor.getString(0);
                        cursor.close();
                        return string;
                    }
                } finally {
                    cursor.close();
                }
            }
            throw new MmsContentException("Cannot get X-Mms-Content-Location from: " + uri);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Log2.logVerbose(intent.getAction() + " " + intent.getType());
        // Only the two WAP push actions with the MMS MIME type are handled; any other broadcast is
        // logged and ignored.
        if ((intent.getAction().equals("android.provider.Telephony.WAP_PUSH_DELIVER") || intent.getAction().equals("android.provider.Telephony.WAP_PUSH_RECEIVED")) && "application/vnd.wap.mms-message".equals(intent.getType())) {
            Log2.logVerbose("Received PUSH Intent: " + intent);
            // Starts as the name of the setting to report. It is cleared after loading unless MMS
            // is enabled and uaProfUrl is still null.
            String missingSetting = "uaProfUrl";
            // Loads the MMS settings from mms_config.xml
            XmlResourceParser xml = context.getResources().getXml(R.xml.mms_config);
            try {
                PropertyAccessor.beginDocument(xml);
                while (true) {
                    // In XmlPullParser terms 2 is START_TAG and 1 is END_DOCUMENT. At END_DOCUMENT
                    // getName returns null, which ends the loop, and every other event is skipped.
                    int next = xml.next();
                    if (next == 2 || next == 1) {
                        String tag = xml.getName();
                        if (tag == null) {
                            break;
                        }
                        // Only the first attribute is read, so a setting must have name as its
                        // first attribute; elements where it is anything else are passed over.
                        String attributeName = xml.getAttributeName(0);
                        String attributeValue = xml.getAttributeValue(0);
                        // This extra next() consumes the element's body: if it is TEXT (4) its
                        // text is the value, otherwise the value is null. For <int
                        // name="maxMessageSize">300</int>, tag is int, attributeValue is
                        // maxMessageSize and text is 300, so maxMessageSize becomes 300.
                        String text = xml.next() == 4 ? xml.getText() : null;
                        Log2.logVerbose("tag: " + tag + " value: " + attributeValue + " - " + text);
                        // Setting names match case-insensitively, while tag names must be exactly
                        // bool, int or string.
                        if ("name".equalsIgnoreCase(attributeName)) {
                            if ("bool".equals(tag)) {
                                if ("enabledMMS".equalsIgnoreCase(attributeValue)) {
                                    // Any text other than true in some letter case, including a
                                    // missing body, yields false.
                                    PropertyAccessor.mmsEnabled = "true".equalsIgnoreCase(text);
                                } else if ("enabledTransID".equalsIgnoreCase(attributeValue)) {
                                    PropertyAccessor.transIdEnabled = "true".equalsIgnoreCase(text);
                                } else if ("enabledNotifyWapMMSC".equalsIgnoreCase(attributeValue)) {
                                    PropertyAccessor.notifyWapMmscEnabled = "true".equalsIgnoreCase(text);
                                } else if ("aliasEnabled".equalsIgnoreCase(attributeValue)) {
                                    "true".equalsIgnoreCase(text);
                                } else if ("allowAttachAudio".equalsIgnoreCase(attributeValue)) {
                                    "true".equalsIgnoreCase(text);
                                } else if ("enableMultipartSMS".equalsIgnoreCase(attributeValue)) {
                                    "true".equalsIgnoreCase(text);
                                } else if ("enableSplitSMS".equalsIgnoreCase(attributeValue)) {
                                    "true".equalsIgnoreCase(text);
                                } else if ("enableSlideDuration".equalsIgnoreCase(attributeValue)) {
                                    "true".equalsIgnoreCase(text);
                                } else if ("enableMMSReadReports".equalsIgnoreCase(attributeValue)) {
                                    "true".equalsIgnoreCase(text);
                                } else if ("enableSMSDeliveryReports".equalsIgnoreCase(attributeValue)) {
                                    "true".equalsIgnoreCase(text);
                                } else if ("enableMMSDeliveryReports".equalsIgnoreCase(attributeValue)) {
                                    "true".equalsIgnoreCase(text);
                                } else if ("enableGroupMms".equalsIgnoreCase(attributeValue)) {
                                    "true".equalsIgnoreCase(text);
                                }
                            } else if ("int".equals(tag)) {
                                if ("maxMessageSize".equalsIgnoreCase(attributeValue)) {
                                    // Missing or non-numeric text throws NumberFormatException,
                                    // which the catch below turns into an early end of loading.
                                    PropertyAccessor.maxMessageSize = Integer.parseInt(text);
                                } else if ("maxImageHeight".equalsIgnoreCase(attributeValue)) {
                                    Integer.parseInt(text);
                                } else if ("maxImageWidth".equalsIgnoreCase(attributeValue)) {
                                    Integer.parseInt(text);
                                } else if ("defaultSMSMessagesPerThread".equalsIgnoreCase(attributeValue)) {
                                    Integer.parseInt(text);
                                } else if ("defaultMMSMessagesPerThread".equalsIgnoreCase(attributeValue)) {
                                    Integer.parseInt(text);
                                } else if ("minMessageCountPerThread".equalsIgnoreCase(attributeValue)) {
                                    Integer.parseInt(text);
                                } else if ("maxMessageCountPerThread".equalsIgnoreCase(attributeValue)) {
                                    Integer.parseInt(text);
                                } else if ("recipientLimit".equalsIgnoreCase(attributeValue)) {
                                    Integer.parseInt(text);
                                } else if ("httpSocketTimeout".equalsIgnoreCase(attributeValue)) {
                                    PropertyAccessor.httpSocketTimeout = Integer.parseInt(text);
                                } else if ("minimumSlideElementDuration".equalsIgnoreCase(attributeValue)) {
                                    Integer.parseInt(text);
                                } else if ("maxSizeScaleForPendingMmsAllowed".equalsIgnoreCase(attributeValue)) {
                                    Integer.parseInt(text);
                                } else if ("aliasMinChars".equalsIgnoreCase(attributeValue)) {
                                    Integer.parseInt(text);
                                } else if ("aliasMaxChars".equalsIgnoreCase(attributeValue)) {
                                    Integer.parseInt(text);
                                } else if ("smsToMmsTextThreshold".equalsIgnoreCase(attributeValue)) {
                                    Integer.parseInt(text);
                                } else if ("maxMessageTextSize".equalsIgnoreCase(attributeValue)) {
                                    Integer.parseInt(text);
                                } else if ("maxSubjectLength".equalsIgnoreCase(attributeValue)) {
                                    Integer.parseInt(text);
                                }
                            } else if ("string".equals(tag)) {
                                if ("userAgent".equalsIgnoreCase(attributeValue)) {
                                    // String settings are stored as written, or null when the
                                    // element has no text.
                                    PropertyAccessor.userAgent = text;
                                } else if ("uaProfTagName".equalsIgnoreCase(attributeValue)) {
                                    PropertyAccessor.uaProfTagName = text;
                                } else if ("uaProfUrl".equalsIgnoreCase(attributeValue)) {
                                    PropertyAccessor.uaProfUrl = text;
                                } else if ("httpParams".equalsIgnoreCase(attributeValue)) {
                                    PropertyAccessor.httpParams = text;
                                } else if ("httpParamsLine1Key".equalsIgnoreCase(attributeValue)) {
                                    PropertyAccessor.httpParamsLine1Key = text;
                                } else {
                                    "emailGatewayNumber".equalsIgnoreCase(attributeValue);
                                }
                            }
                        }
                    }
                }
            } catch (XmlPullParserException e) {
                // A parse failure stops loading at that point. Fields set before it keep their new
                // values, and fields not yet reached keep whatever they held, since all are static
                // and outlive this call.
                Log2.logErrorWithThrowable(e, "loadMmsSettings caught ");
            } catch (NumberFormatException e) {
                Log2.logErrorWithThrowable(e, "loadMmsSettings caught ");
            } catch (IOException e) {
                Log2.logErrorWithThrowable(e, "loadMmsSettings caught ");
            } finally {
                // The parser is closed on every path, whether loading finished or failed.
                xml.close();
            }
            if (!PropertyAccessor.mmsEnabled || PropertyAccessor.uaProfUrl != null) {
                missingSetting = null;
            }
            if (missingSetting != null) {
                Log2.logError(ToStringHelper.concat("MmsConfig.loadMmsSettings mms_config.xml missing ", missingSetting, " setting"));
            }
            // goAsync keeps the broadcast alive after onReceive returns; the task gets the
            // PendingResult, which must be finished for the broadcast to complete.
            BroadcastReceiver.PendingResult pendingResultGoAsync = goAsync();
            WapPushTask task = new WapPushTask();
            task.context = context;
            task.pendingResult = pendingResultGoAsync;
            // The intent is passed as the task's argument, and the task runs on mmsExecutor after
            // any pushes queued earlier.
            task.executeOnExecutor(mmsExecutor, intent);
            Log2.logVerbose(context.getPackageName() + " received and aborted");
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at run time, so any Throwable, checked or not, is
        // thrown unchanged. The method never returns, and its RuntimeException return type only
        // lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
