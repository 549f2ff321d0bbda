package calbetec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registry of the values of one ParameterValue class; kind tells how they are looked up. Every
 * ParameterValue registers itself under its class when it is built.
 */
public final class ValueRegistry {
    public static final HashMap VALUES = new HashMap();

    public final int kind;
    public final Class valueClass;

    public ValueRegistry(int kind, Class valueClass) {
        this.kind = kind;
        this.valueClass = valueClass;
    }

    public static void register(ParameterValue value) {
        synchronized (VALUES) {
            List list = (List) VALUES.get(value.getClass());
            if (list == null) {
                list = new ArrayList();
                VALUES.put(value.getClass(), list);
            }
            list.add(value);
        }
    }

    /** The registered value of this class with the given text, ignoring case; null if none. */
    public final ParameterValue find(String value) {
        synchronized (VALUES) {
            List list = (List) VALUES.get(this.valueClass);
            if (list != null) {
                for (Object item : list) {
                    ParameterValue candidate = (ParameterValue) item;
                    if (candidate.value != null && candidate.value.equalsIgnoreCase(value)) {
                        return candidate;
                    }
                }
            }
            return null;
        }
    }
}
