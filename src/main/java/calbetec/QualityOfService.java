/*
 * Three delivery levels with codes returned by getValue; code order differs from declaration
 * order.
 */
package calbetec;

public enum QualityOfService implements CodedEnum {
    AT_MOST_ONCE(0),
    EXACTLY_ONCE(2),
    AT_LEAST_ONCE(1);

    public final int code;

    QualityOfService(int code) {
        this.code = code;
    }

    @Override
    public final int getValue() {
        return this.code;
    }
}
