package calbetec;

import android.content.Context;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * A shape (corners and edges) read from a shape appearance style and its overlay.
 */
public final class DrawableItem {
    public final ShapeAppearanceModel model;

    /** The default shape: square corners, plain edges. */
    public DrawableItem() {
        this(new ShapeAppearanceModel());
    }

    public DrawableItem(ShapeAppearanceModel model) {
        this.model = model;
    }

    public static Builder from(Context context, int shapeAppearanceRes, int overlayRes) {
        return new Builder(ShapeAppearanceModel.builder(context, shapeAppearanceRes, overlayRes));
    }

    public static final class Builder {
        public final ShapeAppearanceModel.Builder builder;

        public Builder(ShapeAppearanceModel.Builder builder) {
            this.builder = builder;
        }

        public DrawableItem build() {
            return new DrawableItem(this.builder.build());
        }
    }
}
