/*
 * Wraps a reflected Field as a ReflectedMember and returns it unchanged from getMember. The
 * constructor checks the argument, labelled "member", before storing it.
 */
package calbetec;

import java.lang.reflect.Field;
import java.lang.reflect.Member;

public final class ReflectedField extends ReflectedMember {
    public final Field field;

    public ReflectedField(Field field) {
        ArgumentChecks.checkNotNull(field, "member");
        this.field = field;
    }

    @Override
    public Member getMember() {
        return this.field;
    }
}
