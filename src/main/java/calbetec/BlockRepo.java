package calbetec;

import io.reactivex.Single;

/**
 * Decides what to do with a message from an address; the Single gives a BlockState.
 */
public interface BlockRepo {
    Single getBlockState(String address);
}
