package calbetec;

import android.content.Context;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Should I Answer keeps its own rating of numbers and blocks calls itself; the app can't change its
 * list, so block and unblock open the app (or its store page when it isn't installed).
 */
public final class QuickAnsBlockClient implements BlockListService {
    public static final String[] PACKAGES = {"org.mistergroup.shouldianswer"};

    public final Context context;

    public QuickAnsBlockClient(Context context) {
        Preconditions.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final String installedPackage() {
        for (String name : PACKAGES) {
            if (IntentUtils.isInstalled(this.context, name)) {
                return name;
            }
        }
        return null;
    }

    @Override
    public boolean isAvailable() {
        return installedPackage() != null;
    }

    @Override
    public BlockingMode getBlockingMode() {
        return BlockingMode.CANT_BLOCK;
    }

    @Override
    public Single checkBlocked(String address) {
        Preconditions.checkNotNullParameter(address, "address");
        // The app keeps its ratings to itself, so messages are left as they are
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
        String installed = installedPackage();
        if (installed == null || !IntentUtils.launchApp(this.context, installed)) {
            IntentUtils.openStorePage(this.context, PACKAGES[0]);
        }
    }
}
