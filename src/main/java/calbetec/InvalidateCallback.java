/*
 * Connects a StateDrawable to a callback registry. The constructor makes a registry from the state
 * source's factory, registers it with the items source, then joins it itself, so that invalidate
 * redraws the drawable.
 */
package calbetec;

import java.util.List;

public final class InvalidateCallback implements Invalidatable, ItemsListener {
    public ItemState current;
    public final StateDrawable drawable;
    public final CallbackRegistry state;

    public InvalidateCallback(StateDrawable stateDrawable, ItemsSource itemsSource, StateSource stateSource) {
        this.drawable = stateDrawable;
        CallbackRegistry createRegistry = stateSource.registryFactory.createRegistry();
        this.state = createRegistry;
        itemsSource.register(createRegistry);
        createRegistry.add(this);
    }

    /**
     * Floor modulo whose result takes the divisor's sign: for -7 and 3 the quotient -2 is stepped
     * down to -3, giving -7 + 9 = 2. A zero divisor throws ArithmeticException.
     */
    public static int floorMod(int i, int i2) {
        int i3 = i / i2;
        if (((i ^ i2) < 0) && i3 * i2 != i) {
            i3--;
        }
        return i - (i2 * i3);
    }

    @Override
    public final void invalidate() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void onItemsChanged(List list, List list2) {
    }
}
