package calbetec;

/**
 * The options of one load, passed to ModelLoader.buildLoadData; the tree sets and reads none.
 */
public final class LoadOptions {
}
