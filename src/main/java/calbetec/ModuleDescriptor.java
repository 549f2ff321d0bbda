package calbetec;

/**
 * A module: the root that package fragments and their declarations belong to.
 */
public interface ModuleDescriptor extends Declaration {
}
