/*
 * Adapts one target object to several RxJava callback interfaces and a content-commit callback,
 * with the opCode given at construction choosing how each call is forwarded. Every entry point
 * switches on opCode and casts target to the handler type that branch expects. Where the branch
 * requires it, it null-checks the arguments, then invokes the handler and casts any result it
 * returns. Both fields are final, so an instance serves the one interface its code belongs to. A
 * code that a method does not list falls to that method's default branch, whose cast throws
 * ClassCastException when target is of another type.
 */
package calbetec;

import kotlin.Unit;

import android.os.Bundle;

import com.raldavex.messenger.general.Msg_Q_DIal;
import com.raldavex.messenger.general.Msg_etd_txt;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

public final class ActionAdapter implements Consumer, Predicate, BiFunction, Function, ContentCommitCallback {
    /**
     * Selects the branch in each method. accept lists 0, 3, 5 to 8, 10, 11, 15, 17, 19, 22, 24 and
     * 26; the one-argument apply lists 12, 13, 20, 21, 23, 25 and 28; test lists 1; the
     * two-argument apply lists 2, 4 and 9. handleAction ignores it.
     */
    public final int opCode;
    public final Object target;

    public ActionAdapter(Object obj, int i) {
        this.opCode = i;
        this.target = obj;
    }

    /**
     * Ignores opCode: target must be a Msg_etd_txt, and the boolean comes straight from its static
     * onContentCommitted with the same three arguments.
     */
    @Override
    public boolean handleAction(CommittedContentInfo inputContentInfoCompat, int flags, Bundle opts) {
        return Msg_etd_txt.onContentCommitted((Msg_etd_txt) this.target, inputContentInfoCompat, flags, opts);
    }

    @Override
    public void accept(Object obj) {
        // Unlike the apply and test methods, no branch here checks obj for null. Code 26 and the
        // default both invoke a ClickAction, so an unlisted code such as 1 behaves like 26.
        switch (this.opCode) {
            case 0:
                ((StateConsumer) this.target).invoke(obj);
                return;
            case 3:
                ((StateConsumer) this.target).invoke(obj);
                return;
            case 5:
                ((StateConsumer) this.target).invoke(obj);
                return;
            case 6:
                ((ValueHandler) this.target).invoke(obj);
                return;
            case 7:
                ((EventHandler) this.target).invoke(obj);
                return;
            case 8:
                ((PickerAction) this.target).invoke(obj);
                return;
            case 10:
                ((EventHandler) this.target).invoke(obj);
                return;
            case 11:
                ((ErrorHandler) this.target).invoke(obj);
                return;
            case 15:
                ((FunctionAdapter) this.target).invoke(obj);
                return;
            case 17:
                // Only this branch passes the ClickAction to a static handler together with the
                // value, instead of invoking it directly.
                Msg_Q_DIal.handleSelection((ClickAction) this.target, obj);
                return;
            case 19:
                ((LookupFunction) this.target).invoke(obj);
                return;
            case 22:
                ((MapperFunction) this.target).invoke(obj);
                return;
            case 24:
                ((QueryFunction) this.target).invoke(obj);
                return;
            case 26:
                ((ClickAction) this.target).invoke(obj);
                return;
            default:
                ((ClickAction) this.target).invoke(obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Each branch rejects a null obj under the name p0 before the target runs, then casts the
        // result to that branch's type. For code 20, a mapper returning 42L yields Long 42, while
        // one returning a String throws ClassCastException here.
        switch (this.opCode) {
            case 12:
                MapperFunction vm = (MapperFunction) this.target;
                Preconditions.checkNotNullParameter(obj, "p0");
                return (ResultPayload) vm.invoke(obj);
            case 13:
                MapperFunction vm2 = (MapperFunction) this.target;
                Preconditions.checkNotNullParameter(obj, "p0");
                return (ResultPayload) vm2.invoke(obj);
            case 20:
                MapperFunction vm3 = (MapperFunction) this.target;
                Preconditions.checkNotNullParameter(obj, "p0");
                return (Long) vm3.invoke(obj);
            case 21:
                MapperFunction vm4 = (MapperFunction) this.target;
                Preconditions.checkNotNullParameter(obj, "p0");
                return (Long) vm4.invoke(obj);
            case 23:
                LookupFunction ln = (LookupFunction) this.target;
                Preconditions.checkNotNullParameter(obj, "p0");
                return (TaskSource) ln.invoke(obj);
            case 25:
                QueryFunction nn = (QueryFunction) this.target;
                Preconditions.checkNotNullParameter(obj, "p0");
                return (TaskSource) nn.invoke(obj);
            case 28:
                MapperFunction vm5 = (MapperFunction) this.target;
                Preconditions.checkNotNullParameter(obj, "p0");
                return (ItemModel) vm5.invoke(obj);
            default:
                MapperFunction vm6 = (MapperFunction) this.target;
                Preconditions.checkNotNullParameter(obj, "p0");
                return (ItemModel) vm6.invoke(obj);
        }
    }

    @Override
    public boolean test(Object obj) {
        // Both branches behave the same. The Boolean result is unboxed, so a mapper returning null
        // throws NullPointerException instead of answering false.
        switch (this.opCode) {
            case 1:
                MapperFunction vm = (MapperFunction) this.target;
                Preconditions.checkNotNullParameter(obj, "p0");
                return ((Boolean) vm.invoke(obj)).booleanValue();
            default:
                MapperFunction vm2 = (MapperFunction) this.target;
                Preconditions.checkNotNullParameter(obj, "p0");
                return ((Boolean) vm2.invoke(obj)).booleanValue();
        }
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        // Codes 4 and 9 run their handlers only for the effect and return Unit.INSTANCE. Code 2
        // returns the reducer's result as a Conversation, and every other code returns it as a
        // List.
        switch (this.opCode) {
            case 2:
                StateReducer stateReducer = (StateReducer) this.target;
                Preconditions.checkNotNullParameter(obj, "p0");
                Preconditions.checkNotNullParameter(obj2, "p1");
                return (Conversation) stateReducer.invoke(obj, obj2);
            case 4:
                BiMapper biMapper = (BiMapper) this.target;
                Preconditions.checkNotNullParameter(obj, "p0");
                Preconditions.checkNotNullParameter(obj2, "p1");
                biMapper.invoke(obj, obj2);
                return Unit.INSTANCE;
            case 9:
                PairConsumer pairConsumer = (PairConsumer) this.target;
                Preconditions.checkNotNullParameter(obj, "p0");
                Preconditions.checkNotNullParameter(obj2, "p1");
                pairConsumer.invoke(obj, obj2);
                return Unit.INSTANCE;
            default:
                StateReducer stateReducer2 = (StateReducer) this.target;
                Preconditions.checkNotNullParameter(obj, "p0");
                Preconditions.checkNotNullParameter(obj2, "p1");
                return (List) stateReducer2.invoke(obj, obj2);
        }
    }
}
