package calbetec;

import java.util.Collections;
import java.util.Map;

/**
 * The attributes of a type (annotations and the like) by key; EMPTY when it has none.
 */
public final class AttributeSet extends TypeAttributes {
    public static final Companion Companion = new Companion();
    public static final AttributeSet EMPTY = new AttributeSet(Collections.emptyMap());

    public final Map<Object, Object> attributes;

    public AttributeSet(Map<Object, Object> attributes) {
        this.attributes = attributes;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
