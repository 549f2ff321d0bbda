/*
 * Packs one of twelve deferred actions into an Invoker. The selector picks the action, and the two
 * stored arguments are cast to the types that action needs only when invoke runs. The actions set
 * a widget image, finish a job, look up text, get a thread id, measure SMS length, build a name
 * map, or call a helper in the messaging code. Selector 4 maps the alternative names of a
 * descriptor's elements to their indices. Any selector outside 0 to 10 runs the default
 * message-formatting branch.
 */
package calbetec;

import kotlin.Unit;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Bitmap;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.widget.RemoteViews;

import com.raldavex.messenger.R;
import com.raldavex.messenger.general.Msg_etd_txt;
import com.raldavex.messenger.general.exts.Ext_contextKt;
import com.raldavex.messenger.general.exts.Quick_format_message;
import com.raldavex.messenger.reposms.ConversationRepositoryImpl;
import com.raldavex.messenger.reposms.MessageRepositoryImpl;
import com.raldavex.messenger.smsreceiver.Dlt_auto_service;
import com.raldavex.messenger.util.Number_util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CallbackTask implements Invoker {

    /**
     * Chooses the branch of invoke; each value from 0 to 10 has its own case, and every other
     * value falls to the default.
     */
    public final int selector;

    public final Object firstArg;

    public final Object secondArg;

    public CallbackTask(int callbackType, Object targetObj, Object param) {
        this.selector = callbackType;
        this.firstArg = targetObj;
        this.secondArg = param;
    }

    @Override // calbetec.Invoker
    public final Object invoke() {
        int i = this.selector;
        Unit unit = Unit.INSTANCE;
        Object param = this.secondArg;
        Object target = this.firstArg;
        // The constructor does not check argument types, so a mismatch shows up only here as a
        // ClassCastException.
        switch (i) {
            case 0:
                RemoteViews remoteViews = (RemoteViews) target;
                // The bitmap is taken from the Deferred only at invoke time, not when the task is
                // built.
                Bitmap bitmap = (Bitmap) ((Deferred) param).get();
                remoteViews.setImageViewBitmap(R.id.img_photo, bitmap);
                return unit;
            case 1:
                return ConversationRepositoryImpl.applyToList((ConversationRepositoryImpl) target, (List) param);
            case 2:
                Dlt_auto_service dlt_auto_service = (Dlt_auto_service) target;
                // Passing false tells the job scheduler the job is done and does not need to be
                // rescheduled.
                dlt_auto_service.jobFinished((JobParameters) param, false);
                return unit;
            case 3:
                Context context = (Context) target;
                return Ext_contextKt.lookupText(context, (String) param);
            case 4:
                // collects the alternative names of every element and rejects duplicates
                TypeDescriptor descriptor = (TypeDescriptor) target;
                EncodingFormat format = (EncodingFormat) param;
                Map mapOfEntries = new LinkedHashMap();
                // The format is validated against the descriptor before any name is read, so a
                // validation failure throws before the loop starts.
                EncodingFormat.validate(format, descriptor);
                int i2 = descriptor.elementCount();
                for (int i3 = 0; i3 < i2; i3++) {
                    Iterable annotations = descriptor.elementAnnotations(i3);
                    ArrayList arrayList = new ArrayList();
                    Iterator it = annotations.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (next instanceof AlternativeNames) {
                            arrayList.add(next);
                        }
                    }
                    // The filtered annotations are reduced by CollectionHelpers.elementOrNull; a
                    // null result means this element adds no names.
                    AlternativeNames alternativeNames = (AlternativeNames) CollectionHelpers.elementOrNull(arrayList);
                    if (alternativeNames != null) {
                        String[] names = alternativeNames.names();
                        if (names != null) {
                            for (String name : names) {
                                // The message says enum value for enum descriptors and property
                                // for everything else.
                                String str = Preconditions.areEqual(descriptor.kind(), DescriptorKind.ENUM) ? "enum value" : "property";
                                // The map is keyed by name across all elements, so a name seen
                                // twice anywhere throws. For example, if element 0 and element 2
                                // both list 'a', reaching element 2 throws a message that names
                                // element 0, found through the index stored for 'a'.
                                if (mapOfEntries.containsKey(name)) {
                                    StringBuilder sb = new StringBuilder("The suggested name '");
                                    sb.append(name);
                                    sb.append("' for ");
                                    sb.append(str);
                                    sb.append(" ");
                                    sb.append(descriptor.elementName(i3));
                                    sb.append(" is already one of the names for ");
                                    sb.append(str);
                                    sb.append(" ");
                                    Number number = (Number) MapLookup.getValue(mapOfEntries, name);
                                    sb.append(descriptor.elementName(number.intValue()));
                                    sb.append(" in ");
                                    sb.append(descriptor);
                                    String message = sb.toString();
                                    Preconditions.checkNotNullParameter(message, "message");
                                    throw new NameConflictException(message);
                                }
                                // Records the index of the element that first claimed the name;
                                // LinkedHashMap keeps names in the order they were found.
                                mapOfEntries.put(name, Integer.valueOf(i3));
                            }
                        }
                    }
                }
                // An empty result is returned as the shared EmptyMap instance rather than the
                // fresh map.
                return mapOfEntries.isEmpty() ? EmptyMap.INSTANCE : mapOfEntries;
            case 5:
                return MessageRepositoryImpl.handleMessage((MessageRepositoryImpl) target, (Message2) param);
            case 6:
                return MessageRepositoryImpl.handlePart((MessageRepositoryImpl) target, (MmsPart) param);
            case 7:
                SmsHelper smsHelper = (SmsHelper) target;
                String str2 = (String) param;
                Context context2 = smsHelper.context;
                Preconditions.checkNotNullParameter(context2, "context");
                Preconditions.checkNotNullParameter(str2, "recipient");
                // Wraps the single recipient in a set and asks the Telephony provider for the
                // thread id, which creates the thread if none exists; the id comes back boxed as a
                // Long.
                return Long.valueOf(Telephony.Threads.getOrCreateThreadId(context2, CollectionHelpers.toSet(ResultKt.collectionOf(str2))));
            case 8:
                CharSequence charSequence = (CharSequence) target;
                // The unicode preference is read again on every call, and its boxed Boolean
                // decides how SmsMessage.calculateLength counts the text into segments.
                PrefValue smsUnicodeEnabled = (PrefValue) ((SmsHelper) param).prefs.getSms_unicode();
                Object unicodeValue = smsUnicodeEnabled.get();
                Preconditions.checkNotNullExpressionValue(unicodeValue, "get(...)");
                return SmsMessage.calculateLength(charSequence, ((Boolean) unicodeValue).booleanValue());
            case 9:
                return Msg_etd_txt.handleEditorEvent((EditorEvent) target, (Msg_etd_txt) param);
            case 10:
                return Number_util.formatNumber((Number_util) target, (CharSequence) param);
            default:
                return Quick_format_message.formatMessage((Quick_format_message) target, (Message2) param);
        }
    }
}
