/*
 * A list wrapper whose variant, fixed at construction, chooses which iterator class and starting
 * argument createIterator builds over the wrapped items.
 */
package calbetec;

import java.util.List;

/**
 * {@link List} wrapper that picks the kind of iterator it creates by its variant.
 */
public final class VariantList extends ListBase  {
  public final int variant;

  public VariantList(List<?> list, int variant) {
    super(list, 3);
    this.variant = variant;
  }

  @Override
  public final ElementIterator createIterator() {
    // Variants 0 to 5 each map to one iterator; any other value, including negatives, falls to the
    // default PositionedIterator with argument 2.
    switch (variant) {
      case 0:
        return new PositionedIterator((List) items, 0);
      case 1:
        return new RangeIterator((List) items, 0);
      case 2:
        return new PositionedIterator((List) items, 1);
      case 3:
        return new RangeIterator((List) items, 1);
      case 4:
        return new RangeIterator((List) items, 2);
      case 5:
        return new WholeIterator((List) items);
      default:
        return new PositionedIterator((List) items, 2);
    }
  }
}
