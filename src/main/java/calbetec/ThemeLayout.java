package calbetec;

/**
 * A value that can be rebuilt from a Bundle by its Reader (CREATOR).
 */
public interface ThemeLayout {
}
