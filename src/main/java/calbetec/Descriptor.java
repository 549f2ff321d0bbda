package calbetec;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Describes a member by name: its kind and the members it overrides. A copy keeps the original.
 */
public class Descriptor implements MutableScope, TextMarker {
    public final String name;
    public final int kind;
    public final Descriptor original;
    private Collection overridden = new ArrayList();

    public Descriptor(String name, int kind) {
        this.name = name;
        this.kind = kind;
        this.original = this;
    }

    private Descriptor(Descriptor original, int kind) {
        this.name = original.name;
        this.kind = kind;
        this.original = original.original;
        this.overridden = new ArrayList(original.overridden);
    }

    @Override
    public void setOverridden(Collection collection) {
        this.overridden = collection;
    }

    @Override
    public Collection getOverridden() {
        return this.overridden;
    }

    @Override
    public MutableScope getOriginal() {
        return this.original;
    }

    @Override
    public int getKind() {
        return this.kind;
    }

    @Override
    public MutableScope copy(TypeParameterRef typeParameterRef, int kind, TypeArgs typeArgs) {
        return new Descriptor(this, kind);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Descriptor && ((Descriptor) obj).name.equals(this.name) && ((Descriptor) obj).kind == this.kind;
    }

    @Override
    public int hashCode() {
        return this.name.hashCode() * 31 + this.kind;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
