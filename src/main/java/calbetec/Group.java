/*
 * Wraps a ContactGroup as a Section whose pages are the group's own pages. Equality and hash code
 * depend only on the wrapped group, so two Group instances around equal groups compare equal and
 * hash alike.
 */
package calbetec;

import java.util.List;

public final class Group extends Section {
    public final ContactGroup value;

    public Group(ContactGroup contactGroup) {
        // A null group is rejected here, so the other methods use value without a null check.
        Preconditions.checkNotNullParameter(contactGroup, "value");
        this.value = contactGroup;
    }

    @Override // calbetec.Section
    public final List getPages() {
        return this.value.getPages();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Group)) {
            return false;
        }
        Group group = (Group) obj;
        if (!Preconditions.areEqual(this.value, group.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Group(value=" + this.value + ')';
    }
}
