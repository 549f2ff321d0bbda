/*
 * Holds a UTC offset as signed milliseconds, parsed from text such as +05:30, -0530 or 7. It
 * prints back as a sign, two-digit hours and two-digit minutes. Equality and hashing use only
 * offsetMillis, so different spellings of one offset compare equal.
 */
package calbetec;

public final class UtcOffset {
    public final long offsetMillis;

    public UtcOffset(int hours, int minutes, boolean positive) {
        int sign = positive ? 1 : -1;
        int absHours = Math.abs(hours);
        // The signs of hours and minutes are dropped, and positive alone sets the sign: (5, 30,
        // false) gives -(30 × 60000 + 5 × 3600000) = -19800000.
        this.offsetMillis = (Math.abs(minutes) * 60000L + absHours * 3600000L) * sign;
    }

    public static UtcOffset parse(String str) {
        int defaultMinutes = 0;
        char first = str.charAt(0);
        boolean positive;
        int start;
        if (first == '-') {
            positive = false;
            start = 1;
        } else if (first == '+') {
            start = 1;
            positive = true;
        } else {
            start = 0;
            positive = true;
        }
        int colonIndex = str.indexOf(58, start);
        // After the sign, the longest accepted text is five characters with a colon or four
        // without; longer input is rejected before parsing.
        int maxLength = colonIndex >= 0 ? start + 5 : start + 4;
        if (str.length() > maxLength) {
            throw ParseErrors.INSTANCE.create(40, str);
        }
        String minutesPart = null;
        String hoursPart;
        if (colonIndex < 0) {
            hoursPart = str.substring(start);
            // Without a colon, the last two digits become minutes when more than two remain:
            // "0530" gives 05 and 30, "530" gives 5 and 30, and "05" keeps minutes at 0.
            int split = hoursPart.length() - 2;
            if (split > 0) {
                minutesPart = hoursPart.substring(split);
                hoursPart = hoursPart.substring(0, split);
            }
        } else {
            hoursPart = str.substring(start, colonIndex);
            // A trailing colon, as in "5:", leaves minutes at 0.
            if (colonIndex < str.length() - 1) {
                minutesPart = str.substring(colonIndex + 1);
            }
        }
        int hours;
        int minutes;
        try {
            hours = Integer.parseInt(hoursPart);
            minutes = minutesPart != null ? Integer.parseInt(minutesPart) : defaultMinutes;
        } catch (NumberFormatException unused) {
            // Non-numeric parts, including the empty hour part of "-", raise the same parse error
            // as overlong input.
            throw ParseErrors.INSTANCE.create(40, str);
        }
        return new UtcOffset(hours, minutes, positive);
    }

    public final String format(boolean withColon) {
        StringBuilder sb = new StringBuilder();
        long millis = this.offsetMillis;
        boolean positive = millis >= 0;
        long seconds = millis / 1000;
        long totalMinutes = seconds / 60;
        // Division truncates toward zero, so -19800000 ms gives -330 minutes, which prints as
        // "-05:30" or "-0530". Leftover seconds are dropped, and zero prints "+0000".
        long hours = Math.abs(totalMinutes / 60);
        long minutes = Math.abs(totalMinutes % 60);
        sb.append(positive ? '+' : '-');
        if (hours < 10) {
            sb.append('0');
        }
        sb.append(hours);
        if (withColon) {
            sb.append(':');
        }
        if (minutes < 10) {
            sb.append('0');
        }
        sb.append(minutes);
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.offsetMillis == ((UtcOffset) obj).offsetMillis;
    }

    @Override
    public final int hashCode() {
        long millis = this.offsetMillis;
        return 31 + ((int) (millis ^ (millis >>> 32)));
    }

    @Override
    public final String toString() {
        return format(false);
    }
}
