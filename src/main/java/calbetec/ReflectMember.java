package calbetec;

import java.lang.reflect.Member;

/**
 * A Java member seen through reflection.
 */
public abstract class ReflectMember implements TypeElement {
    public abstract Member getMember();
}
