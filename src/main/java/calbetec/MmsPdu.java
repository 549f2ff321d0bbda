package calbetec;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * An MMS PDU read from its binary form (OMA MMS encapsulation over WSP): the headers, and for a
 * retrieved message its parts. parse gives the kind of PDU its message type says.
 */
public class MmsPdu {
    public static final int MESSAGE_TYPE_SEND_REQ = 128;
    public static final int MESSAGE_TYPE_NOTIFICATION_IND = 130;
    public static final int MESSAGE_TYPE_RETRIEVE_CONF = 132;
    public static final int MESSAGE_TYPE_DELIVERY_IND = 134;
    public static final int MESSAGE_TYPE_READ_ORIG_IND = 136;

    // WSP well-known content types by their short code
    private static final String[] WELL_KNOWN_TYPES = {
            "*/*", "text/*", "text/html", "text/plain", "text/x-hdml", "text/x-ttml", "text/x-vCalendar",
            "text/x-vCard", "text/vnd.wap.wml", "text/vnd.wap.wmlscript", "text/vnd.wap.wta-event",
            "multipart/*", "multipart/mixed", "multipart/form-data", "multipart/byterantes",
            "multipart/alternative", "application/*", "application/java-vm",
            "application/x-www-form-urlencoded", "application/x-hdmlc", "application/vnd.wap.wmlc",
            "application/vnd.wap.wmlscriptc", "application/vnd.wap.wta-eventc",
            "application/vnd.wap.uaprof", "application/vnd.wap.wtls-ca-certificate",
            "application/vnd.wap.wtls-user-certificate", "application/x-x509-ca-cert",
            "application/x-x509-user-cert", "image/*", "image/gif", "image/jpeg", "image/tiff",
            "image/png", "image/vnd.wap.wbmp", "application/vnd.wap.multipart.*",
            "application/vnd.wap.multipart.mixed", "application/vnd.wap.multipart.form-data",
            "application/vnd.wap.multipart.byteranges", "application/vnd.wap.multipart.alternative",
            "application/xml", "text/xml", "application/vnd.wap.wbxml",
            "application/x-x968-cross-cert", "application/x-x968-ca-cert",
            "application/x-x968-user-cert", "text/vnd.wap.si", "application/vnd.wap.sic",
            "text/vnd.wap.sl", "application/vnd.wap.slc", "text/vnd.wap.co", "application/vnd.wap.coc",
            "application/vnd.wap.multipart.related", "application/vnd.wap.sia",
            "text/vnd.wap.connectivity-xml", "application/vnd.wap.connectivity-wbxml",
            "application/pkcs7-mime", "application/vnd.wap.hashed-certificate",
            "application/vnd.wap.signed-certificate", "application/vnd.wap.cert-response",
            "application/xhtml+xml", "application/wml+xml", "text/css",
            "application/vnd.wap.mms-message", "application/vnd.wap.rollover-certificate",
            "application/vnd.wap.locc+wbxml", "application/vnd.wap.loc+xml",
            "application/vnd.syncml.dm+wbxml", "application/vnd.syncml.dm+xml",
            "application/vnd.syncml.notification", "application/vnd.wap.xhtml+xml",
            "application/vnd.wv.csp.cir", "application/vnd.oma.dd+xml", "application/vnd.oma.drm.message",
            "application/vnd.oma.drm.content", "application/vnd.oma.drm.rights+xml",
            "application/vnd.oma.drm.rights+wbxml"};

    // One part of a retrieved message
    public static final class Part {
        public String contentType;
        public String name;
        public String contentId;
        public String contentLocation;
        public int charset;
        public byte[] data;

        public String text() {
            Charset cs = charsetFor(this.charset);
            return this.data == null ? null : new String(this.data, cs);
        }
    }

    public final PduHeaderValues headers;
    public final int messageType;
    public final List<Part> parts = new ArrayList<>();
    public String contentType;

    public MmsPdu(PduHeaderValues headers, int messageType) {
        this.headers = headers;
        this.messageType = messageType;
    }

