/*
 * Value pair of a contact lookup key and a group id, compared and hashed on both fields.
 */
package calbetec;

public final class GroupMember {

    public final String lookupKey;
    public final long groupId;

    public GroupMember(String lookupKey, long groupId) {
        this.lookupKey = lookupKey;
        this.groupId = groupId;
    }

    public final int hashCode() {
        // Computes lookupKey.hashCode() * 31 + Long.hashCode(groupId), so lookupKey must be
        // non-null here; equal members hash alike because equals compares the same two fields.
        return Long.hashCode(this.groupId) + (this.lookupKey.hashCode() * 31);
    }

    public final String toString() {
        return "GroupMember(lookupKey=" + this.lookupKey + ", groupId=" + this.groupId + ")";
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupMember)) {
            return false;
        }
        GroupMember other2 = (GroupMember) other;
        return Preconditions.areEqual(this.lookupKey, other2.lookupKey) && this.groupId == other2.groupId;
    }
}
