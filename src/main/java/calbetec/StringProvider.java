/*
 * Contract that looks up text, a string and an enabled flag by int id.
 */
package calbetec;

public interface StringProvider {
    String getText(int id);
    boolean isEnabled(int id);
    String getString(int id);
}
