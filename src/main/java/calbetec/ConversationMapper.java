/*
 * Applies one of thirty small conversions chosen by a fixed selector, for use wherever a
 * one-argument function object is expected. The conversions map blocked flags to states, reset
 * conversation state copies, test results and realm objects for validity, compare view ids with
 * menu or button ids, and turn drafts, message lists and SMS length arrays into values. Every case
 * except 8 rejects a null input before using it.
 */
package calbetec;

import android.telephony.SmsMessage;

import com.raldavex.messenger.R;

import java.util.AbstractCollection;

public final class ConversationMapper implements FunctionOneArg {
    /**
     * Chooses the case that invoke runs; it is set once in the constructor.
     */
    public final int selector;

    public ConversationMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object input) {
        // Each case casts the input to the type it expects, so a wrong input type throws
        // ClassCastException.
        switch (selector) {
            // TRUE maps to a new BlockedState built with a null argument, and FALSE maps to the
            // shared NotBlockedState instance.
            case 0: {
                Boolean blocked = (Boolean) input;
                Preconditions.checkParameterNotNull(blocked, "blocked");
                if (blocked.equals(Boolean.TRUE)) {
                    return new BlockedState(null);
                }
                if (blocked.equals(Boolean.FALSE)) {
                    return NotBlockedState.INSTANCE;
                }
                throw new IllegalEnumException(0);
            }
            // Cases 1, 2, 3, 22, 23 and 28 make the same copy call, with false and 254. Case 24
            // passes true and 247, and the default case passes false and 247.
            case 1: {
                ConversationState state = (ConversationState) input;
                Preconditions.checkParameterNotNull(state, "$this$newState");
                return ConversationState.copy(state, null, false, null, null, null, false, 254);
            }
            case 2: {
                ConversationState state = (ConversationState) input;
                Preconditions.checkParameterNotNull(state, "$this$newState");
                return ConversationState.copy(state, null, false, null, null, null, false, 254);
            }
            case 3: {
                ConversationState state = (ConversationState) input;
                Preconditions.checkParameterNotNull(state, "$this$newState");
                return ConversationState.copy(state, null, false, null, null, null, false, 254);
            }
            // Cases 4 to 6 return a Boolean: whether the result is loaded, whether its results are
            // still valid, and whether it is empty.
            case 4: {
                Result result = (Result) input;
                Preconditions.checkParameterNotNull(result, "it");
                return result.isLoaded();
            }
            case 5: {
                MessageList messageList = (Result) input;
                Preconditions.checkParameterNotNull(messageList, "it");
                return messageList.results.isValid();
            }
            case 6: {
                AbstractCollection collection = (Result) input;
                Preconditions.checkParameterNotNull(collection, "it");
                return collection.isEmpty();
            }
            case 7: {
                Conversation conversation = (Conversation) input;
                Preconditions.checkParameterNotNull(conversation, "conversation");
                return conversation.getId();
            }
            // This case does no null check. It returns the address of the first recipient, or null
            // when first() yields null.
            case 8: {
                Conversation conversation = (Conversation) input;
                Recipient recipient = (Recipient) conversation.getRecipients().first();
                return recipient != null ? recipient.getAddress() : null;
            }
            // Each id case (9, 11, 12, 13, 16, 21) returns true only when the given view id equals
            // one resource id, so the caller can tell which control was pressed.
            case 9: {
                Integer id = (Integer) input;
                Preconditions.checkParameterNotNull(id, "id");
                return id == R.id.expand;
            }
            case 10: {
                Conversation conversation = (Conversation) input;
                Preconditions.checkParameterNotNull(conversation, "conversation");
                return conversation.getName();
            }
            case 11: {
                Integer id = (Integer) input;
                Preconditions.checkParameterNotNull(id, "id");
                return id == R.id.collapse;
            }
            case 12: {
                Integer id = (Integer) input;
                Preconditions.checkParameterNotNull(id, "id");
                return id == R.id.iv_delete;
            }
            case 13: {
                Integer id = (Integer) input;
                Preconditions.checkParameterNotNull(id, "id");
                return id == R.id.view;
            }
            case 14: {
                CharSequence text = (CharSequence) input;
                Preconditions.checkParameterNotNull(text, "text");
                return !StringUtils.isBlank(text);
            }
            // SmsMessage.calculateLength with false (not limited to 7-bit encoding) returns an int
            // array. Index 0 holds the number of SMS parts and index 2 the code units left in the
            // current part.
            case 15: {
                CharSequence draft = (CharSequence) input;
                Preconditions.checkParameterNotNull(draft, "draft");
                return SmsMessage.calculateLength(draft, false);
            }
            case 16: {
                Integer id = (Integer) input;
                Preconditions.checkParameterNotNull(id, "id");
                return id == R.id.read;
            }
            // Reads index 0 as a part count and index 2 as units remaining. Examples: [1, _, 150]
            // gives an empty string, [1, _, 8] gives "8", and [3, _, 40] gives "40 / 3". The
            // counter therefore appears only near the limit of a single part, or whenever more
            // than one part is needed.
            case 17: {
                int[] array = (int[]) input;
                Preconditions.checkParameterNotNull(array, "array");
                int first = array[0];
                int last = array[2];
                return first <= 1 && last > 10 ? "" :
                        first <= 1 && last <= 10 ? String.valueOf(last) :
                                last + " / " + first;
            }
            case 18: {
                CharSequence draft = (CharSequence) input;
                Preconditions.checkParameterNotNull(draft, "draft");
                return draft.toString();
            }
            // Returns the id of the last message, or -1 when lastOrNull finds none.
            case 19: {
                Result messages = (Result) input;
                Preconditions.checkParameterNotNull(messages, "messages");
                Message2 message = (Message2) IdUtils.lastOrNull(messages);
                return message != null ? message.getId() : -1;
            }
            case 20: {
                CharSequence body = (CharSequence) input;
                Preconditions.checkParameterNotNull(body, "body");
                return body.toString();
            }
            case 21: {
                Integer id = (Integer) input;
                Preconditions.checkParameterNotNull(id, "id");
                return id == R.id.call;
            }
            case 22: {
                ConversationState state = (ConversationState) input;
                Preconditions.checkParameterNotNull(state, "$this$newState");
                return ConversationState.copy(state, null, false, null, null, null, false, 254);
            }
            case 23: {
                ConversationState state = (ConversationState) input;
                Preconditions.checkParameterNotNull(state, "$this$newState");
                return ConversationState.copy(state, null, false, null, null, null, false, 254);
            }
            case 24: {
                ConversationState state = (ConversationState) input;
                Preconditions.checkParameterNotNull(state, "$this$newState");
                return ConversationState.copy(state, null, true, null, null, null, false, 247);
            }
            case 25: {
                Result messages = (Result) input;
                Preconditions.checkParameterNotNull(messages, "messages");
                return MessageListHolder.fromMessages(messages);
            }
            // Cases 26 and 27 both report whether the conversation is still a valid realm object,
            // through the instance method and through the static helper.
            case 26: {
                RealmObjectHelper realmObjectHelper = (Conversation) input;
                Preconditions.checkParameterNotNull(realmObjectHelper, "it");
                return realmObjectHelper.isValid();
            }
            case 27: {
                Conversation conversation = (Conversation) input;
                Preconditions.checkParameterNotNull(conversation, "it");
                return RealmObjectHelper.isObjectValid(conversation);
            }
            case 28: {
                ConversationState state = (ConversationState) input;
                Preconditions.checkParameterNotNull(state, "$this$newState");
                return ConversationState.copy(state, null, false, null, null, null, false, 254);
            }
            default: {
                ConversationState state = (ConversationState) input;
                Preconditions.checkParameterNotNull(state, "$this$newState");
                return ConversationState.copy(state, null, false, null, null, null, false, 247);
            }
        }
    }
}
