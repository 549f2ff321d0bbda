/*
 * A BaseStore subtype that declares no members of its own.
 */
package calbetec;

public interface Store extends BaseStore {
}
