package calbetec;

/**
 * Keeps bitmaps for reuse; it declares no members.
 */
public interface BitmapCache {
}
