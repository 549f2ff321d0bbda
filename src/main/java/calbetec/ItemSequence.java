package calbetec;

import kotlin.sequences.Sequence;

/**
 * A sequence of items, walked by its iterator.
 */
public interface ItemSequence extends Sequence<Object> {
}
