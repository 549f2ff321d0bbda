package calbetec;

/**
 * A DataLoader that says which models it handles and turns one (a file, a uri, any object) into
 * the request that loads its data.
 */
public interface ModelLoader extends DataLoader {
    LoadRequest buildLoadData(Object model, int width, int height, LoadOptions options);

    boolean handles(Object model);
}
