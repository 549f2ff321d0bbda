/*
 * Holds an immutable list of cues; the constructor copies the given list with
 * ImmutableList.copyOf, and EMPTY starts from RegularImmutableList.EMPTY.
 */
package calbetec;

import java.util.List;

public final class CueGroup implements Bundleable {
    public static final CueGroup EMPTY = new CueGroup(RegularImmutableList.EMPTY, 0L);
    public final ImmutableList cues;

    static {
        int sdkInt = Util.SDK_INT;
    }

    public CueGroup(List cues2, long presentationTimeUs) {
        this.cues = ImmutableList.copyOf(cues2);
    }
}
