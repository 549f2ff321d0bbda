/*
 * Defines named string value types, with one shared constant per name, and toString returns the
 * raw name. Since equals is not overridden, instances compare by reference. The public constructor
 * allows more types beyond the seven constants.
 */
package calbetec;

public final class ValueType
{
    public final String value;
    
    
    public ValueType(final String value)
    {
        this.value = value;
    }
    
    @Override
    public String toString()
    {
        return value;
    }
    
    public static final ValueType URL = new ValueType("url");
    public static final ValueType URI = new ValueType("uri");
    public static final ValueType TEXT = new ValueType("text");
    public static final ValueType DATE_AND_OR_TIME = new ValueType("date-and-or-time");
    public static final ValueType TIMESTAMP = new ValueType("timestamp");
    public static final ValueType UTC_OFFSET = new ValueType("utc-offset");
    public static final ValueType LANGUAGE_TAG = new ValueType("language-tag");
    
    
    public final static TypeToken typeMarker =
        new TypeToken(1, ValueType.class);
}
