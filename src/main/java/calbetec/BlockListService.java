package calbetec;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * A block client. Its callers know each operation under more than one name, so each name leads to
 * the other; a client implements one name of each pair (and checkBlocked).
 */
public interface BlockListService extends BlockRepo {

    // Whether the client's app is on the phone
    default boolean isAvailable() {
        return true;
    }

    default BlockingMode getBlockingMode() {
        return getBlockStatus();
    }

    default BlockingMode getBlockStatus() {
        return getBlockingMode();
    }

    // Single of BlockState: Blocked when the address is on the client's list
    Single checkBlocked(String address);

    // Single of BlockState: what to do with a message from the address that just arrived
    default Single isBlocked(String address) {
        return lookupReason(address);
    }

    default Single lookupReason(String address) {
        return checkBlocked(address);
    }

    @Override
    default Single getBlockState(String address) {
        return isBlocked(address);
    }

    default Completable blockAll(List addresses) {
        return blockNumbers(addresses);
    }

    default Completable blockNumbers(List addresses) {
        return blockAll(addresses);
    }

    default Completable block(List addresses) {
        return blockNumbers(addresses);
    }

    default Completable unblockAll(List addresses) {
        return unblockNumbers(addresses);
    }

    default Completable unblockNumbers(List addresses) {
        return unblockAll(addresses);
    }

    default Completable unblock(List addresses) {
        return unblockNumbers(addresses);
    }

    // Opens the client's own list of blocked numbers
    default void openBlockedList() {
        clearBlockList();
    }

    default void clearBlockList() {
        openBlockedList();
    }
}
