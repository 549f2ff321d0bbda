/*
 * Final subclass of IoBase whose two constructors pass their arguments straight through.
 */
package calbetec;

public final class IoWrapper extends IoBase {
    public IoWrapper(int i) {
        super(i);
    }

    public IoWrapper(IoSource source, IoOptions options) {
        super(source, options);
    }
}
