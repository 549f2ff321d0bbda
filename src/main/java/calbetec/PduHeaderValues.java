package calbetec;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The header fields of an MMS PDU, by field code (OMA MMS encapsulation): text fields as bytes,
 * numbers as Long, address lists as lists of strings.
 */
public final class PduHeaderValues {
    public static final int CONTENT_LOCATION = 0x83;
    public static final int CONTENT_TYPE = 0x84;
    public static final int DATE = 0x85;
    public static final int EXPIRY = 0x88;
    public static final int FROM = 0x89;
    public static final int MESSAGE_CLASS = 0x8A;
    public static final int MESSAGE_ID = 0x8B;
    public static final int MESSAGE_TYPE = 0x8C;
    public static final int MMS_VERSION = 0x8D;
    public static final int MESSAGE_SIZE = 0x8E;
    public static final int STATUS = 0x95;
    public static final int SUBJECT = 0x96;
    public static final int TO = 0x97;
    public static final int TRANSACTION_ID = 0x98;
    public static final int READ_STATUS = 0x9B;
    public static final int CC = 0x82;

    public final Map<Integer, Object> values = new HashMap<>();

    public byte[] getTextValue(int field) {
        Object value = this.values.get(field);
        if (value instanceof byte[]) {
            return (byte[]) value;
        }
        if (value instanceof String) {
            return ((String) value).getBytes(StandardCharsets.UTF_8);
        }
        return null;
    }

    public String getString(int field) {
        byte[] text = getTextValue(field);
        return text == null ? null : new String(text, StandardCharsets.UTF_8);
    }

    public long getLongInteger(int field) {
        Object value = this.values.get(field);
        return value instanceof Long ? (Long) value : -1L;
    }

    @SuppressWarnings("unchecked")
    public List<String> getAddresses(int field) {
        Object value = this.values.get(field);
        return value instanceof List ? (List<String>) value : new ArrayList<>();
    }

    public void setText(int field, byte[] text) {
        this.values.put(field, text);
    }

    public void setLong(int field, long value) {
        this.values.put(field, value);
    }

    @SuppressWarnings("unchecked")
    public void addAddress(int field, String address) {
        Object value = this.values.get(field);
        List<String> list = value instanceof List ? (List<String>) value : new ArrayList<>();
        list.add(address);
        this.values.put(field, list);
    }
}
