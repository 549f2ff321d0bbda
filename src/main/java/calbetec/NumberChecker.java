package calbetec;

import com.raldavex.messenger.util.Number_util;

/**
 * The phone-number filter: an address matches when its digits contain the query's digits.
 */
public final class NumberChecker extends NumberMatcher {
    public final Number_util phoneNumberUtils;

    public NumberChecker(Number_util phoneNumberUtils) {
        super(null, null);
        this.phoneNumberUtils = phoneNumberUtils;
    }

    @Override
    public boolean matches(CharSequence query, String address) {
        if (query == null || address == null) {
            return false;
        }
        String digits = digits(query);
        if (digits.isEmpty()) {
            return false;
        }
        return digits(phoneNumberUtils.normalizeNumber(address)).contains(digits);
    }

    private static String digits(CharSequence text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                digits.append(text.charAt(i));
            }
        }
        return digits.toString();
    }
}
