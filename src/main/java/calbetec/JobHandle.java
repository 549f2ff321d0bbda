package calbetec;

/**
 * A link held by a job (to its parent, or to a child); dispose undoes it.
 */
public interface JobHandle {
    void dispose();
}
