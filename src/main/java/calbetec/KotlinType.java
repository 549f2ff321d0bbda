package calbetec;

import java.util.Collections;
import java.util.List;

/**
 * A Kotlin type.
 */
public abstract class KotlinType extends TypeRef {
    // The type's arguments (projections); none unless the type has some.
    public List getArguments() {
        return Collections.emptyList();
    }
}
