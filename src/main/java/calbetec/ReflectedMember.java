package calbetec;

import java.lang.reflect.Member;

/**
 * A reflected class member (field, method or constructor).
 */
public abstract class ReflectedMember {
    public abstract Member getMember();
}
