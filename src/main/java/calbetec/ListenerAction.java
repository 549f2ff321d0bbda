/*
 * Performs one of three actions on an array of long ids, chosen by the index fixed at
 * construction, each acting on the owning ReadMessageSource.
 */
package calbetec;

import java.util.Arrays;

public final class ListenerAction implements FunctionOneArg {

    public final int index;
    public final ReadMessageSource owner;

    public ListenerAction(ReadMessageSource message_read_service, int i) {
        index = i;
        owner = message_read_service;
    }

    public final Object invoke(Object p0) {
        switch (index) {
            case 0:
                long[] ids = (long[])p0;
                // A copy of the array is passed, so mark_Read gets its own array rather than the
                // caller's.
                owner.messageReader.mark_Read(Arrays.copyOf(ids, ids.length));
                return TriggerSource.INSTANCE;
            case 1:
                long[] msgArray = (long[])p0;
                // Fails before any update if the array is null; an empty array updates nothing.
                Preconditions.checkNotNull(msgArray);
                SmsStore adapter = owner.searchAdapter;
                // Each id is passed to the search adapter's smsupdate in array order.
                for (long l : msgArray) {
                    adapter.smsupdate(l);
                }
                return TriggerSource.INSTANCE;
            default:
                long[] uids = (long[])p0;
                Preconditions.checkParameterNotNull(uids, "it");
                // Any other index ignores the ids after the null check and returns whatever
                // posting to refreshSignal returns, instead of TriggerSource.INSTANCE.
                return owner.refreshSignal.post(TriggerSource.INSTANCE);
        }
    }
}
