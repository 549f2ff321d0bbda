package calbetec;

import java.lang.reflect.Member;

/**
 * A reflected member a caller invokes; needsInstance tells whether the first argument of a call is
 * the receiver.
 */
public abstract class AccessibleMember {
    public final Member member;
    public final boolean needsInstance;

    public AccessibleMember(Member member, boolean needsInstance) {
        this.member = member;
        this.needsInstance = needsInstance;
    }
}
