package calbetec;

/**
 * GeneratedBuilder under the name some messages use.
 */
public abstract class BuilderBase extends GeneratedBuilder {
    public BuilderBase(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
