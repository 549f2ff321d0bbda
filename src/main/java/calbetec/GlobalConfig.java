package calbetec;

/**
 * The library's shared configuration; ensureInitialized marks it set up (it holds no values yet).
 */
public final class GlobalConfig {
    public static final GlobalConfig INSTANCE = new GlobalConfig();

    private volatile boolean initialized;

    private GlobalConfig() {
    }

    public void ensureInitialized() {
        initialized = true;
    }
}
