/*
 * Pairs a SetOwner with two independent hash sets, both empty at construction.
 */
package calbetec;

import java.util.HashSet;

public final class DualSetHolder {

    public final HashSet includedItems = new HashSet();
    public final HashSet excludedItems = new HashSet();
    public final SetOwner owner;

    public DualSetHolder(SetOwner setOwner) {
        this.owner = setOwner;
    }
}
