package calbetec;

import java.util.Set;

/**
 * Names what it depends on.
 */
public interface DependencySource {
    Set getDependencies();
}
