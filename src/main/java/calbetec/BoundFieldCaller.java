package calbetec;

import java.lang.reflect.Field;

/**
 * A field caller bound to a fixed target object, so that [call] reads the field from that target and
 * does not take the instance as an argument.
 */
public final class BoundFieldCaller extends AccessibleMember implements MemberCaller {
    public final Object target;

    public BoundFieldCaller(Field field, Object target) {
        super(field, false);
        Preconditions.checkNotNullParameter(field, "field");
        this.target = target;
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException {
        Preconditions.checkNotNullParameter(args, "args");

        // The stored target is the receiver for every read, so args carries no instance. A null
        // target only works for a static field.
        Callers.checkArguments(this, args);
        return ((Field)member).get(target);
    }
}
