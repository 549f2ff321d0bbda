package calbetec;

import java.util.Collections;
import java.util.List;

/**
 * A Kotlin type.
 */
public abstract class KotlinType extends TypeRef implements ResolvedType {
    @Override
    public KotlinType getType() {
        return this;
    }

    // The type's arguments (projections); none unless the type has some.
    public List getArguments() {
        return Collections.emptyList();
    }
}
