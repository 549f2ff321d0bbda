package calbetec;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

/**
 * While a coroutine's thread-context elements are switched in, keeps each element and the value it
 * replaced, at the same index, so they can be restored in pairs.
 */
public final class SlotHolder {
    public final CoroutineContext context;
    public final Object[] values;
    public final ThreadContextElement[] elements;
    public int index;

    public SlotHolder(CoroutineContext context, int size) {
        this.context = context;
        this.values = new Object[size];
        this.elements = new ThreadContextElement[size];
    }

    // Puts the replaced values back, the last switched first.
    public void restore(CoroutineContext context) {
        for (int i = this.elements.length - 1; i >= 0; i--) {
            ThreadContextElement element = this.elements[i];
            if (element != null) {
                element.restoreThreadContext(context, this.values[i]);
            }
        }
    }
}
