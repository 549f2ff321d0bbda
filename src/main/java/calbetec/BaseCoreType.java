/*
 * Abstract subclass of CoreType that declares no members of its own.
 */
package calbetec;

public abstract class BaseCoreType extends CoreType {
}
