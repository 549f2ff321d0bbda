package calbetec;

import java.util.List;

/**
 * Base of the values that hand out their items as a list.
 */
public abstract class ValueBase {
    public abstract List getItems();
}
