/*
 * Keeps encoders per class in two maps: the built-in String, Boolean and Date adapters sit in
 * instanceCreators, and registerFactory puts custom encoders in factories. Each registration
 * removes the class from the other map, so a class is found in at most one of them.
 */
package calbetec;

import java.util.Date;
import java.util.HashMap;

public final class ConverterRegistry implements EncoderConfig {
    public static final DateEncoder DATE_ADAPTER = new DateEncoder();
    public static final FallbackEncoder DEFAULT_FACTORY = new FallbackEncoder(0);
    public static final PrimitiveEncoder BOOLEAN_ADAPTER = new PrimitiveEncoder(1);
    public static final PrimitiveEncoder STRING_ADAPTER = new PrimitiveEncoder(0);
    public final FallbackEncoder defaultFactory;
    public final HashMap factories = new HashMap();
    public boolean frozen = false;
    public final HashMap instanceCreators = new HashMap();

    public ConverterRegistry() {
        FallbackEncoder fallback = DEFAULT_FACTORY;
        this.defaultFactory = fallback;
        this.instanceCreators.put(String.class, STRING_ADAPTER);
        this.factories.remove(String.class);
        this.instanceCreators.put(Boolean.class, BOOLEAN_ADAPTER);
        this.factories.remove(Boolean.class);
        this.instanceCreators.put(Date.class, DATE_ADAPTER);
        this.factories.remove(Date.class);
    }

    /**
     * Replaces any earlier custom encoder or built-in adapter for cls; returns this so calls can
     * be chained.
     */
    public final EncoderConfig registerFactory(Class cls, ObjectEncoder encoder) {
        this.factories.put(cls, encoder);
        this.instanceCreators.remove(cls);
        return this;
    }
}
