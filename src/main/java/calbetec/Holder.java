/*
 * Wraps a single Config reference, set once by the constructor.
 */
package calbetec;

public final class Holder {
public final Config value;

public Holder(Config value) {
    this.value = value;
}
}
