/*
 * Exposes a raw Set of keys through one keys() method.
 */
package calbetec;

import java.util.Set;

public interface KeySetProvider {
    Set keys();
}
