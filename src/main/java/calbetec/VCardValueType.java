/*
 * Base for vCard value types, each pairing a Java value class with a name and an XML QName in the
 * vCard 4.0 namespace. Subclasses supply parse, which turns input into a ValueType, and
 * createProperty, which wraps a value in a property. The static parseDate turns a date or
 * date-time string into a Date from the groups that DateTimeParser matches.
 */
package calbetec;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;

import javax.xml.namespace.QName;

public abstract class VCardValueType {
    public final Class valueClass;
    public final String name;
    public final QName qName;

    public VCardValueType(Class valueClass, String name) {
        // The QName uses the lower-cased name, e.g. "TEXT" gives local part "text", while name
        // keeps the original case.
        QName qName = new QName("urn:ietf:params:xml:ns:vcard-4.0", name.toLowerCase());
        this.valueClass = valueClass;
        this.name = name;
        this.qName = qName;
    }

    public static Date parseDate(String input) {
        DateTimeParser dateParser = new DateTimeParser(input);
        if (dateParser.matches) {
            Matcher matcher = dateParser.matcher;
            TimeZone timeZone;
            // A matched zone group selects UTC as the base zone; without it the date is read in
            // the device's default zone.
            if (matcher.group(9) != null) {
                timeZone = TimeZone.getTimeZone("UTC");
            } else {
                timeZone = TimeZone.getDefault();
            }
            Calendar instance = Calendar.getInstance(timeZone);

            // clear resets every field, so a date-only input gets midnight instead of the current
            // time of day.
            instance.clear();

            instance.set(Calendar.YEAR, dateParser.intGroup(1));
            // Calendar months count from 0, hence the minus one.
            instance.set(Calendar.MONTH, dateParser.intGroup(2) - 1);
            instance.set(Calendar.DAY_OF_MONTH, dateParser.intGroup(3));
            if (matcher.group(5) != null) {
                instance.set(Calendar.HOUR_OF_DAY, dateParser.intGroup(5));
                instance.set(Calendar.MINUTE, dateParser.intGroup(6));
                instance.set(Calendar.SECOND, dateParser.intGroup(7));
                // The fraction group is scaled to milliseconds, e.g. a fraction of 0.5 gives 500.
                instance.set(Calendar.MILLISECOND, matcher.group(8) != null ? (int) Math.round(Double.parseDouble(matcher.group(8)) * 1000.0d) : 0);
                if (matcher.group(9) != null) {
                    int i;
                    if (!matcher.group(9).equals("Z")) {
                        int i2;
                        int i3 = 1;
                        if (!matcher.group(10).equals("+")) {
                            i3 = -1;
                        }
                        if (matcher.group(12) != null) {
                            i2 = dateParser.intGroup(12);
                            i = 0;
                        } else {
                            i2 = dateParser.intGroup(14);
                            i = dateParser.intGroup(15);
                        }
                        // The offset is built in milliseconds: a sign "-", hours 5 and minutes 30
                        // give -(30 * 60000 + 5 * 3600000) = -19800000. When group 12 matched,
                        // hours alone are used and minutes stay 0.
                        i = i3 * (i * 60000 + (i2 * 3600000));
                    } else {
                        i = 0;
                    }

                    // Setting ZONE_OFFSET overrides the base zone's own offset, so the instant
                    // follows the offset written in the input.
                    instance.set(Calendar.ZONE_OFFSET, i);
                }
            }
            return instance.getTime();
        }
        // Input that DateTimeParser does not match throws the exception ErrorMessages builds from
        // code 41 and the input.
        throw ErrorMessages.INSTANCE.parseException(41, input);
    }

    public abstract ValueType parse(ValueInput l00);
    public abstract ParsedProperty createProperty(String localName, ValueType value, PropertyContext cls, ActionCallback l36);
}
