package calbetec;

/**
 * A codec a decoder was (or can be) set up on.
 */
public interface jj {
    String getName();
}
