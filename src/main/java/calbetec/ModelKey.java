package calbetec;

/**
 * The cache key of a load: the model itself, equal when the models are equal.
 */
public final class ModelKey {
    public final Object model;

    public ModelKey(Object model) {
        Preconditions.checkNotNull(model, "model");
        this.model = model;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModelKey && this.model.equals(((ModelKey) other).model);
    }

    @Override
    public int hashCode() {
        return this.model.hashCode();
    }

    @Override
    public String toString() {
        return "ModelKey{model=" + this.model + '}';
    }
}
