package calbetec;

import java.util.List;

/**
 * Describes something that can be called; it has type parameters.
 */
public interface CallableDescriptor {
    List getTypeParameters();
}
