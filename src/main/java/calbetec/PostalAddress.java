/*
 * Address value holding seven string lists, one per postal component, exposed as a name-keyed map
 * and compared by content. The lists are final references but mutable, so callers fill them in
 * place after construction. equals and hashCode both combine the superclass result with the same
 * seven lists, which keeps equal addresses' hash codes equal.
 */
package calbetec;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class PostalAddress extends AbstractAddress {
    public final ArrayList<String> poBoxes;
    public final ArrayList<String> extendedAddresses;
    public final ArrayList<String> streetAddresses;
    public final ArrayList<String> localities;
    public final ArrayList<String> regions;
    public final ArrayList<String> postalCodes;
    public final ArrayList<String> countries;

    public PostalAddress() {
        super();
        // Each list starts empty with initial capacity 1 and grows as entries are added.
        this.poBoxes = new ArrayList(1);
        this.extendedAddresses = new ArrayList(1);
        this.streetAddresses = new ArrayList(1);
        this.localities = new ArrayList(1);
        this.regions = new ArrayList(1);
        this.postalCodes = new ArrayList(1);
        this.countries = new ArrayList(1);
    }

    @Override
    public final LinkedHashMap toMap() {
        // LinkedHashMap keeps insertion order, so keys come out from poBoxes through countries;
        // the values are the live lists, not copies.
        LinkedHashMap v0 = new LinkedHashMap();
        v0.put("poBoxes", this.poBoxes);
        v0.put("extendedAddresses", this.extendedAddresses);
        v0.put("streetAddresses", this.streetAddresses);
        v0.put("localities", this.localities);
        v0.put("regions", this.regions);
        v0.put("postalCodes", this.postalCodes);
        v0.put("countries", this.countries);
        return v0;
    }

    @Override
    public final boolean equals(Object object_1) {
        if (this == object_1) {
            return true;
        }
        if (!super.equals(object_1)) {
            return false;
        }
        // ArrayList.equals compares element by element in order, so ["a","b"] and ["b","a"] make
        // two addresses unequal.
        if (!this.countries.equals(((PostalAddress)object_1).countries)) {
            return false;
        }
        if (!this.extendedAddresses.equals(((PostalAddress)object_1).extendedAddresses)) {
            return false;
        }
        if (!this.localities.equals(((PostalAddress)object_1).localities)) {
            return false;
        }
        if (!this.poBoxes.equals(((PostalAddress)object_1).poBoxes)) {
            return false;
        }
        if (!this.postalCodes.equals(((PostalAddress)object_1).postalCodes)) {
            return false;
        }
        if (!this.regions.equals(((PostalAddress)object_1).regions)) {
            return false;
        }
        if (!this.streetAddresses.equals(((PostalAddress)object_1).streetAddresses)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the superclass hash and the lists in the same order as equals with multiplier 31;
        // with super.hashCode() 0 and all seven lists empty (hash 1 each) the result is
        // 1+31+961+…+887503681 = 917087137.
        return ((((((super.hashCode() * 31 + this.countries.hashCode()) * 31 + this.extendedAddresses.hashCode()) * 31 + this.localities.hashCode()) * 31 + this.poBoxes.hashCode()) * 31 + this.postalCodes.hashCode()) * 31 + this.regions.hashCode()) * 31 + this.streetAddresses.hashCode();
    }
}
