/*
 * Three-state enum with integer codes: TRUE is 0, FALSE is 1 and NULL is 2.
 */
package calbetec;

public enum TriStateValue implements CodedEnum {
    TRUE(0),
    FALSE(1),
    NULL(2);

    public final int value;

    TriStateValue(int i) {
        this.value = i;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
