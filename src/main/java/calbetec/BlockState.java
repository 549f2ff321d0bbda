package calbetec;

/**
 * What a block client says about an address: Blocked (with the client's reason), Unblocked, or
 * NOTHING when the client leaves the address as it is.
 */
public class BlockState {
    public static final BlockState NOTHING = new BlockState();

    @Override
    public String toString() {
        return "DoNothing";
    }
}
