/*
 * Carries a single uri value as parameters, with map form, equality and hashing built on top of
 * the base class.
 */
package calbetec;

import java.util.LinkedHashMap;

public final class UriParams extends ParamsBase {
    public final UriValue uri;
    public UriParams(UriValue uriValue) {
        this.uri = uriValue;
    }
    /**
     * Each call builds a new map with the single key "uri", mapped to the value, which may be
     * null.
     */
    public final LinkedHashMap toMap() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("uri", this.uri);
        return linkedHashMap;
    }
    public final boolean equals(Object obj) {
        if (this != obj) {
            // super.equals must return false for any object that is not a UriParams, since the
            // cast below runs after it.
            if (!super.equals(obj)) {
                return false;
            }
            UriValue value = this.uri;
            UriParams uriParams = (UriParams) obj;
            UriValue otherValue = uriParams.uri;
            // Two null uris count as equal; a null uri never equals a non-null one.
            if (value == null) {
                if (otherValue != null) {
                    return false;
                }
            } else if (!value.equals(otherValue)) {
                return false;
            }
        }
        return true;
    }
    public final int hashCode() {
        // The base hash times 31 plus the uri's hash: a base hash of 5 and a uri hash of 7 give
        // 5*31+7 = 162, and a null uri adds 0.
        int hash = super.hashCode() * 31;
        UriValue value = this.uri;
        return hash + (value == null ? 0 : value.hashCode());
    }
}
