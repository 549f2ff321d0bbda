/*
 * Turns back-gesture events into calls on the callbacks held by a BackDispatcher. The kind value
 * picks the phase: 0 handles a gesture start and any other value handles progress. Both phases
 * search the owner's callback list from its end for the last enabled callback. A start replaces
 * the owner's activeCallback, and progress prefers that stored callback, so a start should come
 * before progress events for the same gesture.
 */
package calbetec;

import kotlin.Unit;

import java.util.ListIterator;

public final class BackEventHandler extends LambdaBase implements FunctionOneArg {
    public final BackDispatcher owner;
    /**
     * Only 0 is tested in invoke, so every other value acts as progress.
     */
    public final int kind;

    public BackEventHandler(BackDispatcher owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        switch (this.kind) {
            case 0:
                // Back gesture started: the last enabled callback becomes the active one
                BackEvent backEvent = (BackEvent) obj;
                Intrinsics.checkNotNullParameter(backEvent, "backEvent");
                BackDispatcher backDispatcher = this.owner;
                CallbackList callbackList = backDispatcher.callbacks;
                // Starting the iterator at size() and stepping with previous() visits callbacks
                // newest first, and the loop stops at the first enabled one.
                ListIterator listIterator = callbackList.listIterator(callbackList.size());
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        // With no enabled callback, obj2 stays null and that null is stored as the
                        // active callback below.
                        obj2 = null;
                        break;
                    }
                    obj2 = listIterator.previous();
                    if (((BackPressedCallbackBase) obj2).isEnabled()) {
                        break;
                    }
                }
                BackPressedCallbackBase backPressedCallbackBase = (BackPressedCallbackBase) obj2;
                // cancelActive runs only while an earlier callback is still recorded, and it runs
                // before the field is overwritten, so it still sees the old callback.
                if (backDispatcher.activeCallback != null) {
                    backDispatcher.cancelActive();
                }
                backDispatcher.activeCallback = backPressedCallbackBase;
                if (backPressedCallbackBase != null) {
                    backPressedCallbackBase.handleOnBackStarted(backEvent);
                }
                return Unit.INSTANCE;
            default:
                // Back gesture progressed: notify the active callback, or else the last enabled one
                BackEvent backEvent2 = (BackEvent) obj;
                Intrinsics.checkNotNullParameter(backEvent2, "backEvent");
                BackDispatcher backDispatcher2 = this.owner;
                BackPressedCallbackBase backPressedCallbackBase2 = backDispatcher2.activeCallback;
                // With no active callback, for example when the start found none enabled, the same
                // backward search picks the last enabled callback for this event only and does not
                // store it.
                if (backPressedCallbackBase2 == null) {
                    CallbackList callbackList2 = backDispatcher2.callbacks;
                    ListIterator listIterator2 = callbackList2.listIterator(callbackList2.size());
                    while (true) {
                        Object obj3;
                        if (listIterator2.hasPrevious()) {
                            obj3 = listIterator2.previous();
                            if (!((BackPressedCallbackBase) obj3).isEnabled()) {
                                continue;
                            }
                        } else {
                            obj3 = null;
                        }
                        backPressedCallbackBase2 = (BackPressedCallbackBase) obj3;
                        break;
                    }
                }
                if (backPressedCallbackBase2 != null) {
                    backPressedCallbackBase2.handleOnBackProgressed(backEvent2);
                }
                return Unit.INSTANCE;
        }
    }
}
