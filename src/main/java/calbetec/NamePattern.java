package calbetec;

import java.util.regex.Pattern;

/**
 * A regular expression that a whole name must match.
 */
public final class NamePattern {
    private final Pattern pattern;

    public NamePattern(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    public boolean matches(String input) {
        return this.pattern.matcher(input).matches();
    }
}
