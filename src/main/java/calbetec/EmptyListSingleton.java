package calbetec;

import java.util.Collections;
import java.util.List;

// The shared empty list.
public final class EmptyListSingleton {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyListSingleton() {
    }
}
