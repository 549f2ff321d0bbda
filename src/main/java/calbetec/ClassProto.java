package calbetec;

import java.util.HashMap;
import java.util.Map;

/**
 * A class as a class file's metadata stores it; extensions holds the values of its extension fields.
 */
public final class ClassProto {
    public final Map<ExtensionKey, Object> extensions = new HashMap<>();
}
