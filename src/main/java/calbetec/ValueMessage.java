/*
 * Holds at most one value: a boolean, float, int, long, String, ItemMessage, double or ByteData,
 * following the protocol buffers oneof pattern. valueCase_ records which kind value_ currently
 * holds. The static setters write both fields together, and each getter returns the stored value
 * only when the case matches, otherwise a type default. dynamicMethod maps a numbered operation
 * through EnumSupport.ordinal and returns the default instance, a builder, message info or a
 * lazily created shared parser. The default instance is made once in the static initializer.
 */
package calbetec;

public final class ValueMessage extends GeneratedMessageBase {
    public static final int BOOLEAN_FIELD_NUMBER = 1;
    public static final int BYTES_FIELD_NUMBER = 8;
    private static final ValueMessage DEFAULT_INSTANCE;
    public static final int DOUBLE_FIELD_NUMBER = 7;
    public static final int FLOAT_FIELD_NUMBER = 2;
    public static final int INTEGER_FIELD_NUMBER = 3;
    public static final int LONG_FIELD_NUMBER = 4;
    /**
     * volatile so the double-checked creation in dynamicMethod publishes a fully built parser to
     * other threads.
     */
    private static volatile MarkerInterface PARSER = null;
    public static final int STRING_FIELD_NUMBER = 5;
    public static final int STRING_SET_FIELD_NUMBER = 6;
    /**
     * Holds a boxed primitive, a String, a ByteData or an ItemMessage, depending on valueCase_.
     */
    private Object value_;
    /**
     * 0 means nothing is set. The setters store 1 to 8, matching the field-number constants above
     * except that 6 holds the ItemMessage.
     */
    private int valueCase_ = 0;

    public static void setLongValue(ValueMessage valueMessage, long j) {
        // There is a single slot, so setting any kind replaces whatever value and case were held
        // before.
        valueMessage.valueCase_ = 4;
        valueMessage.value_ = Long.valueOf(j);
    }

    public static void setMessageValue(ValueMessage valueMessage, ItemMessage itemMessage) {
        // getClass() throws NullPointerException for a null target before any field is written.
        valueMessage.getClass();
        valueMessage.value_ = itemMessage;
        valueMessage.valueCase_ = 6;
    }

    public static void setStringValue(ValueMessage valueMessage, String str) {
        valueMessage.getClass();
        // A null string throws here before the case changes, so a failed call leaves the old value
        // intact.
        str.getClass();
        valueMessage.valueCase_ = 5;
        valueMessage.value_ = str;
    }

    public static void setDoubleValue(ValueMessage valueMessage, double d) {
        valueMessage.valueCase_ = 7;
        valueMessage.value_ = Double.valueOf(d);
    }

    public static void setBytesValue(ValueMessage valueMessage, ByteData byteData) {
        valueMessage.getClass();
        valueMessage.valueCase_ = 8;
        valueMessage.value_ = byteData;
    }

    public static void setFloatValue(ValueMessage valueMessage, float f) {
        valueMessage.valueCase_ = 2;
        valueMessage.value_ = Float.valueOf(f);
    }

    public static void setBooleanValue(ValueMessage valueMessage, boolean z) {
        valueMessage.valueCase_ = 1;
        valueMessage.value_ = Boolean.valueOf(z);
    }

    public static void setIntegerValue(ValueMessage valueMessage, int i) {
        valueMessage.valueCase_ = 3;
        valueMessage.value_ = Integer.valueOf(i);
    }

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ValueMessageBuilder newBuilder() {
        return (ValueMessageBuilder) DEFAULT_INSTANCE.dynamicMethod(5);
    }

    static {
        ValueMessage valueMessage = new ValueMessage();
        DEFAULT_INSTANCE = valueMessage;
        GeneratedMessageBase.registerDefaultInstance(ValueMessage.class, valueMessage);
    }

    @Override // calbetec.GeneratedMessageBase
    public final Object dynamicMethod(int i) {
        switch (EnumSupport.ordinal(i)) {
            // is initialized
            case 0:
                return (byte) 1;
            // set memoized is initialized
            case 1:
                return null;
            // build message info
            case 2:
                // The array names the value field, the case field and the ItemMessage class used
                // for the message member.
                Object[] objArr = {"value_", "valueCase_", ItemMessage.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            // new mutable instance
            case 3:
                return new ValueMessage();
            // new builder
            case 4:
                return new ValueMessageBuilder(DEFAULT_INSTANCE);
            // default instance
            case 5:
                return DEFAULT_INSTANCE;
            // parser, created lazily
            case 6:
                MarkerInterface markerInterface = PARSER;
                // The fast path reads without locking. The second read under the lock ensures
                // racing threads create only one ParserImpl.
                if (markerInterface == null) {
                    synchronized (ValueMessage.class) {
                        markerInterface = PARSER;
                        if (markerInterface == null) {
                            markerInterface = new ParserImpl();
                            PARSER = markerInterface;
                        }
                    }
                }
                return markerInterface;
            default:
                // Any other operation number is unsupported.
                throw new UnsupportedOperationException();
        }
    }

    public final int getValueCase() {
        // 0 (nothing set) maps to 9, stored cases 1 to 8 map to themselves and any other value
        // maps to 0; a fresh message returns 9.
        switch (this.valueCase_) {
            case 0:
                return 9;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 7;
            case 8:
                return 8;
            default:
                return 0;
        }
    }

    public final boolean getBooleanValue() {
        // After setLongValue(m, 5), this returns false while getLongValue returns 5; a mismatched
        // case always gives the type default.
        if (this.valueCase_ == 1) {
            return ((Boolean) this.value_).booleanValue();
        }
        return false;
    }

    public final int getIntegerValue() {
        if (this.valueCase_ == 3) {
            return ((Integer) this.value_).intValue();
        }
        return 0;
    }

    public final long getLongValue() {
        if (this.valueCase_ == 4) {
            return ((Long) this.value_).longValue();
        }
        return 0L;
    }

    public final float getFloatValue() {
        if (this.valueCase_ == 2) {
            return ((Float) this.value_).floatValue();
        }
        return 0.0f;
    }

    public final double getDoubleValue() {
        if (this.valueCase_ == 7) {
            return ((Double) this.value_).doubleValue();
        }
        return 0.0d;
    }

    public final String getStringValue() {
        if (this.valueCase_ == 5) {
            return (String) this.value_;
        }
        // An unset value and a set empty string both return ""; only getValueCase tells them
        // apart.
        return "";
    }

    public final ByteData getBytesValue() {
        if (this.valueCase_ == 8) {
            return (ByteData) this.value_;
        }
        return ByteData.EMPTY;
    }

    public final ItemMessage getMessageValue() {
        if (this.valueCase_ == 6) {
            return (ItemMessage) this.value_;
        }
        // Callers get the default ItemMessage rather than null when no message is held.
        return ItemMessage.getDefaultInstance();
    }
}
