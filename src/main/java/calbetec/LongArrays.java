package calbetec;

import java.util.ArrayList;
import java.util.List;

public final class LongArrays {
    private LongArrays() {
    }

    // The values as a list, in order
    public static List<Long> toList(long[] values) {
        List<Long> list = new ArrayList<>(values.length);
        for (long value : values) {
            list.add(value);
        }
        return list;
    }
}
