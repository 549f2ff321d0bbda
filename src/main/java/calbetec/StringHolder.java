/*
 * Wraps a single immutable string value.
 */
package calbetec;

public final class StringHolder {
    public final String value;

    public StringHolder(String str) {
        this.value = str;
    }
}
