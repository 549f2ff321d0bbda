package calbetec;

/**
 * The animated properties a value callback can be added for, compared by identity.
 */
public final class PropertyKeys {
    public static final String POSITION = "position";
    public static final String POLYSTAR_POINTS = "polystar_points";
    public static final String POLYSTAR_ROTATION = "polystar_rotation";
    public static final String POLYSTAR_INNER_RADIUS = "polystar_inner_radius";
    public static final String POLYSTAR_OUTER_RADIUS = "polystar_outer_radius";
    public static final String POLYSTAR_INNER_ROUNDNESS = "polystar_inner_roundness";
    public static final String POLYSTAR_OUTER_ROUNDNESS = "polystar_outer_roundness";
}
