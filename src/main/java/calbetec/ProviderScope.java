/*
 * Adds nothing to BaseProviderScope; it only forwards the owner to it.
 */
package calbetec;

public final class ProviderScope extends BaseProviderScope {
  public ProviderScope(ScopeOwner owner) {
    super(owner);
  }
}
