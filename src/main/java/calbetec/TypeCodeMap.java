/*
 * Builds a static map from visibility constants to codes: private and private-to-this give 0,
 * internal and protected give 1, public gives 2.
 */
package calbetec;

public abstract class TypeCodeMap {
    public static final BuildableMap typeCodes;

    static {
        BuildableMap map = new BuildableMap();
        map.put(PrivateToThisVisibility.PRIVATE_TO_THIS, 0);
        map.put(PrivateVisibility.PRIVATE, 0);
        map.put(InternalScope.INTERNAL, 1);
        map.put(ProtectedVisibility.PROTECTED, 1);
        map.put(PublicVisibility.PUBLIC, 2);
        typeCodes = map.build();
    }
}
