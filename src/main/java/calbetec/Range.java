package calbetec;

/**
 * The range data an entry of a media playlist may carry (none when null).
 */
public interface Range {
}
