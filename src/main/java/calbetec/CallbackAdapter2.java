/*
 * Adapts one wrapped callback object to several RxJava functional interfaces and a provider hook,
 * using an integer kind chosen at construction to decide which type the target is cast to and how
 * the call is forwarded. Each interface method reads kind, casts target and forwards its
 * arguments. The wrappers that check arguments reject nulls first, then return either the
 * callback's result cast to the expected type or the shared UnitResult instance. Only handle
 * ignores kind.
 */
package calbetec;

import com.google.android.gms.tasks.Task;
import com.raldavex.messenger.general.Qumsg_title_view;
import com.raldavex.messenger.smsreceiver.Recive_thread_bl;

import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Predicate;

import java.util.Set;
import java.util.concurrent.Executor;

public final class CallbackAdapter2 implements Consumer, Function, BiFunction, Predicate, Function3, ProviderHandler {
    /**
     * Selector fixed at construction and read by accept, apply and test; it must match the type
     * stored in target, or the cast in the chosen branch throws ClassCastException.
     */
    public final int kind;
    /**
     * The wrapped callback, held only as Object; each branch casts it to the handler type that
     * branch expects.
     */
    public final Object target;

    public CallbackAdapter2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // calbetec.ProviderHandler
    public void handle(ComponentProvider provider) {
        // Whatever kind was given, target must be a StateSubscriber when this method runs.
        StateSubscriber subscriber = (StateSubscriber) this.target;
        // Looks up the component registered under "firebase" and takes its subscriptionsHandler,
        // whose three reference fields are used below as a set, a cache and an executor.
        ActionCallback callbackH = ((ConfigComponent) (ProvidedComponent) provider.get()).get("firebase").subscriptionsHandler;
        ((Set) callbackH.contentRef).add(subscriber);
        Task actionCallback = ((ConfigCache) callbackH.ownerRef).load();
        // The listener runs on the handler's executor once the load succeeds, and receives the
        // handler, the task and the subscriber, with kind 7.
        actionCallback.addOnSuccessListener((Executor) callbackH.targetRef, new SuccessListenerAdapter(callbackH, actionCallback, subscriber, 7));
    }

