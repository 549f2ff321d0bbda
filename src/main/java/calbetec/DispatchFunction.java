/*
 * One adapter class that carries many small callbacks: kind picks which behaviour runs, and target
 * is the object each branch casts to and delegates to. A single instance implements RxJava
 * Function, Consumer and Predicate, a Play services SuccessContinuation and ValueSupplier, and
 * each of these methods has its own switch, so one kind number can mean different things in
 * different methods. Calling a method with a kind it doesn't list falls to that method's default
 * branch, which casts target to the default branch's type and fails with ClassCastException if
 * target is of a different type.
 */
package calbetec;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.raldavex.messenger.general.Pref_view_msg;
import com.raldavex.messenger.reposms.ContactRepositoryImpl;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class DispatchFunction implements Function, Consumer, Predicate, SuccessContinuation, ValueSupplier {
    /**
     * ConversationViewModel relies on kind 3 in accept, kinds 4 and 5 in test, and kind 6 in
     * accept.
     */
    public final int kind;
    /**
     * Its runtime type must match what the chosen kind casts it to, for example a Constructor for
     * kind 8 in construct.
     */
    public final Object target;

    public DispatchFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // calbetec.ValueSupplier
    public Object construct() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 8 expects a no-argument Constructor and invokes it reflectively.
            case 8:
                Constructor constructor = (Constructor) target;
                try {
                    // A null argument array counts as zero arguments for a reflective call.
                    return constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + GsonTypeNames.constructorToString(constructor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // Wraps the exception thrown by the constructor body itself, not the
                    // reflection wrapper around it.
                    throw new RuntimeException("Failed to invoke constructor '" + GsonTypeNames.constructorToString(constructor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    GsonLogger gsonLogger = GsonTypeNames.logger;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
            // Every other kind expects a Class and instantiates it through
            // ObjectConstructor.INSTANCE; any failure is rethrown with a hint about how to
            // register a creator.
            default:
                Class cls = (Class) target;
                try {
                    return ObjectConstructor.INSTANCE.newInstance(cls);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". " + "Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
        }
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        // Kinds 1 and 3 forward to an ActionCallback2, kinds 2 and 6 to a ConsumerAction, kinds 25
        // and 27 to a ContactListQuery, and any unlisted kind treats target as a BooleanAction and
        // discards its result.
        switch (this.kind) {
            case 1:
                ((ActionCallback2) this.target).invoke(obj);
                return;
            case 2:
                ((ConsumerAction) this.target).invoke(obj);
                return;
            case 3:
                ((ActionCallback2) this.target).invoke(obj);
                return;
            case 6:
                ((ConsumerAction) this.target).invoke(obj);
                return;
            case 10:
                ((ClickAction) this.target).invoke(obj);
                return;
            case 12:
                ((MultiPurposeMapper) this.target).invoke(obj);
                return;
            case 25:
                ((ContactListQuery) this.target).invoke(obj);
                return;
            case 27:
                ((ContactListQuery) this.target).invoke(obj);
                return;
            default:
                ((BooleanAction) this.target).invoke(obj);
                return;
        }
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        // Kinds 0 and 11 cast the mapper's result to String and Long, so a mapper returning
        // another type fails here; kinds 15 to 20, 23 and 24 hand target and value to static
        // ContactRepositoryImpl helpers.
        switch (this.kind) {
            case 0: {
                MultiPurposeMapper mapper = (MultiPurposeMapper) this.target;
                // Rejects a null value before mapping; RxJava 2 itself never emits null items.
                Preconditions.checkNotNullParameter(obj, "p0");
                return (String) mapper.invoke(obj);
            }
            case 11: {
                MultiPurposeMapper mapper = (MultiPurposeMapper) this.target;
                Preconditions.checkNotNullParameter(obj, "p0");
                return (Long) mapper.invoke(obj);
            }
            case 15:
                return ContactRepositoryImpl.mapConversations((ConversationQuery) this.target, obj);
            case 16:
                return ContactRepositoryImpl.mapMessages((MessageQuery) this.target, obj);
            case 17:
                return ContactRepositoryImpl.mapMessageList((MultiPurposeMapper) this.target, obj);
            case 18:
                return ContactRepositoryImpl.mapMessageListItems((MultiPurposeMapper) this.target, obj);
            case 19:
                return ContactRepositoryImpl.mapItems((MultiPurposeMapper) this.target, obj);
            case 20:
                return ContactRepositoryImpl.mapItemList((MultiPurposeMapper) this.target, obj);
            case 23:
                return ContactRepositoryImpl.mapConversationList((ConversationQuery) this.target, obj);
            case 24:
                return ContactRepositoryImpl.mapMessageListQuery((MessageListQuery) this.target, obj);
            // Unlisted kinds expect a PrefViewFactory whose result must be a Pref_view_msg.
            default:
                PrefViewFactory prefViewFactory = (PrefViewFactory) this.target;
                Preconditions.checkNotNullParameter(obj, "p0");
                return (Pref_view_msg) prefViewFactory.invoke(obj);
        }
    }

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object obj) {
        // Kinds 4 and 5 unbox the mapper's Boolean, so a null result throws NullPointerException;
        // kinds 13, 14, 21 and 22 delegate to ContactRepositoryImpl filter helpers.
        switch (this.kind) {
            case 4: {
                MultiPurposeMapper mapper = (MultiPurposeMapper) this.target;
                Preconditions.checkNotNullParameter(obj, "p0");
                return ((Boolean) mapper.invoke(obj)).booleanValue();
            }
            case 5: {
                MultiPurposeMapper mapper = (MultiPurposeMapper) this.target;
                Preconditions.checkNotNullParameter(obj, "p0");
                return ((Boolean) mapper.invoke(obj)).booleanValue();
            }
            case 13:
                return ContactRepositoryImpl.filterMessageList((MultiPurposeMapper) this.target, obj);
            case 14:
                return ContactRepositoryImpl.filterMessageListItems((MultiPurposeMapper) this.target, obj);
            case 21:
                return ContactRepositoryImpl.filterItems((MultiPurposeMapper) this.target, obj);
            case 22:
                return ContactRepositoryImpl.filterContacts((ContactListQuery) this.target, obj);
            // Any other kind uses a BooleanAction's Boolean result as the predicate outcome.
            default:
                BooleanAction booleanAction = (BooleanAction) this.target;
                Preconditions.checkNotNullParameter(obj, "p0");
                return ((Boolean) booleanAction.invoke(obj)).booleanValue();
        }
    }

    /**
     * Ignores kind and returns an already completed Task holding the stored TaskResult, whatever
     * the incoming value is.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        TaskResult taskResult = (TaskResult) this.target;
        TaskInput taskInput = (TaskInput) obj;
        return Tasks.forResult(taskResult);
    }
}