    // The PDU of the bytes, or null when they are not a PDU this reader knows
    public static MmsPdu parse(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        Reader reader = new Reader(data);
        PduHeaderValues headers = new PduHeaderValues();
        String contentType = null;
        try {
            while (reader.hasMore()) {
                int field = reader.next();
                if ((field & 0x80) == 0) {
                    // An application header (text name and text value), kept out of the fields
                    reader.pos--;
                    reader.textString();
                    reader.textString();
                    continue;
                }
                switch (field) {
                    case PduHeaderValues.MESSAGE_TYPE:
                    case PduHeaderValues.MMS_VERSION:
                    case PduHeaderValues.STATUS:
                    case PduHeaderValues.READ_STATUS:
                        headers.setLong(field, reader.next());
                        break;
                    case PduHeaderValues.MESSAGE_CLASS: {
                        int peek = reader.peek();
                        if ((peek & 0x80) != 0) {
                            headers.setLong(field, reader.next());
                        } else {
                            headers.setText(field, reader.textString());
                        }
                        break;
                    }
                    case PduHeaderValues.TRANSACTION_ID:
                    case PduHeaderValues.CONTENT_LOCATION:
                    case PduHeaderValues.MESSAGE_ID:
                        headers.setText(field, reader.textString());
                        break;
                    case PduHeaderValues.SUBJECT:
                        headers.setText(field, reader.encodedString().getBytes(StandardCharsets.UTF_8));
                        break;
                    case PduHeaderValues.TO:
                    case PduHeaderValues.CC:
                        headers.addAddress(field, stripAddressType(reader.encodedString()));
                        break;
                    case PduHeaderValues.FROM: {
                        int length = reader.valueLength();
                        int end = reader.pos + length;
                        int token = reader.next();
                        if (token == 0x80 && reader.pos < end) {
                            headers.addAddress(field, stripAddressType(reader.encodedString()));
                        }
                        reader.pos = end;
                        break;
                    }
                    case PduHeaderValues.DATE:
                    case PduHeaderValues.MESSAGE_SIZE:
                        headers.setLong(field, reader.longInteger());
                        break;
                    case PduHeaderValues.EXPIRY: {
                        int length = reader.valueLength();
                        int end = reader.pos + length;
                        int token = reader.next();
                        long value = reader.longInteger();
                        // Relative expiry counts seconds from now
                        headers.setLong(field, token == 0x81 ? System.currentTimeMillis() / 1000 + value : value);
                        reader.pos = end;
                        break;
                    }
                    case PduHeaderValues.CONTENT_TYPE:
                        contentType = reader.contentType(null);
                        // The body follows the content type
                        MmsPdu pdu = create(headers);
                        if (pdu == null) {
                            return null;
                        }
                        pdu.contentType = contentType;
                        if (contentType != null && contentType.startsWith("application/vnd.wap.multipart")) {
                            pdu.readParts(reader);
                        }
                        return pdu;
                    default:
                        reader.skipValue();
                        break;
                }
            }
        } catch (RuntimeException e) {
            android.util.Log.w("MmsPdu", "unreadable PDU", e);
            return null;
        }
        MmsPdu pdu = create(headers);
        if (pdu != null) {
            pdu.contentType = contentType;
        }
        return pdu;
    }

    private static MmsPdu create(PduHeaderValues headers) {
        int type = (int) headers.getLongInteger(PduHeaderValues.MESSAGE_TYPE);
        switch (type) {
            case MESSAGE_TYPE_NOTIFICATION_IND:
                return new NotificationIndication(headers);
            case MESSAGE_TYPE_DELIVERY_IND:
                return new DeliveryIndication(headers);
            case MESSAGE_TYPE_READ_ORIG_IND:
                return new ReadOriginIndication(headers);
            case MESSAGE_TYPE_RETRIEVE_CONF:
            case MESSAGE_TYPE_SEND_REQ:
                return new MmsPdu(headers, type);
            default:
                return null;
        }
    }

    private void readParts(Reader reader) {
        int count = reader.uintvar();
        for (int i = 0; i < count && reader.hasMore(); i++) {
            int headersLength = reader.uintvar();
            int dataLength = reader.uintvar();
            int headersEnd = reader.pos + headersLength;
            Part part = new Part();
            part.contentType = reader.contentType(part);
            // Part headers: content-location (0x8E), content-id (0xC0), others skipped
            while (reader.pos < headersEnd) {
                int field = reader.next();
                if (field == 0x8E) {
                    part.contentLocation = new String(reader.textString(), StandardCharsets.UTF_8);
                } else if (field == 0xC0) {
                    part.contentId = new String(reader.textString(), StandardCharsets.UTF_8);
                } else if ((field & 0x80) != 0) {
                    reader.skipValue();
                } else {
                    reader.pos--;
                    reader.textString();
                    reader.textString();
                }
            }
            reader.pos = headersEnd;
            part.data = reader.bytes(dataLength);
            this.parts.add(part);
        }
    }

