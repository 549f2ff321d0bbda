package calbetec;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

/**
 * Reads contact cards (vCard 2.1, 3.0, 4.0) one after another from text: BEGIN:VCARD to
 * END:VCARD, with folded lines joined. Names, numbers and e-mails are kept; other properties are
 * skipped.
 */
public final class ContactCardReader implements Closeable {
    /**
     * enabled: values in quoted-printable encoding are decoded.
     */
    public static final class Settings {
        public boolean enabled;
    }

    public final Settings settings = new Settings();
    private final BufferedReader reader;
    private String pending;

    public ContactCardReader(Reader reader) {
        this.reader = reader instanceof BufferedReader ? (BufferedReader) reader : new BufferedReader(reader);
    }

    public ContactCardReader(String text) {
        this(new StringReader(text));
    }

    /**
     * The next card, or null when the text holds no more.
     */
    public ContactCard readNext() throws IOException {
        ContactCard card = null;
        String line;
        while ((line = nextLine()) != null) {
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String head = line.substring(0, colon);
            String value = line.substring(colon + 1);
            String[] params = head.split(";");
            String name = params[0];
            int dot = name.indexOf('.');
            if (dot >= 0) {
                name = name.substring(dot + 1);  // group prefix such as item1.TEL
            }
            name = name.toUpperCase(java.util.Locale.ROOT);
            if (settings.enabled && head.toUpperCase(java.util.Locale.ROOT).contains("ENCODING=QUOTED-PRINTABLE")) {
                value = decodeQuotedPrintable(value);
            }
            if (name.equals("BEGIN") && value.trim().equalsIgnoreCase("VCARD")) {
                card = new ContactCard();
            } else if (card == null) {
                continue;
            } else if (name.equals("END") && value.trim().equalsIgnoreCase("VCARD")) {
                return card;
            } else if (name.equals("FN")) {
                card.formattedName = unescape(value).trim();
            } else if (name.equals("N")) {
                String[] parts = value.split(";", -1);
                StringBuilder builder = new StringBuilder();
                // N is family;given;additional;prefix;suffix; shown as "given family".
                if (parts.length > 1 && !parts[1].isEmpty()) builder.append(unescape(parts[1]));
                if (!parts[0].isEmpty()) {
                    if (builder.length() > 0) builder.append(' ');
                    builder.append(unescape(parts[0]));
                }
                card.structuredName = builder.toString().trim();
            } else if (name.equals("TEL")) {
                String number = value.startsWith("tel:") ? value.substring(4) : value;
                if (!number.trim().isEmpty()) card.telephoneNumbers.add(number.trim());
            } else if (name.equals("EMAIL")) {
                if (!value.trim().isEmpty()) card.emails.add(value.trim());
            }
        }
        return null;
    }

    // Joins folded lines: a line starting with a space or tab continues the one before.
    private String nextLine() throws IOException {
        String line = pending != null ? pending : reader.readLine();
        pending = null;
        if (line == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(line);
        String next;
        while ((next = reader.readLine()) != null) {
            if (next.startsWith(" ") || next.startsWith("\t")) {
                builder.append(next.substring(1));
            } else if (builder.length() > 0 && builder.charAt(builder.length() - 1) == '=' && settings.enabled
                    && isQuotedPrintable(builder)) {
                builder.setLength(builder.length() - 1);  // soft line break of quoted-printable
                builder.append(next);
            } else {
                pending = next;
                break;
            }
        }
        return builder.toString();
    }

    private static boolean isQuotedPrintable(CharSequence line) {
        String text = line.toString();
        int colon = text.indexOf(':');
        return colon >= 0 && text.substring(0, colon).toUpperCase(java.util.Locale.ROOT).contains("ENCODING=QUOTED-PRINTABLE");
    }

    private static String unescape(String value) {
        return value.replace("\\n", "\n").replace("\\N", "\n").replace("\\,", ",").replace("\\;", ";").replace("\\\\", "\\");
    }

    private static String decodeQuotedPrintable(String value) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '=' && i + 2 < value.length()) {
                try {
                    out.write(Integer.parseInt(value.substring(i + 1, i + 3), 16));
                    i += 2;
                    continue;
                } catch (NumberFormatException ignored) {
                    // not an escape: kept as it is
                }
            }
            out.write((byte) c);
        }
        return new String(out.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
