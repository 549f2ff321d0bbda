package calbetec;

/**
 * Settings of a descriptor renderer.
 */
public final class RendererSettings {
    public boolean debugMode;

    // In debug mode types show how they are made (both bounds of a raw type, ...).
    public boolean isDebugMode() {
        return this.debugMode;
    }
}