    @Override // io.reactivex.functions.Function3
    public Object apply(Object first, Object second, Object third) {
        TriFunctionCallback tz = (TriFunctionCallback) this.target;
        // All three arguments are checked in order before the call, so a null stops it before tz
        // sees anything.
        ParamChecks.checkNotNullParameter(first, "p0");
        ParamChecks.checkNotNullParameter(second, "p1");
        ParamChecks.checkNotNullParameter(third, "p2");
        tz.call(first, second, third);
        // Whatever tz returns is dropped; callers always get the shared UnitResult.
        return UnitResult.INSTANCE;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        int i = this.kind;
        Object callback = this.target;
        // Kinds 0, 2, 9, 10 and 22 all forward to a FunctionOneArg, 19 and 23 to an ItemHandler,
        // 25 and 26 to an UpdateHandler; no null check is made here, so obj reaches the callback
        // as given.
        switch (i) {
            case 0:
                ((FunctionOneArg) callback).invoke(obj);
                return;
            case 2:
                ((FunctionOneArg) callback).invoke(obj);
                return;
            case 9:
                ((FunctionOneArg) callback).invoke(obj);
                return;
            case 10:
                ((FunctionOneArg) callback).invoke(obj);
                return;
            case 18:
                // Title-view values are handed to a static helper on Qumsg_title_view together
                // with the callback, not invoked directly.
                Qumsg_title_view.consumeValue((TitleViewFunction) callback, obj);
                return;
            case 19:
                int threadState = Recive_thread_bl.receiverState;
                ((ItemHandler) callback).invoke(obj);
                return;
            case 20:
                int receiverState = Recive_thread_bl.receiverState;
                ((ActionConsumer) callback).invoke(obj);
                return;
            case 22:
                ((FunctionOneArg) callback).invoke(obj);
                return;
            case 23:
                ((ItemHandler) callback).invoke(obj);
                return;
            case 24:
                ((ResultHandler) callback).invoke(obj);
                return;
            case 25:
                ((UpdateHandler) callback).invoke(obj);
                return;
            case 26:
                ((UpdateHandler) callback).invoke(obj);
                return;
            case 28:
                ((EventHandler) callback).invoke(obj);
                return;
            // Any kind not listed, including kinds built for the other interfaces, lands here, so
            // a target that is not a DefaultHandler fails with ClassCastException.
            default:
                ((DefaultHandler) callback).invoke(obj);
                return;
        }
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        // Kinds 1 and 6 expect a String, 8 an Integer and 14 an ObservableSource; the result cast
        // throws ClassCastException if the mapper returns another type.
        switch (this.kind) {
            case 1: {
                ConversationMapper conversationMapper = (ConversationMapper) this.target;
                ParamChecks.checkNotNullParameter(obj, "p0");
                return (String) conversationMapper.invoke(obj);
            }
            case 6: {
                ConversationMapper conversationMapper = (ConversationMapper) this.target;
                ParamChecks.checkNotNullParameter(obj, "p0");
                return (String) conversationMapper.invoke(obj);
            }
            case 8: {
                ConversationMapper conversationMapper = (ConversationMapper) this.target;
                ParamChecks.checkNotNullParameter(obj, "p0");
                return (Integer) conversationMapper.invoke(obj);
            }
            case 14: {
                ConversationMapper conversationMapper = (ConversationMapper) this.target;
                ParamChecks.checkNotNullParameter(obj, "p0");
                return (ObservableSource) conversationMapper.invoke(obj);
            }
            case 15:
                return Qumsg_title_view.mapValue((TitleViewFunction) this.target, obj);
            case 16:
                return Qumsg_title_view.mapResult((TitleViewFunction) this.target, obj);
            // Every kind other than 1, 6, 8, 14, 15 and 16 is treated as a LongMapper.
            default:
                return Qumsg_title_view.applyMapper((LongMapper) this.target, obj);
        }
    }

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object obj) {
        // All four branches behave the same: the mapper's result is unboxed, so a null return
        // throws NullPointerException and a non-Boolean throws ClassCastException.
        switch (this.kind) {
            case 4: {
                ConversationMapper conversationMapper = (ConversationMapper) this.target;
                ParamChecks.checkNotNullParameter(obj, "p0");
                return ((Boolean) conversationMapper.invoke(obj)).booleanValue();
            }
            case 11: {
                ConversationMapper conversationMapper = (ConversationMapper) this.target;
                ParamChecks.checkNotNullParameter(obj, "p0");
                return ((Boolean) conversationMapper.invoke(obj)).booleanValue();
            }
            case 12: {
                ConversationMapper conversationMapper = (ConversationMapper) this.target;
                ParamChecks.checkNotNullParameter(obj, "p0");
                return ((Boolean) conversationMapper.invoke(obj)).booleanValue();
            }
            default: {
                ConversationMapper conversationMapper = (ConversationMapper) this.target;
                ParamChecks.checkNotNullParameter(obj, "p0");
                return ((Boolean) conversationMapper.invoke(obj)).booleanValue();
            }
        }
    }

    @Override // io.reactivex.functions.BiFunction
    public Object apply(Object first, Object second) {
        // Kind 3 runs a pair action for its effect and returns UnitResult; any other kind reduces
        // the two values to a CharSequence.
        switch (this.kind) {
            case 3:
                PairAction pairAction = (PairAction) this.target;
                ParamChecks.checkNotNullParameter(first, "p0");
                ParamChecks.checkNotNullParameter(second, "p1");
                pairAction.invoke(first, second);
                return UnitResult.INSTANCE;
            default:
                StateReducer stateReducer = (StateReducer) this.target;
                ParamChecks.checkNotNullParameter(first, "p0");
                ParamChecks.checkNotNullParameter(second, "p1");
                return (CharSequence) stateReducer.invoke(first, second);
        }
    }
}
