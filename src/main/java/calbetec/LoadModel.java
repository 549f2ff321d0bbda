package calbetec;

/**
 * A model that names what to load by url.
 */
public final class LoadModel {
    public final String url;

    public LoadModel(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof LoadModel && ((LoadModel) obj).url.equals(this.url);
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        return this.url;
    }
}
