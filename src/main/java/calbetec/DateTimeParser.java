package calbetec;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Matches a vCard date or date-time, basic or extended form: year (1), month (2), day (3); then
 * optionally hour (5), minute (6), second (7), fraction (8) and a zone (9): "Z", or a sign (10)
 * with hours (12) or hours (14) and minutes (15).
 */
public final class DateTimeParser {
    public static final Pattern PATTERN = Pattern.compile(
            "^(\\d{4})-?(\\d{2})-?(\\d{2})(T(\\d{2}):?(\\d{2}):?(\\d{2})(\\.\\d+)?(Z|([-+])((\\d{2})|((\\d{2}):?(\\d{2}))))?)?$");

    public final Matcher matcher;
    public final boolean matches;

    public DateTimeParser(String input) {
        this.matcher = PATTERN.matcher(input);
        this.matches = this.matcher.find();
    }

    public final int intGroup(int group) {
        return Integer.parseInt(this.matcher.group(group));
    }
}
