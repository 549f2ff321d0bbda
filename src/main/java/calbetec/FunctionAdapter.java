/*
 * Adapts a bound function reference to a single-argument invoke call, with a kind code fixed at
 * construction choosing the target. The receiver held by the FunctionReference superclass is cast
 * in invoke to the type that kind expects: a message repository, an RxJava Subject, an Android
 * Context, a cursor mapper, a renderer or a preference setter. Branches with no useful result
 * return Unit.INSTANCE, so every branch yields an Object.
 */
package calbetec;

import kotlin.Unit;

import android.content.Context;
import android.database.Cursor;

import com.raldavex.messenger.reposms.Repo_msg_;

import io.reactivex.subjects.Subject;

import java.util.List;

public final class FunctionAdapter extends FunctionReference implements FunctionOneArg, StringMapper {

    public final int kind;

    /**
     * kind must match the receiver's real type; a mismatch only shows up later, as a
     * ClassCastException inside invoke.
     */
    public FunctionAdapter(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, int kind) {
        super(arity, receiver, ownerClass, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // kind selects which bound function of the receiver is called
        switch (kind) {
            // Numeric arguments are accepted as any Number and widened with longValue, so an
            // Integer id of 5 becomes 5L before the lookup.
            case 0: {
                long messageId = ((Number) value).longValue();
                return ((Repo_msg_) receiver).get_Part(messageId);
            }
            case 1: {
                long id = ((Number) value).longValue();
                return ((Repo_msg_) receiver).get_Message(id);
            }
            // Each branch that emits to a Subject first passes the argument to
            // Preconditions.checkNotNull under the name p0.
            case 2: {
                List param = (List) value;
                Preconditions.checkNotNull(param, "p0");
                ((Subject) receiver).onNext(param);
                return Unit.INSTANCE;
            }
            case 3: {
                List<?> param = (List<?>) value;
                Preconditions.checkNotNull(param, "p0");
                ((Subject) receiver).onNext(param);
                return Unit.INSTANCE;
            }
            // Here the value is read as an int resource id and resolved through Context.getString.
            case 4: {
                int id = ((Number) value).intValue();
                return ((Context) receiver).getString(id);
            }
            // Kind 5 returns whatever the mapper builds from the cursor, unlike the branches that
            // return Unit.
            case 5: {
                Cursor cursor = (Cursor) value;
                Preconditions.checkNotNull(cursor, "p0");
                return ((CursorMapper) receiver).map(cursor);
            }
            case 6: {
                ((Renderer) receiver).render(value);
                return Unit.INSTANCE;
            }
            case 7: {
                Result result = (Result) value;
                Preconditions.checkNotNull(result, "p0");
                ((Subject) receiver).onNext(result);
                return Unit.INSTANCE;
            }
            case 8: {
                Result result = (Result) value;
                Preconditions.checkNotNull(result, "p0");
                ((Subject) receiver).onNext(result);
                return Unit.INSTANCE;
            }
            // Kinds 9 to 12 cast the receiver through PrefSetter to BooleanPref; kind 9 passes a
            // String and kinds 10 to 12 pass an Integer.
            case 9: {
                String value2 = (String) value;
                Preconditions.checkNotNull(value2, "p0");
                ((BooleanPref) (PrefSetter) receiver).set(value2);
                return Unit.INSTANCE;
            }
            case 10: {
                Integer value3 = (Integer) value;
                Preconditions.checkNotNull(value3, "p0");
                ((BooleanPref) (PrefSetter) receiver).set(value3);
                return Unit.INSTANCE;
            }
            case 11: {
                Integer value4 = (Integer) value;
                Preconditions.checkNotNull(value4, "p0");
                ((BooleanPref) (PrefSetter) receiver).set(value4);
                return Unit.INSTANCE;
            }
            case 12: {
                Integer value5 = (Integer) value;
                Preconditions.checkNotNull(value5, "p0");
                ((BooleanPref) (PrefSetter) receiver).set(value5);
                return Unit.INSTANCE;
            }
            // Every kind above 12, and any negative kind, ends here with the message-part lookup
            // by long id.
            default: {
                long id2 = ((Number) value).longValue();
                return ((Repo_msg_) receiver).get_Message_Part(id2);
            }
        }
    }
}
