package calbetec;

/**
 * The name of a JSON token for messages.
 */
public final class TokenNames {
    public static String tokenName(Enum token) {
        return token == null ? "null" : token.name();
    }
}
