/*
 * The type field selects the behavior. Type 0 accepts any model and builds a LoadRequest keyed by
 * it, with a LocalFetcher given 1. Type 1 treats the model as a File and gives the fetcher 0. Any
 * other type handles nothing and builds null.
 */
package calbetec;

import java.io.File;

public final class ModelLoaderFactory implements ModelLoader {
    public static final ModelLoaderFactory DEFAULT = new ModelLoaderFactory(0);
    public final int type;

    public ModelLoaderFactory(int i) {
        this.type = i;
    }

    @Override // calbetec.ModelLoader
    public final LoadRequest buildLoadData(Object obj, int width, int height, LoadOptions options) {
        switch (this.type) {
            case 0:
                return new LoadRequest(new ModelKey(obj), new LocalFetcher(obj, 1));
            case 1:
                File file = (File) obj;
                return new LoadRequest(new ModelKey(file), new LocalFetcher(file, 0));
            default:
                return null;
        }
    }

    @Override // calbetec.ModelLoader
    public final boolean handles(Object obj) {
        switch (this.type) {
            case 0:
                return true;
            case 1: {
                // For type 1 the cast makes a non-File model throw ClassCastException instead of
                // returning.
                File file = (File) obj;
                return true;
            }
            default:
                return false;
        }
    }
}
