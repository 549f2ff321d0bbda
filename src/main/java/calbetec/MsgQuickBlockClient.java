package calbetec;

import com.raldavex.messenger.reposms.Repo_Block;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * The app's own blocking: numbers go to the app's block list, and a message from a listed number
 * is blocked.
 */
public class MsgQuickBlockClient implements BlockListService {
    public final Repo_Block blockingRepo;

    public MsgQuickBlockClient(Repo_Block blockingRepo) {
        Preconditions.checkNotNullParameter(blockingRepo, "blockingRepo");
        this.blockingRepo = blockingRepo;
    }

    @Override
    public BlockingMode getBlockingMode() {
        return BlockingMode.SMS_BLOCK_WITHOUT_PERMISSION;
    }

    @Override
    public Single checkBlocked(String address) {
        Preconditions.checkNotNullParameter(address, "address");
        return Single.fromCallable(() -> this.blockingRepo.sms_is_Blocked(address) ? new Blocked(null) : Unblocked.INSTANCE);
    }

    @Override
    public Completable blockNumbers(List addresses) {
        String[] array = (String[]) addresses.toArray(new String[0]);
        return Completable.fromAction(() -> this.blockingRepo.sms_block_Number(array));
    }

    @Override
    public Completable unblockNumbers(List addresses) {
        String[] array = (String[]) addresses.toArray(new String[0]);
        return Completable.fromAction(() -> this.blockingRepo.sms_unblock_Numbers(array));
    }

    @Override
    public void openBlockedList() {
        // The list is the app's own blocked-numbers screen; there is nothing outside to open
    }
}
