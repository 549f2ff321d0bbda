/*
 * Builds two 93-entry tables, indexed by character code up to the backslash, that give each
 * character's escaped form in a JSON string.
 */
package calbetec;

public abstract class JsonEscapes {
    public static final byte[] REPLACEMENT_CHAR_CODES;
    public static final String[] REPLACEMENT_CHARS;

    static {
        String[] strArr = new String[93];
        int i = 0;
        for (int i2 = 0; i2 < 32; i2++) {
            strArr[i2] = "\\u" + toHexChar(i2 >> 12) + toHexChar(i2 >> 8) + toHexChar(i2 >> 4) + toHexChar(i2);
        }
        strArr[34] = "\\\"";
        strArr[92] = "\\\\";
        strArr[9] = "\\t";
        strArr[8] = "\\b";
        strArr[10] = "\\n";
        strArr[13] = "\\r";
        strArr[12] = "\\f";
        REPLACEMENT_CHARS = strArr;
        byte[] bArr = new byte[93];
        while (i < 32) {
            // Codes below 32 get 1; quote, backslash and the short escapes get the character after
            // the backslash, e.g. 116 ('t') for tab; other entries stay 0.
            bArr[i] = 1;
            i++;
        }
        bArr[34] = 34;
        bArr[92] = 92;
        bArr[9] = 116;
        bArr[8] = 98;
        bArr[10] = 110;
        bArr[13] = 114;
        bArr[12] = 102;
        REPLACEMENT_CHAR_CODES = bArr;
    }

    public static final char toHexChar(int i) {
        int i2 = i & 15;
        // For example, 11 gives 11 - 10 + 97 = 98, which is 'b'.
        return (char) (i2 < 10 ? i2 + 48 : (i2 - 10) + 97);
    }
}
