package calbetec;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

/**
 * The thread-context elements of a coroutine context, as switched in while code runs in it.
 */
public final class ContextElements {
    private ContextElements() {
    }

    /**
     * How many thread-context elements the context holds (0 when it has none to switch).
     */
    public static Object threadContextElements(CoroutineContext context) {
        return context.fold(0, (Integer count, CoroutineContext.Element element) ->
                element instanceof ThreadContextElement ? count + 1 : count);
    }
}
