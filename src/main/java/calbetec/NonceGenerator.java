package calbetec;

/**
 * The name of a request method, as it goes into a digest: 1 ANNOUNCE, 2 DESCRIBE, 3 GET_PARAMETER,
 * 4 OPTIONS, 5 PAUSE, 6 PLAY, 7 PLAY_NOTIFY, 8 RECORD, 9 REDIRECT, 10 SETUP, 11 SET_PARAMETER,
 * 12 TEARDOWN.
 */
public final class NonceGenerator {
    private static final String[] METHODS = {"ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY",
            "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};

    private NonceGenerator() {
    }

    public static String generate(int method) {
        if (method < 1 || method > METHODS.length) {
            throw new IllegalArgumentException("Unknown method " + method);
        }
        return METHODS[method - 1];
    }
}
