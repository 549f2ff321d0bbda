package calbetec;

/**
 * An item of a shape's contents (a path, a trim, ...); it declares no members.
 */
public interface ContentItem {
}
