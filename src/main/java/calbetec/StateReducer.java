/*
 * One two-argument function whose behavior is picked by the kind given at construction, so a
 * single class serves many folds and combiners. Some kinds apply a reducer to a state, some fold
 * coroutine context elements into a string, a context, a count or a slot holder, and the rest
 * combine or pick values from two streams. Arguments arrive untyped and each case casts them, so a
 * value of the wrong type for the chosen kind throws ClassCastException.
 */
package calbetec;

import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ThreadContextElement;

import com.raldavex.messenger.home.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public final class StateReducer implements Function2, PairFunction {

    public final int kind;

    public StateReducer(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kinds 0 and 16 apply the reducer to the state; a null result keeps the old state, so
            // a reducer returning null means no change. ObservableStateHolder folds its reducer
            // stream with kind 0.
            case 0:
                Object obj3 = obj;
                Function1 updater = (Function1) obj2;
                Preconditions.checkNotNullParameter(obj3, "state");
                Preconditions.checkNotNullParameter(updater, "reducer");
                Object objInvoke = updater.invoke(obj3);
                return objInvoke == null ? obj3 : objInvoke;
            // Joins elements with a comma: folding A then B from an empty string gives "A", then
            // "A, B".
            case 1:
                String acc = (String) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                Preconditions.checkNotNullParameter(acc, "acc");
                Preconditions.checkNotNullParameter(element, "element");
                if (acc.length() == 0) {
                    return element.toString();
                }
                StringBuilder sb = new StringBuilder();
                sb.append(acc);
                sb.append(", ");
                sb.append(element);
                return sb.toString();
            case 2:
                CoroutineContext acc2 = (CoroutineContext) obj;
                CoroutineContext.Element element2 = (CoroutineContext.Element) obj2;
                Preconditions.checkNotNullParameter(acc2, "acc");
                Preconditions.checkNotNullParameter(element2, "element");
                CoroutineContext removed = acc2.minusKey(element2.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                if (removed == emptyCoroutineContext) {
                    return element2;
                }
                // Keep the interceptor as the outermost element of the combined context
                ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                ContinuationInterceptor coroutineInterceptor = (ContinuationInterceptor) removed.get(interceptorKey);
                if (coroutineInterceptor == null) {
                    return new CombinedContext(removed, element2);
                }
                CoroutineContext left = removed.minusKey(interceptorKey);
                if (left == emptyCoroutineContext) {
                    return new CombinedContext(element2, coroutineInterceptor);
                }
                return new CombinedContext(new CombinedContext(left, element2), coroutineInterceptor);
            // Returns the first argument unchanged and ignores the second; unboxing makes a null
            // argument throw NullPointerException.
            case 3:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                return bool;
            // Kinds 4 and 5 both add the element with CoroutineContext.plus.
            case 4:
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj2);
            case 5:
                CoroutineContext acc3 = (CoroutineContext) obj;
                CoroutineContext.Element element3 = (CoroutineContext.Element) obj2;
                return acc3.plus(element3);
            // Delegates to MainViewModel.combine with the Integer and the list.
            case 6:
                Integer num = (Integer) obj;
                List models = (List) obj2;
                return MainViewModel.combine(num, models);
            // Kinds 7 and 15 append the attachment via AttachmentUtils.plus, list first.
            case 7:
                AttachmentDraft attach = (AttachmentDraft) obj;
                List attachments = (List) obj2;
                Preconditions.checkNotNullParameter(attach, "attachment");
                Preconditions.checkNotNullParameter(attachments, "attachments");
                return AttachmentUtils.plus(attachments, attach);
            // Builds a new list without the bitmap, comparing by identity, so every reference to
            // that object goes while equal but distinct ones stay; the input list is not changed,
            // and any element that is not a BitmapAttachment throws ClassCastException.
            case 8:
                BitmapAttachment attach2 = (BitmapAttachment) obj;
                List attachments2 = (List) obj2;
                Preconditions.checkNotNullParameter(attach2, "bitmap");
                Preconditions.checkNotNullParameter(attachments2, "attachments");
                Iterable iterable = (Iterable) attachments2;
                ArrayList arrayList = new ArrayList();
                for (Object obj4 : iterable) {
                    if ((BitmapAttachment) obj4 != attach2) {
                        arrayList.add(obj4);
                    }
                }
                return arrayList;
            // Unlike kind 0, a null result is returned as is.
            case 9:
                List previousState = (List) obj;
                Function1 reducer = (Function1) obj2;
                Preconditions.checkNotNullParameter(previousState, "previousState");
                Preconditions.checkNotNullParameter(reducer, "reducer");
                return (List) reducer.invoke(previousState);
            // Kind 10 returns a String copy of the body, kind 18 below returns the CharSequence
            // itself; both ignore the Unit.
            case 10:
                Unit unit = (Unit) obj;
                CharSequence body = (CharSequence) obj2;
                Preconditions.checkNotNullParameter(unit, "<unused var>");
                Preconditions.checkNotNullParameter(body, "body");
                return body.toString();
            // Kinds 11 to 14 and 17 keep only the second value; the first only has to be non-null.
            case 11:
                Integer num2 = (Integer) obj;
                Conversation conversation = (Conversation) obj2;
                Preconditions.checkNotNullParameter(num2, "<unused var>");
                Preconditions.checkNotNullParameter(conversation, "conversation");
                return conversation;
            case 12:
                Integer num3 = (Integer) obj;
                Conversation conversation2 = (Conversation) obj2;
                Preconditions.checkNotNullParameter(num3, "<unused var>");
                Preconditions.checkNotNullParameter(conversation2, "conversation");
                return conversation2;
            case 13:
                Integer num4 = (Integer) obj;
                List messages = (List) obj2;
                Preconditions.checkNotNullParameter(num4, "<unused var>");
                Preconditions.checkNotNullParameter(messages, "messages");
                return messages;
            case 14:
                Boolean bool2 = (Boolean) obj;
                Conversation conversation3 = (Conversation) obj2;
                Preconditions.checkNotNullParameter(bool2, "<unused var>");
                Preconditions.checkNotNullParameter(conversation3, "conversation");
                return conversation3;
            case 15:
                AttachmentItem attach3 = (AttachmentItem) obj;
                List attachments3 = (List) obj2;
                Preconditions.checkNotNullParameter(attach3, "attachment");
                Preconditions.checkNotNullParameter(attachments3, "attachments");
                return AttachmentUtils.plus(attachments3, attach3);
            case 16:
                Object obj5 = obj;
                Function1 updater2 = (Function1) obj2;
                Preconditions.checkNotNullParameter(obj5, "state");
                Preconditions.checkNotNullParameter(updater2, "reducer");
                Object objInvoke2 = updater2.invoke(obj5);
                return objInvoke2 == null ? obj5 : objInvoke2;
            case 17:
                Integer num5 = (Integer) obj;
                Conversation conversation4 = (Conversation) obj2;
                Preconditions.checkNotNullParameter(num5, "<unused var>");
                Preconditions.checkNotNullParameter(conversation4, "conversation");
                return conversation4;
            case 18:
                Unit unit2 = (Unit) obj;
                CharSequence body2 = (CharSequence) obj2;
                Preconditions.checkNotNullParameter(unit2, "<unused var>");
                Preconditions.checkNotNullParameter(body2, "body");
                return body2;
            // Counts up by one, ignoring the second argument; past Integer.MAX_VALUE it wraps to
            // Integer.MIN_VALUE.
            case 19:
                return Integer.valueOf(((Integer) obj).intValue() + 1);
            // Counts ThreadContextElements, other elements passing the accumulator through.
            // Starting from 0: no such element leaves 0, one gives that element itself, a second
            // finds a non-Integer so counts from 1 to 2, and a third gives 3.
            case 20:
                CoroutineContext.Element element4 = (CoroutineContext.Element) obj2;
                if (element4 instanceof ThreadContextElement) {
                    if (!(obj instanceof Integer)) {
                        obj = null;
                    }
                    Integer num6 = (Integer) obj;
                    int count = num6 != null ? num6.intValue() : 1;
                    obj = count == 0 ? element4 : Integer.valueOf(count + 1);
                }
                return obj;
            // Keeps the first ThreadContextElement met; once the accumulator is non-null, later
            // elements are ignored.
            case 21:
                ThreadContextElement threadContextElement = (ThreadContextElement) obj;
                CoroutineContext.Element element5 = (CoroutineContext.Element) obj2;
                if (threadContextElement == null) {
                    if (element5 instanceof ThreadContextElement) {
                        threadContextElement = (ThreadContextElement) element5;
                    }
                }
                return threadContextElement;
            // Installs each ThreadContextElement with the holder's context, saving the returned
            // previous value and the element at the next index; the holder's arrays must have room
            // for every such element, or the store throws ArrayIndexOutOfBoundsException.
            case 22:
                CoroutineContext.Element element6 = (CoroutineContext.Element) obj2;
                if (element6 instanceof ThreadContextElement) {
                    ThreadContextElement threadContextElement2 = (ThreadContextElement) element6;
                    Object previousValue = threadContextElement2.updateThreadContext(((SlotHolder) obj).context);
                    SlotHolder slotHolder = (SlotHolder) obj;
                    int i = slotHolder.index;
                    slotHolder.index = i + 1;
                    slotHolder.values[i] = previousValue;
                    slotHolder.elements[i] = threadContextElement2;
                }
                return (SlotHolder) obj;
            // Any other kind pairs an action id with an MMS part in a new ItemModel.
            default:
                Integer actionId = (Integer) obj;
                MmsPart part = (MmsPart) obj2;
                Preconditions.checkNotNullParameter(actionId, "actionId");
                Preconditions.checkNotNullParameter(part, "part");
                return new ItemModel(actionId, part);
        }
    }
}
