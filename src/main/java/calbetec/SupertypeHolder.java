package calbetec;

import java.util.Collection;
import java.util.List;

// Holds all supertypes of a type together with the supertypes list in use
public final class SupertypeHolder {
    public final Collection allSupertypes;
    public List supertypes;

    public SupertypeHolder(Collection allSupertypes) {
        Intrinsics.checkNotNullParameter(allSupertypes, "allSupertypes");
        this.allSupertypes = allSupertypes;
        // Starts as a one-element list holding the placeholder type until a real list is assigned.
        this.supertypes = StdlibUtils.listOf(TypeDefaults.placeholderType);
    }
}
