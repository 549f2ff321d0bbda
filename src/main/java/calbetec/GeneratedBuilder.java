package calbetec;

/**
 * Base of the builders of generated messages; made from the message type's default instance.
 */
public abstract class GeneratedBuilder {
    public final GeneratedMessage defaultInstance;

    public GeneratedBuilder(GeneratedMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
