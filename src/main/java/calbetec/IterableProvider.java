package calbetec;

/**
 * Supplies an iterable derived from the given value.
 */
public interface IterableProvider {
  /**
   * Called with the value whose elements the returned iterable supplies.
   */
  Iterable provideIterable(Object value);
}
