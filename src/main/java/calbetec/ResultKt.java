package calbetec;

import java.util.Collections;
import java.util.List;

/**
 * Result helpers of compiled Kotlin code: a failed result wraps its exception (Kotlin's own failure
 * form, so coroutines of the library and of this code understand each other), plus one-element lists.
 */
public final class ResultKt {
    private ResultKt() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    // Rethrows the exception of a failed result; any other value passes.
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static TypeProjectionBase getAbbreviation(KotlinType type) {
        return type instanceof AbbreviatedType ? ((AbbreviatedType) type).abbreviation : null;
    }

    public static KotlinType withAbbreviation(KotlinType type, TypeProjectionBase abbreviation) {
        return abbreviation == null ? type : new AbbreviatedType((SimpleType) type, abbreviation);
    }

    public static List asList(Object element) {
        return Collections.singletonList(element);
    }

    public static List collectionOf(Object element) {
        return Collections.singletonList(element);
    }
}
