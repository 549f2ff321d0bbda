/*
 * Holds two fixed tables of int identifiers, filled once in a static initializer: itemIds has
 * twelve entries and styleIds has ten.
 */
package calbetec;

public abstract class ResourceIds {

    public static final int[] itemIds;
    public static final int[] styleIds;

    static {
        itemIds = new int[]{2130968628, 2130968629, 2130969036, 2130969037, 2130969038,
                2130969153, 2130969154, 2130969332, 2130969549, 2130969821, 2130969822, 2130969823};
        styleIds = new int[]{2130969351, 2130969406, 2130969407, 2130969408, 2130969419,
                2130969420, 2130969421, 2130969422, 2130969424, 2130969428};
    }
}
