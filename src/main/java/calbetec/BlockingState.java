/*
 * Holds an immutable pair: a blocking manager string and a drop flag. It can make a copy with some
 * fields taken from an existing instance, compares and hashes both fields by value, and prints
 * them in a readable form.
 */
package calbetec;

public final class BlockingState {
    public final String blockingManager;
    public final boolean dropEnabled;

    public BlockingState(String str, boolean z) {
        this.blockingManager = str;
        this.dropEnabled = z;
    }

    /**
     * Each bit of i chooses a field to take from blockingState instead of the argument: bit 1
     * keeps blockingManager and bit 2 keeps dropEnabled. With i = 3 the result equals
     * blockingState; with i = 0 only str and z are used.
     */
    public static BlockingState copy$default(BlockingState blockingState, String str, boolean z, int i) {
        if ((i & 1) != 0) {
            str = blockingState.blockingManager;
        }
        if ((i & 2) != 0) {
            z = blockingState.dropEnabled;
        }
        // Runs after the defaults are filled in, so a null str is rejected only when bit 1 did not
        // replace it.
        Intrinsics.checkNotNullParameter(str, "blockingManager");
        return new BlockingState(str, z);
    }

    // The same copy under the name other callers use.
    public static BlockingState copy(BlockingState blockingState, String str, boolean z, int i) {
        return copy$default(blockingState, str, z, i);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockingState)) {
            return false;
        }
        BlockingState state_block = (BlockingState) obj;
        // The manager strings are compared by value, so two separate instances with the same text
        // and flag are equal.
        return Intrinsics.areEqual(this.blockingManager, state_block.blockingManager) && this.dropEnabled == state_block.dropEnabled;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Agrees with equals by mixing the same two fields: with dropEnabled true the result is
        // blockingManager.hashCode() * 31 + 1231.
        return Boolean.hashCode(this.dropEnabled) + (this.blockingManager.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("state_block(blockingManager=");
        sb.append(this.blockingManager);
        sb.append(", dropEnabled=");
        return StringBuilderUtil.appendAndClose(sb, this.dropEnabled, ')');
    }
}
