/*
 * Maps SwitchKey ordinals to switch case numbers. Ordinals 1 and 2 get cases 1 and 2, and all
 * others stay 0.
 */
package calbetec;

public abstract class SwitchKeyMapping {
    public static final int[] $SwitchMap$calbetec$SwitchKey;

    static {
        int[] map = new int[SwitchKey.values().length];
        // A constant missing at runtime raises NoSuchFieldError, which is skipped and leaves its
        // entry 0.
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$calbetec$SwitchKey = map;
    }
}
