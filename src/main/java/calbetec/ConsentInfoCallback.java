/*
 * Adapts one stored target object to several callback interfaces: the reactive Consumer, the one-
 * and two-argument Function types, and the consent update listener. The kind fixed at construction
 * picks, inside each method, which type the target is cast to and whether its result is returned.
 * Kind numbers are spread across accept and both apply methods, so an instance works only through
 * the method whose switch lists its kind. onConsentInfoUpdateSuccess ignores kind and treats the
 * target as a PrivacyActivity.
 */
package calbetec;

import kotlin.Unit;

import com.google.android.gms.internal.consent_sdk.zza;
import com.raldavex.messenger.activitys.PrivacyActivity;
import com.raldavex.messenger.general.exts.Quick_color;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Queue;

public final class ConsentInfoCallback implements Consumer, Function, BiFunction, ConsentInfoUpdateListener {
    public final int kind;
    /**
     * Held as Object and cast on every call, so a target that does not match the type chosen by
     * kind fails with ClassCastException.
     */
    public final Object target;

    public ConsentInfoCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        PrivacyActivity activity = (PrivacyActivity) this.target;
        // Nothing happens when the shared consent information reports no form available. Otherwise
        // two ConsentFormListener objects, built with 3 and 4, are passed on after the current
        // time in milliseconds is added to a queue.
        if (PrivacyActivity.consentInformation.isConsentFormAvailable()) {
            ConsentFormListener successListener = new ConsentFormListener(3);
            ConsentFormListener failureListener = new ConsentFormListener(4);
            zza consentManager = zza.zza(activity);
            ((Queue) consentManager.zzd().zzb.get()).add(System.currentTimeMillis());
            consentManager.zzc().zzb(successListener, failureListener, false);
        }
    }

    @Override
    public void accept(Object obj) {
        // Each listed kind casts the target to its handler type and drops the returned value.
        // Kinds 0, 1, 3, 4, 6 and 7 share ConsumerLambda; 5 and 9 share ConsumerAction; 12 and 13
        // share ConsumerBlock; 15 and 16 share ValueHandler; and 19, 21 and 24 share
        // ResultHandler.
        switch (this.kind) {
            case 0:
                ((ConsumerLambda) this.target).invoke(obj);
                return;
            case 1:
                ((ConsumerLambda) this.target).invoke(obj);
                return;
            case 3:
                ((ConsumerLambda) this.target).invoke(obj);
                return;
            case 4:
                ((ConsumerLambda) this.target).invoke(obj);
                return;
            case 5:
                ((ConsumerAction) this.target).invoke(obj);
                return;
            case 6:
                ((ConsumerLambda) this.target).invoke(obj);
                return;
            case 7:
                ((ConsumerLambda) this.target).invoke(obj);
                return;
            case 9:
                ((ConsumerAction) this.target).invoke(obj);
                return;
            case 12:
                ((ConsumerBlock) this.target).invoke(obj);
                return;
            case 13:
                ((ConsumerBlock) this.target).invoke(obj);
                return;
            case 14:
                ((ItemHandler) this.target).invoke(obj);
                return;
            case 15:
                ((ValueHandler) this.target).invoke(obj);
                return;
            case 16:
                ((ValueHandler) this.target).invoke(obj);
                return;
            case 19:
                ((ResultHandler) this.target).invoke(obj);
                return;
            case 21:
                ((ResultHandler) this.target).invoke(obj);
                return;
            case 23:
                ((EventCallback) this.target).invoke(obj);
                return;
            case 24:
                ((ResultHandler) this.target).invoke(obj);
                return;
            case 26:
                ((StringMapper) this.target).invoke(obj);
                return;
            // Any unlisted kind ends here and treats the target as a ColorHandler, including kinds
            // meant for apply such as 8.
            default:
                ((ColorHandler) this.target).invoke(obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        // Both arguments go through the non-null checks before the target runs. Kinds 8, 20 and 22
        // discard the target's result and return Unit.INSTANCE, while any other kind returns what
        // PairMapper produces.
        switch (this.kind) {
            case 8: {
                PairAction pairAction = (PairAction) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                pairAction.invoke(obj, obj2);
                return Unit.INSTANCE;
            }
            case 20: {
                PairHandler pairHandler = (PairHandler) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                pairHandler.invoke(obj, obj2);
                return Unit.INSTANCE;
            }
            case 22: {
                PairAction pairAction = (PairAction) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                pairAction.invoke(obj, obj2);
                return Unit.INSTANCE;
            }
            default: {
                PairMapper pairMapper = (PairMapper) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                return pairMapper.invoke(obj, obj2);
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        // Kinds 2, 10 and 11 cast the target's result to String, Integer or String, so a target
        // that returns another type throws ClassCastException here.
        switch (this.kind) {
            case 2: {
                ValueMapper valueMapper = (ValueMapper) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (String) valueMapper.invoke(obj);
            }
            case 10: {
                ValueMapper valueMapper = (ValueMapper) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Integer) valueMapper.invoke(obj);
            }
            case 11: {
                StringMapper stringMapper = (StringMapper) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (String) stringMapper.invoke(obj);
            }
            case 25:
                // Kind 25 is the only case here with no non-null check; the argument and the
                // ColorHandler go straight to Quick_color.applyHandler.
                return Quick_color.applyHandler((ColorHandler) this.target, obj);
            default: {
                EntryMapper entryMapper = (EntryMapper) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (MappedResult) entryMapper.invoke(obj);
            }
        }
    }
}
