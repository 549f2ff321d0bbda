package calbetec;

/**
 * Settings of a type refinement: the flag it sets on the options.
 */
public interface RefineSettings {
    boolean getFlags();
}
