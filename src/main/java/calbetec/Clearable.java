package calbetec;

/**
 * Something that can be emptied.
 */
public interface Clearable {
    void clear();
}
