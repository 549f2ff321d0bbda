package calbetec;

/**
 * An item of a menu.
 */
public interface MenuEntry {
}
