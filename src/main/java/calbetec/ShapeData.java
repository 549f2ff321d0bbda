package calbetec;

/**
 * The data of a star (type 1) or polygon (type 2) shape of an animation.
 */
public final class ShapeData {
    public final String name;
    public final int type;
    public final boolean hidden;
    public final boolean reversed;
    public final AnimatableFloat points;
    public final AnimatablePoint position;
    public final AnimatableFloat rotation;
    public final AnimatableFloat innerRadius;
    public final AnimatableFloat outerRadius;
    public final AnimatableFloat innerRoundedness;
    public final AnimatableFloat outerRoundedness;

    public ShapeData(String name, int type, boolean hidden, boolean reversed, AnimatableFloat points, AnimatablePoint position, AnimatableFloat rotation, AnimatableFloat innerRadius, AnimatableFloat outerRadius, AnimatableFloat innerRoundedness, AnimatableFloat outerRoundedness) {
        this.name = name;
        this.type = type;
        this.hidden = hidden;
        this.reversed = reversed;
        this.points = points;
        this.position = position;
        this.rotation = rotation;
        this.innerRadius = innerRadius;
        this.outerRadius = outerRadius;
        this.innerRoundedness = innerRoundedness;
        this.outerRoundedness = outerRoundedness;
    }
}
