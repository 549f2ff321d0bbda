package calbetec;

import java.util.List;

/**
 * A type parameter of a class or function, with its upper bounds (Any? when none is written).
 */
public interface TypeParameter {
    List<KotlinType> getUpperBounds();
}
