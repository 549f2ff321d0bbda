/*
 * Holds fixed arrays of attribute resource ids as public static constants; three are assigned in
 * the static initializer and the rest at their declarations, and the class declares no methods.
 */
package calbetec;

/** Attribute resource id arrays. */
public abstract class AttrIds {
    public static final int[] primaryAttrs;
    public static final int[] singleAttr;
    public static final int[] tintAttrs;
    /**
     * Holds the same four ids, in the same order, as primaryAttrs.
     */
    public static final int[] secondaryAttrs = {2130969262, 2130969911, 2130970071, 2130970184};
    public static final int[] pairAttrs = {2130970014, 2130970032};
    public static final int[] pairAttrsAlt = {2130970014, 2130970032};
    /**
     * Holds the last three ids of secondaryAttrs, in the same order.
     */
    public static final int[] tintAttrsAlt = {2130969911, 2130970071, 2130970184};

    static {
        tintAttrs = new int[]{2130968658, 2130968733, 2130968734, 2130968735, 2130969226, 2130969239, 2130969818, 2130969819, 2130969830, 2130970102};
        primaryAttrs = new int[]{2130969262, 2130969911, 2130970071, 2130970184};
        singleAttr = new int[]{2130969274};
    }
}
