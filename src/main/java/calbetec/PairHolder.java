/*
 * Concrete pair that passes both values unchanged to PairBase.
 */
package calbetec;

public final class PairHolder extends PairBase {

    public PairHolder(Object first, Object second) {
        super(first, second);
    }

}
