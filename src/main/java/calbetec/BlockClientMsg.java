package calbetec;

import android.content.Context;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Call Blocker keeps its own block list and blocks by itself; block and unblock open the app (or its
 * store page when it isn't installed) so the user changes the list there.
 */
public final class BlockClientMsg implements BlockListService {
    public static final String PACKAGE = "com.cuiet.blockCalls";

    public final Context context;

    public BlockClientMsg(Context context) {
        Preconditions.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public boolean isAvailable() {
        return IntentUtils.isInstalled(this.context, PACKAGE);
    }

    @Override
    public BlockingMode getBlockingMode() {
        return BlockingMode.CANT_BLOCK;
    }

    @Override
    public Single checkBlocked(String address) {
        Preconditions.checkNotNullParameter(address, "address");
        return Single.just(BlockState.NOTHING);
    }

    @Override
    public Completable blockNumbers(List addresses) {
        return Completable.fromAction(this::openBlockedList);
    }

    @Override
    public Completable unblockNumbers(List addresses) {
        return Completable.fromAction(this::openBlockedList);
    }

    @Override
    public void openBlockedList() {
        if (!IntentUtils.launchApp(this.context, PACKAGE)) {
            IntentUtils.openStorePage(this.context, PACKAGE);
        }
    }
}