    // "+15550100/TYPE=PLMN" -> "+15550100"
    private static String stripAddressType(String address) {
        int slash = address.indexOf("/TYPE=");
        return slash >= 0 ? address.substring(0, slash) : address;
    }

    static Charset charsetFor(int mibEnum) {
        switch (mibEnum) {
            case 3:
                return StandardCharsets.US_ASCII;
            case 4:
                return StandardCharsets.ISO_8859_1;
            case 1000:
                return StandardCharsets.UTF_16;
            default:
                return StandardCharsets.UTF_8;
        }
    }

    // Reads the WSP encodings
    static final class Reader {
        final byte[] data;
        int pos;

        Reader(byte[] data) {
            this.data = data;
        }

        boolean hasMore() {
            return this.pos < this.data.length;
        }

        int next() {
            return this.data[this.pos++] & 0xFF;
        }

        int peek() {
            return this.data[this.pos] & 0xFF;
        }

        int uintvar() {
            int value = 0;
            int b;
            do {
                b = next();
                value = (value << 7) | (b & 0x7F);
            } while ((b & 0x80) != 0);
            return value;
        }

        int valueLength() {
            int first = next();
            if (first < 31) {
                return first;
            }
            if (first == 31) {
                return uintvar();
            }
            throw new IllegalStateException("not a value length: " + first);
        }

        long longInteger() {
            int length = next();
            if ((length & 0x80) != 0) {
                // A short integer in the place of a long one
                return length & 0x7F;
            }
            long value = 0;
            for (int i = 0; i < length; i++) {
                value = (value << 8) | next();
            }
            return value;
        }

        long integerValue() {
            int first = peek();
            if ((first & 0x80) != 0) {
                return next() & 0x7F;
            }
            return longInteger();
        }

        byte[] textString() {
            if (peek() == 0x7F || peek() == 0x22) {
                // Quote
                this.pos++;
            }
            int start = this.pos;
            while (hasMore() && this.data[this.pos] != 0) {
                this.pos++;
            }
            byte[] text = new byte[this.pos - start];
            System.arraycopy(this.data, start, text, 0, text.length);
            if (hasMore()) {
                this.pos++;
            }
            return text;
        }

        String encodedString() {
            int first = peek();
            if (first < 32) {
                int length = valueLength();
                int end = this.pos + length;
                int charset = (int) integerValue();
                byte[] text = textString();
                this.pos = end;
                return new String(text, charsetFor(charset));
            }
            return new String(textString(), StandardCharsets.UTF_8);
        }

        byte[] bytes(int length) {
            int count = Math.min(length, this.data.length - this.pos);
            ByteArrayOutputStream out = new ByteArrayOutputStream(count);
            out.write(this.data, this.pos, count);
            this.pos += count;
            return out.toByteArray();
        }

        String mediaType() {
            int first = peek();
            if ((first & 0x80) != 0) {
                int code = next() & 0x7F;
                return code < WELL_KNOWN_TYPES.length ? WELL_KNOWN_TYPES[code] : "application/octet-stream";
            }
            return new String(textString(), StandardCharsets.UTF_8);
        }

        // A content type, with its parameters (charset, name) put on the part when one is given
        String contentType(Part part) {
            int first = peek();
            if (first >= 32) {
                return mediaType();
            }
            int length = valueLength();
            int end = this.pos + length;
            String type = mediaType();
            while (this.pos < end) {
                int parameter = next();
                if (parameter == 0x81) {
                    // charset
                    int charset = (int) integerValue();
                    if (part != null) {
                        part.charset = charset;
                    }
                } else if (parameter == 0x85 || parameter == 0x97) {
                    // name
                    String name = new String(textString(), StandardCharsets.UTF_8);
                    if (part != null) {
                        part.name = name;
                    }
                } else if ((parameter & 0x80) != 0) {
                    skipValue();
                } else {
                    this.pos--;
                    textString();
                    textString();
                }
            }
            this.pos = end;
            return type;
        }

        // Skips a header value of an unknown field
        void skipValue() {
            int first = peek();
            if (first >= 128) {
                this.pos++;
            } else if (first < 31) {
                this.pos += 1 + first;
            } else if (first == 31) {
                this.pos++;
                int length = uintvar();
                this.pos += length;
            } else {
                textString();
            }
        }
    }
}
