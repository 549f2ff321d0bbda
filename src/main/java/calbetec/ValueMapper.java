/*
 * A one-argument function whose behavior is chosen by an integer kind fixed at construction. Some
 * kinds are predicates on ids, view ids, preference keys, MMS parts and results. Others extract
 * addresses, titles, timeouts or sizes, and a group of kinds returns ContactState copies made
 * through copy$default. Every case casts the argument to the type it expects, and all but kinds 9
 * and 17 check it for null under the caller-facing parameter name. A kind paired with the wrong
 * argument type therefore raises ClassCastException.
 */
package calbetec;

import kotlin.Unit;

import com.raldavex.messenger.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ValueMapper implements FunctionOneArg {

    public ValueMapper(int i) {
        this.kind = i;
    }

    public final int kind;
    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            // Kinds 0 and 3 perform the same test: the result is true for every id except -1.
            case 0:
                Long id = (Long) obj;
                Preconditions.checkNotNullParameter(id, "id");
                return Boolean.valueOf(id.longValue() != -1);
            case 1:
                Integer it = (Integer) obj;
                // True only when the view id equals R.id.iv_clear; kind 7 performs the same test
                // against R.id.img_add.
                Preconditions.checkNotNullParameter(it, "it");
                boolean isClear = false;
                if (it.intValue() == R.id.iv_clear) {
                    isClear = true;
                }
                return Boolean.valueOf(isClear);
            case 2:
                Conversation conversation = (Conversation) obj;
                Preconditions.checkNotNullParameter(conversation, "conversation");
                // Returns the conversation's timeout unchanged; kind 28 is identical.
                return conversation.getTimeoutMillis();
            case 3:
                Long id2 = (Long) obj;
                Preconditions.checkNotNullParameter(id2, "id");
                return Boolean.valueOf(id2.longValue() != -1);
            case 4:
                String key = (String) obj;
                Preconditions.checkNotNullParameter(key, "key");
                // True when the key begins with "theme", with false passed through as the third
                // argument to StringUtils.startsWith.
                return Boolean.valueOf(StringUtils.startsWith(key, "theme", false));
            case 5:
                Message2 message = (Message2) obj;
                Preconditions.checkNotNullParameter(message, "message");
                return message.isSelectable();
            case 6:
                MmsPart part = (MmsPart) obj;
                Preconditions.checkNotNullParameter(part, "part");
                // True for image or video parts; kind 8 returns the exact negation, so the two
                // kinds split any list of parts with no overlap.
                if (MmsPartTypes.isImage(part) || MmsPartTypes.isVideo(part)) {
                    return true;
                }
                return false;
            case 7:
                Integer it2 = (Integer) obj;
                Preconditions.checkNotNullParameter(it2, "it");
                return Boolean.valueOf(it2.intValue() == R.id.img_add);
            case 8:
                MmsPart part2 = (MmsPart) obj;
                Preconditions.checkNotNullParameter(part2, "part");
                return Boolean.valueOf((MmsPartTypes.isImage(part2) || MmsPartTypes.isVideo(part2)) ? false : true);
            case 9:
                ((Throwable) obj).getLocalizedMessage();
                return Unit.INSTANCE;
            case 10:
                List selection = (List) obj;
                Preconditions.checkNotNullParameter(selection, "selection");
                // Returns the list size as an Integer, which is 0 for an empty selection.
                return Integer.valueOf(selection.size());
            case 11:
                ContactState contactState = (ContactState) obj;
                Preconditions.checkNotNullParameter(contactState, "$this$newState");
                // Kinds 11 to 15 and 19 to 24 each return the result of ContactState.copy$default
                // with the listed values and mask. Kinds 12 and 13 make identical calls, and so do
                // kinds 15, 22 and 24.
                return ContactState.copy$default(contactState, false, 0, null, false, null, null, false, 0, 0, 0, null, 0, 0, null, false, null, null, false, 1048447);
            case 12:
                ContactState contactState2 = (ContactState) obj;
                Preconditions.checkNotNullParameter(contactState2, "$this$newState");
                return ContactState.copy$default(contactState2, false, 0, null, false, null, null, false, 0, 0, 0, null, 0, 0, null, false, null, null, false, 1032191);
            case 13:
                ContactState contactState3 = (ContactState) obj;
                Preconditions.checkNotNullParameter(contactState3, "$this$newState");
                return ContactState.copy$default(contactState3, false, 0, null, false, null, null, false, 0, 0, 0, null, 0, 0, null, false, null, null, false, 1032191);
            case 14:
                ContactState contactState4 = (ContactState) obj;
                Preconditions.checkNotNullParameter(contactState4, "$this$newState");
                // Matches the kind 12 call except that the position holding false there receives
                // the inverse of this state's enabled flag.
                return ContactState.copy$default(contactState4, false, 0, null, false, null, null, false, 0, 0, 0, null, 0, 0, null, !contactState4.enabled, null, null, false, 1032191);
            case 15:
                ContactState contactState5 = (ContactState) obj;
                Preconditions.checkNotNullParameter(contactState5, "$this$newState");
                return ContactState.copy$default(contactState5, true, 0, null, false, null, null, false, 0, 0, 0, null, 0, 0, null, false, null, null, false, 1048574);
            case 16:
                Result result = (Result) obj;
                Preconditions.checkNotNullParameter(result, "it");
                // True when the result reports that it is loaded.
                return Boolean.valueOf(result.isLoaded());
            case 17:
                // Has no null check; kind 25 applies it to each recipient to obtain its address.
                return ((Recipient) obj).getAddress();
            case 18:
                Result messages = (Result) obj;
                Preconditions.checkNotNullParameter(messages, "messages");
                // Same call as the default branch.
                return AppScopeProvider.hasMessages(messages);
            case 19:
                ContactState contactState6 = (ContactState) obj;
                Preconditions.checkNotNullParameter(contactState6, "$this$newState");
                return ContactState.copy$default(contactState6, false, 0, null, false, null, null, false, 0, 0, 0, null, 0, 0, null, false, null, null, false, 1048575);
            case 20:
                ContactState contactState7 = (ContactState) obj;
                Preconditions.checkNotNullParameter(contactState7, "$this$newState");
                return ContactState.copy$default(contactState7, false, 0, null, false, null, null, false, 0, 0, 0, null, 0, 0, null, false, null, null, false, 983039);
            case 21:
                ContactState contactState8 = (ContactState) obj;
                Preconditions.checkNotNullParameter(contactState8, "$this$newState");
                // Passes -1 at the position where the other ContactState kinds pass 0, with its
                // own mask.
                return ContactState.copy$default(contactState8, false, 0, null, false, null, null, false, -1, 0, 0, null, 0, 0, null, false, null, null, false, 1047807);
            case 22:
                ContactState contactState9 = (ContactState) obj;
                Preconditions.checkNotNullParameter(contactState9, "$this$newState");
                return ContactState.copy$default(contactState9, true, 0, null, false, null, null, false, 0, 0, 0, null, 0, 0, null, false, null, null, false, 1048574);
            case 23:
                ContactState contactState10 = (ContactState) obj;
                Preconditions.checkNotNullParameter(contactState10, "$this$newState");
                // Uses the same mask as kind 11 but passes true where kind 11 passes false.
                return ContactState.copy$default(contactState10, false, 0, null, false, null, null, true, 0, 0, 0, null, 0, 0, null, false, null, null, false, 1048447);
            case 24:
                ContactState contactState11 = (ContactState) obj;
                Preconditions.checkNotNullParameter(contactState11, "$this$newState");
                return ContactState.copy$default(contactState11, true, 0, null, false, null, null, false, 0, 0, 0, null, 0, 0, null, false, null, null, false, 1048574);
            case 25:
                Conversation conversation2 = (Conversation) obj;
                Preconditions.checkNotNullParameter(conversation2, "conversation");
                // Joins the addresses of the conversation's recipients, using a nested kind 17
                // mapper for each element.
                return IdUtils.joinToString$default(conversation2.getFactory(), null, null, null, new ValueMapper(17), 31);
            case 26:
                List chips = (List) obj;
                Preconditions.checkNotNullParameter(chips, "chips");
                ArrayList arrayList = new ArrayList(CapacityUtils.capacityFor(chips, 10));
                Iterator iterator = chips.iterator();
                // Each chip is cast to Recipient, and the result keeps the chip order with one
                // address per chip.
                while (iterator.hasNext()) {
                    arrayList.add(((Recipient) iterator.next()).getAddress());
                }
                return arrayList;
            case 27:
                Conversation conversation3 = (Conversation) obj;
                Preconditions.checkNotNullParameter(conversation3, "conversation");
                // Returns whatever title the conversation resolves.
                return conversation3.resolveTitle();
            case 28:
                Conversation conversation4 = (Conversation) obj;
                Preconditions.checkNotNullParameter(conversation4, "conversation");
                return conversation4.getTimeoutMillis();
            // Any kind not listed, including negatives and values above 28, behaves like kind 18.
            default:
                Result messages2 = (Result) obj;
                Preconditions.checkNotNullParameter(messages2, "messages");
                return AppScopeProvider.hasMessages(messages2);
        }
    }
}
