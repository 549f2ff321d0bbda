package calbetec;

import java.util.ArrayList;

/**
 * A list for results that mostly hold none or one element, so it starts with room for one.
 */
public final class CompactList extends ArrayList<Object> {
    public CompactList() {
        super(1);
    }
}
