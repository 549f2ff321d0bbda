package calbetec;

/**
 * The settings a channel is made with; config is what its worker is configured by.
 */
public final class Settings2 {
    public final Object config;

    public Settings2(Object config) {
        this.config = config;
    }
}
