package calbetec;

/**
 * A request for a font (or another downloadable item) by its query.
 */
public interface FontQuery {
}
