package calbetec;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Writes a Date as its UTC time in RFC 3339 form, to the millisecond.
 */
public final class DateEncoder implements ObjectEncoder {
    public final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    public DateEncoder() {
        this.format.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public void encode(Object obj, Object context) throws IOException {
        String text;
        synchronized (this.format) {
            text = this.format.format((Date) obj);
        }
        ((ValueEncoderContext) context).add(text);
    }
}
