/*
 * Supplies a map, with a shared DEFAULT that wraps DefaultMaps.DEFAULT_MAP once when the interface
 * is initialized.
 */
package calbetec;

import java.util.Map;

public interface MapSupplier {
    public static final MapWrapper DEFAULT = createDefault();

    static MapWrapper createDefault() {
        Object value = DefaultMaps.DEFAULT_MAP;
        Map map = DefaultMaps.DEFAULT_MAP;
        return new MapWrapper(map);
    }

    Map getMap();
}
