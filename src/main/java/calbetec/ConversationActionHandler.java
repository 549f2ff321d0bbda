/*
 * Single-argument function that applies an action, fixed by actionType at construction, to an
 * array of ids through a ContactSync repository.
 */
package calbetec;

import kotlin.Unit;

import java.util.Arrays;

public final class ConversationActionHandler implements FunctionOneArg{

    public final ContactSync repository;

    public final int actionType;

    public ConversationActionHandler(ContactSync repository,int actionType){
        this.actionType = actionType;
        this.repository = repository;
    }

    @Override public Object invoke(Object input){
        long[] ids;
        // 0 deletes conversations for a copy of the ids, 1 updates each id in the SMS store in
        // order, and any other value ignores the ids beyond requiring them non-null and returns
        // the loaded message list.
        switch (actionType) {
            case 0:
                ids = (long[]) input;
                repository.conversations.loaddelete_Conversations(Arrays.copyOf(ids, ids.length));
                return Unit.INSTANCE;
            case 1:
                ids = (long[]) input;
                Preconditions.checkNotNull(ids);
                SmsStore smsCache = repository.smsStore;
                for (long id : ids) {
                    smsCache.smsupdate(id);
                }
                return Unit.INSTANCE;
        }
        ids = (long[]) input;
        Preconditions.checkNotNullParameter(ids, "it");
        return repository.messageList.loadMessages(Unit.INSTANCE);
    }
}
