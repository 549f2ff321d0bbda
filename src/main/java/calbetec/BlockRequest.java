package calbetec;

import java.util.List;

/**
 * Conversations to mark blocked, with the blocking manager (flag) that blocked them.
 */
public final class BlockRequest {
    public final List ids;
    public final int flag;
    public final String reason;

    public BlockRequest(List ids, int flag) {
        this(ids, flag, null);
    }

    public BlockRequest(List ids, int flag, String reason) {
        Preconditions.checkNotNullParameter(ids, "threadIds");
        this.ids = ids;
        this.flag = flag;
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "BlockRequest(ids=" + this.ids + ", flag=" + this.flag + ", reason=" + this.reason + ")";
    }
}
