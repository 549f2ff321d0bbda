/*
 * Wraps a reflected Constructor as a member model and exposes its type parameters.
 * getTypeParameters wraps each TypeVariable in a ReflectTypeParameter in declaration order, and
 * returns an empty list when the constructor declares none.
 */
package calbetec;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;

public final class ReflectJavaConstructor extends ReflectMember implements TypeParameterized {
    public final Constructor member;

    public ReflectJavaConstructor(Constructor member) {
        super();
        Preconditions.checkNotNullParameter(member, "member");
        this.member = member;
    }

    @Override
    public final Member getMember() {
        return this.member;
    }

    @Override
    public final ArrayList getTypeParameters() {
        Constructor constructor = this.member;
        TypeVariable[] typeParameters = constructor.getTypeParameters();
        Preconditions.checkNotNullExpressionValue(typeParameters, "member.typeParameters");
        // Sized to the array length so the list never resizes while it is filled.
        ArrayList arrayList = new ArrayList(typeParameters.length);
        for (TypeVariable typeVariable : typeParameters) {
            arrayList.add(new ReflectTypeParameter(typeVariable));
        }
        return arrayList;
    }
}
