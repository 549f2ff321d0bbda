/*
 * Implements the block-list service on top of an Android Context. Block, unblock and lookup each
 * wrap a callable in an RxJava source, so no work runs until something subscribes, while
 * openBlockedList starts a screen at once. Block and unblock build the same callable and differ
 * only in the flag they pass, 0 or 1.
 */
package calbetec;

import android.content.Context;
import android.content.Intent;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

import java.util.List;

public final class BlockListManager implements BlockListService {
    public final Context context;
    public final String[] columns;

    public BlockListManager(Context context) {
        Preconditions.checkNotNull(context, "context");
        this.context = context;
        this.columns = new String[]{"reason"};
    }

    @Override
    public BlockingMode getBlockingMode() {
        return BlockingMode.SMS_BLOCK_WITH_PERMISSION;
    }

    @Override
    public Completable blockAll(List addresses) {
        return new CompletableFromCallable(new BlockCallable(addresses, this, 0));
    }

    @Override
    public Single checkBlocked(String address) {
        Preconditions.checkNotNull(address, "address");
        return lookupReason(address);
    }

    @Override
    public void openBlockedList() {
        final Intent intent = new Intent("com.callcontrol.datashare.intent.action.BLOCKED_LIST");
        // The new-task flag is needed because the stored Context may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        final Context ctx = context;
        // Returns silently when no activity answers the intent, so startActivity is only reached
        // with a resolvable intent.
        if (!IntentUtils.isResolvable(ctx, intent)) return;
        ctx.startActivity(intent);
    }

    @Override
    public Completable unblockAll(List addresses) {
        return new CompletableFromCallable(new BlockCallable(addresses, this, 1));
    }

    @Override
    public Single lookupReason(String address) {
        Preconditions.checkNotNull(address, "address");
        return new SingleFromCallable<>(new FetchConfigCallable(5, address, this));
    }
}
