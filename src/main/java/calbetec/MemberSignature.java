/*
 * Value object that wraps a signature string. Its equality, hashing and toString depend on that
 * string alone.
 */
package calbetec;

public final class MemberSignature {
    public final String signature;

    public MemberSignature(String str) {
        this.signature = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MemberSignature) && EqualityUtils.areEqual(this.signature, ((MemberSignature) obj).signature);
    }

    @Override
    public final int hashCode() {
        // This dereferences signature directly, so hashCode throws for a null signature. Instances
        // kept in hash collections need a non-null string.
        return this.signature.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.appendAndClose(new StringBuilder("MemberSignature(signature="), this.signature, ')');
    }
}
