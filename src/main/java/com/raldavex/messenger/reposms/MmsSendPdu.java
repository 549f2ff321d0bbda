package com.raldavex.messenger.reposms;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Encodes an MMS send request (m-send-req, binary WAP encoding) for the phone's MMS service: the
 * recipients and a multipart/related body of text, image and contact-card parts.
 */
public final class MmsSendPdu {
    private static final int MESSAGE_TYPE = 0x8C;
    private static final int SEND_REQ = 0x80;
    private static final int TRANSACTION_ID = 0x98;
    private static final int MMS_VERSION = 0x8D;
    private static final int VERSION_1_2 = 0x92;
    private static final int FROM = 0x89;
    private static final int INSERT_ADDRESS_TOKEN = 0x81;
    private static final int TO = 0x97;
    private static final int DATE = 0x85;
    private static final int CONTENT_TYPE = 0x84;
    private static final int MULTIPART_RELATED = 0xB3;
    private static final int CONTENT_LOCATION = 0x8E;
    private static final int CHARSET = 0x81;
    private static final int UTF_8 = 0xEA;

    /** One part of the message: its MIME type, file name and data. */
    public static final class Part {
        public final String contentType;
        public final String name;
        public final byte[] data;

        public Part(String contentType, String name, byte[] data) {
            this.contentType = contentType;
            this.name = name;
            this.data = data;
        }
    }

    private final List<String> recipients;
    private final List<Part> parts = new ArrayList<>();

    public MmsSendPdu(List<String> recipients) {
        this.recipients = recipients;
    }

    public MmsSendPdu addPart(Part part) {
        parts.add(part);
        return this;
    }

    public List<Part> getParts() {
        return parts;
    }

    public byte[] encode(long dateMillis) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(MESSAGE_TYPE);
        out.write(SEND_REQ);
        out.write(TRANSACTION_ID);
        text(out, "T" + Long.toHexString(dateMillis));
        out.write(MMS_VERSION);
        out.write(VERSION_1_2);
        out.write(DATE);
        longInteger(out, dateMillis / 1000L);
        out.write(FROM);
        out.write(1);
        out.write(INSERT_ADDRESS_TOKEN);
        for (String recipient : recipients) {
            out.write(TO);
            String address = recipient.contains("@") ? recipient : recipient.replaceAll("[^+0-9*#]", "") + "/TYPE=PLMN";
            text(out, address);
        }
        // The content type is the last header; the body follows it.
        out.write(CONTENT_TYPE);
        out.write(MULTIPART_RELATED);
        uintvar(out, parts.size());
        for (Part part : parts) {
            ByteArrayOutputStream headers = new ByteArrayOutputStream();
            if (part.contentType.startsWith("text/")) {
                // Value-length, media type, charset=utf-8.
                byte[] media = (part.contentType + "\0").getBytes(StandardCharsets.US_ASCII);
                headers.write(media.length + 2);
                headers.write(media, 0, media.length);
                headers.write(CHARSET);
                headers.write(UTF_8);
            } else {
                text(headers, part.contentType);
            }
            headers.write(CONTENT_LOCATION);
            text(headers, part.name);
            byte[] headerBytes = headers.toByteArray();
            uintvar(out, headerBytes.length);
            uintvar(out, part.data.length);
            out.write(headerBytes, 0, headerBytes.length);
            out.write(part.data, 0, part.data.length);
        }
        return out.toByteArray();
    }

    private static void text(ByteArrayOutputStream out, String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // A text starting with a byte above 127 is quoted.
        if (bytes.length > 0 && (bytes[0] & 0xFF) > 127) {
            out.write(0x7F);
        }
        out.write(bytes, 0, bytes.length);
        out.write(0);
    }

    private static void longInteger(ByteArrayOutputStream out, long value) {
        int length = 0;
        for (long v = value; v != 0; v >>>= 8) {
            length++;
        }
        length = Math.max(length, 1);
        out.write(length);
        for (int i = length - 1; i >= 0; i--) {
            out.write((int) (value >>> (8 * i)) & 0xFF);
        }
    }

    private static void uintvar(ByteArrayOutputStream out, long value) {
        int groups = 1;
        for (long v = value >>> 7; v != 0; v >>>= 7) {
            groups++;
        }
        for (int i = groups - 1; i >= 0; i--) {
            int b = (int) (value >>> (7 * i)) & 0x7F;
            out.write(i == 0 ? b : b | 0x80);
        }
    }
}
