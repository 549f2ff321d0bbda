package calbetec;

/**
 * A row of a choice list (a language, an attachment kind...).
 */
public interface ListItem {
}
