package calbetec;

/**
 * A key view of a multimap that can also be walked in the reverse order.
 */
public interface ReversibleIterable extends Iterable {
}
