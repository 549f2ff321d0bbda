/*
 * Pairs two NamedElements, taking the pair's name only from the first one.
 */
package calbetec;

public final class NamePair extends Preconditions2 {
    public final NamedElement first;
    public final NamedElement second;

    public NamePair(NamedElement first, NamedElement second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String getName() {
        return this.first.name;
    }
}
