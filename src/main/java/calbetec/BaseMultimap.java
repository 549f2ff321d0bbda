package calbetec;

import java.util.Map;

/**
 * Base of the multimaps: each key maps to a collection of values. asMap shows that as a map from
 * key to collection; the view is built once and kept in asMapView.
 */
public abstract class BaseMultimap {
    public final int kind;
    public transient Map asMapView;

    public BaseMultimap(int kind) {
        this.kind = kind;
    }

    public abstract Map asMap();
}
