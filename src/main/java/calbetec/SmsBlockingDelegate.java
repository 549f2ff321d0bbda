/*
 * Implements the block-list service by forwarding each call to one of four clients, picked afresh
 * on every call from a stored preference. Because the choice is re-read per call, changing the
 * preference redirects the next call without rebuilding this object. Address arguments are
 * null-checked before forwarding.
 */
package calbetec;

import com.raldavex.messenger.util.Pref_msg;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public final class SmsBlockingDelegate implements BlockListService {

    public final BlockClientMsg blockClientMsg;

    public final MsgQuickBlockClient msgQuickBlockClient;

    public final QuickAnsBlockClient quickAnsBlockClient;

    public final BlockListManager quickBlockingClient;

    public final Pref_msg prefs;

    public SmsBlockingDelegate(Pref_msg prefs, BlockClientMsg blockClientMsg, BlockListManager quickBlockingClient, MsgQuickBlockClient msgQuickBlockClient, QuickAnsBlockClient quickAnsBlockClient) {
        // Each collaborator is null-checked at construction, before any field is assigned.
        NullChecks.checkNotNull(prefs, "prefs");
        NullChecks.checkNotNull(blockClientMsg, "blockclimsgq");
        NullChecks.checkNotNull(quickBlockingClient, "quickBlockingclient");
        NullChecks.checkNotNull(msgQuickBlockClient, "msgquickBlockCli");
        NullChecks.checkNotNull(quickAnsBlockClient, "quickansBlockCliet");
        this.prefs = prefs;
        this.blockClientMsg = blockClientMsg;
        this.quickBlockingClient = quickBlockingClient;
        this.msgQuickBlockClient = msgQuickBlockClient;
        this.quickAnsBlockClient = quickAnsBlockClient;
    }

    @Override
    public Completable blockNumbers(List list) {
        // Each call selects the client anew, so blockNumbers and a later unblockNumbers can reach
        // different clients if the preference changed in between.
        return selectBlockClient().blockNumbers(list);
    }

    @Override
    public Single checkBlocked(String address) {
        NullChecks.checkNotNull(address, "address");
        return selectBlockClient().checkBlocked(address);
    }

    @Override
    public void clearBlockList() {
        selectBlockClient().clearBlockList();
    }

    @Override
    public BlockingMode getBlockStatus() {
        return selectBlockClient().getBlockStatus();
    }

    @Override
    public Single isBlocked(String address) {
        NullChecks.checkNotNull(address, "address");
        return selectBlockClient().isBlocked(address);
    }

    // Picks the blocking client chosen in the preferences
    public final BlockListService selectBlockClient() {
        // The stored value is cast to Integer and unboxed, so a null value throws
        // NullPointerException.
        int intValue = (Integer) ((BooleanPref) this.prefs.getSms_blocking_Manager()).get();
        // Mapping: 1 gives quickBlockingClient, 2 quickAnsBlockClient, 3 blockClientMsg; any other
        // value, for example 0 or 7, gives msgQuickBlockClient.
        if (intValue == 1) {
            return this.quickBlockingClient;
        }
        if (intValue == 2) {
            return this.quickAnsBlockClient;
        }
        if (intValue != 3) {
            return this.msgQuickBlockClient;
        }
        return this.blockClientMsg;
    }

    @Override
    public Completable unblockNumbers(List list) {
        return selectBlockClient().unblockNumbers(list);
    }
}
