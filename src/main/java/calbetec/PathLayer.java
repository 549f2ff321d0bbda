package calbetec;

/**
 * One entry of a PathSegmentList: something laid over a shape's path.
 */
public interface PathLayer {
}
