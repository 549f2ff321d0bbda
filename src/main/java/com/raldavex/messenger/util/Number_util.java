package com.raldavex.messenger.util;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;

import java.util.Locale;

/**
 * Phone number helpers on the framework's PhoneNumberUtils, in the phone's country.
 */
public final class Number_util {
    public final Context context;

    public Number_util(Context context) {
        this.context = context;
    }

    public static String formatNumber(Number_util util, CharSequence number) {
        return util.formatNumber(number);
    }

    private String countryIso() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = telephony != null ? telephony.getNetworkCountryIso() : null;
        if (iso == null || iso.isEmpty()) {
            iso = Locale.getDefault().getCountry();
        }
        return iso.toUpperCase(Locale.ROOT);
    }

    /**
     * Whether two addresses are the same number; addresses that are not numbers must be equal.
     */
    public boolean compare(String first, String second) {
        if (first == null || second == null) {
            return first == second;
        }
        if (first.equals(second)) {
            return true;
        }
        if (!isPossibleNumber(first) || !isPossibleNumber(second)) {
            return first.equalsIgnoreCase(second);
        }
        return PhoneNumberUtils.compare(context, first, second);
    }

    /**
     * Whether the text reads as a phone number: dialable characters with at least one digit.
     */
    public boolean isPossibleNumber(CharSequence number) {
        if (number == null) {
            return false;
        }
        boolean digit = false;
        for (int i = 0; i < number.length(); i++) {
            char c = number.charAt(i);
            if (Character.isDigit(c)) {
                digit = true;
            } else if (" -.()+*#/".indexOf(c) < 0) {
                return false;
            }
        }
        return digit;
    }

    /**
     * The number's dialable characters only; other addresses are kept as they are.
     */
    public String normalizeNumber(String number) {
        if (!isPossibleNumber(number)) {
            return number;
        }
        return PhoneNumberUtils.normalizeNumber(number);
    }

    /**
     * The number formatted for the phone's country; text that is no number is kept as it is.
     */
    public String formatNumber(CharSequence number) {
        String text = number.toString();
        if (!isPossibleNumber(text)) {
            return text;
        }
        String formatted = PhoneNumberUtils.formatNumber(text, countryIso());
        return formatted != null ? formatted : text;
    }
}
