/*
 * Immutable record of one string and five ints, each set once in the constructor; nothing is
 * validated, so text may be null.
 */
package calbetec;

public final class ParamBundle {
    public final String text;
    public final int valueA;
    public final int valueB;
    public final int valueC;
    public final int valueD;
    public final int valueE;

    public ParamBundle(String text, int valueA, int valueB, int valueC, int valueD, int valueE) {
        this.text = text;
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.valueD = valueD;
        this.valueE = valueE;
    }
}
