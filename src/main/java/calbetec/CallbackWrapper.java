/*
 * Adapts one wrapped callback object to RxJava's Function, Consumer, Predicate and BiFunction
 * interfaces and to the content-commit callback, so one instance can be passed wherever any of
 * them is expected. The int given at construction picks, in each interface method, which interface
 * the target is cast to and how the result is cast back; types with no case of their own fall
 * through to MainViewModel static helpers. onCommitContent ignores the type and always treats the
 * target as the message edit text. Both fields are final and set once, so the type must agree with
 * the target's runtime class, or the casts throw ClassCastException.
 */
package calbetec;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import com.raldavex.messenger.general.Msg_etd_txt;
import com.raldavex.messenger.home.MainViewModel;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.Map;

public final class CallbackWrapper implements Function, Consumer, Predicate, ContentCommitCallback, BiFunction {
    /**
     * The wrapped callback or view. It is cast to a different interface depending on the method
     * called and the type, e.g. apply with type 12 expects a ValueTransform, while onCommitContent
     * always expects a Msg_etd_txt.
     */
    public final Object target;
    // Selects which wrapped callback is invoked and how its result is cast
    public final int type;

    public CallbackWrapper(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Turns content committed by an input method into a ClipData holding the content URI and its
     * description, with source 2, and passes it to the edit text. On a failed permission request
     * it logs and returns false without inserting anything.
     */
    @Override
    public boolean onCommitContent(InputContentWrapper inputContentWrapper, int flags, Bundle bundle) {
        Msg_etd_txt messageEditText = (Msg_etd_txt) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        // Flag 1 asks for a read permission grant on the content URI
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                inputContentWrapper.info.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) inputContentWrapper.info.getInfoObject();
            // Copying rather than reusing the incoming Bundle keeps the caller's extras unchanged
            // when the info object is added below.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            // Stores the original input content info in the extras so the receiver can reach it
            // alongside the clip.
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        InputContentInfoImpl inputContent = inputContentWrapper.info;
        ClipData clipData = new ClipData(inputContent.getDescription(), new ClipData.Item(inputContent.getContentUri()));
        ContentInfoBuilder builder;
        // From API 31 the platform-backed builder is used; below that the clip and source are
        // written straight into the compat builder's fields. Both paths then get the same link URI
        // and extras.
        if (sdkInt >= 31) {
            builder = new PlatformContentInfoBuilder(clipData, 2);
        } else {
            CompatContentInfoBuilder compatBuilder = new CompatContentInfoBuilder();
            builder = compatBuilder;
            compatBuilder.clip = clipData;
            compatBuilder.source = 2;
        }
        builder.setLinkUri(inputContent.getLinkUri());
        builder.setExtras(bundle);
        // Returns true only when performReceiveContent gives back null, meaning no leftover
        // content was returned.
        return ViewCompatStore.performReceiveContent(messageEditText, builder.build()) == null;
    }

    /**
     * Each listed type casts the target and calls invoke with the value. Types 3 and 4 both go to
     * ValueCallback, and types 9, 11, 13 and 14 all go to FunctionOneArg. Any other type, such as
     * 0 or 2, is sent to MainViewModel.acceptState with the target as a StateHandler.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 1:
                ((ValueFunction) this.target).invoke(obj);
                return;
            case 3:
                ((ValueCallback) this.target).invoke(obj);
                return;
            case 4:
                ((ValueCallback) this.target).invoke(obj);
                return;
            case 6:
                ((ValueAction) this.target).invoke(obj);
                return;
            case 7:
                ((ConsumerAction) this.target).invoke(obj);
                return;
            case 8:
                ((ClickAction) this.target).invoke(obj);
                return;
            case 9:
                ((FunctionOneArg) this.target).invoke(obj);
                return;
            case 11:
                ((FunctionOneArg) this.target).invoke(obj);
                return;
            case 13:
                ((FunctionOneArg) this.target).invoke(obj);
                return;
            case 14:
                ((FunctionOneArg) this.target).invoke(obj);
                return;
            case 19:
                ((ClickAction) this.target).invoke(obj);
                return;
            default:
                MainViewModel.acceptState((StateHandler) this.target, obj);
                return;
        }
    }

    /**
     * Cases 0, 2, 5, 12, 15 and 18 reject a null input through checkNotNullParameter before
     * invoking. They then cast the result to Result, Long or Map, so a target returning another
     * type fails here with ClassCastException. Type 24 and every unlisted type delegate to
     * MainViewModel.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                ConsumerAction consumerAction = (ConsumerAction) this.target;
                Preconditions.checkNotNullParameter(obj, "p0");
                obj = consumerAction.invoke(obj);
                return (Result) obj;
            case 2:
                ValueFunction valueFunction = (ValueFunction) this.target;
                Preconditions.checkNotNullParameter(obj, "p0");
                obj = valueFunction.invoke(obj);
                return (Result) obj;
            case 5:
                ValueCallback valueCallback = (ValueCallback) this.target;
                Preconditions.checkNotNullParameter(obj, "p0");
                obj = valueCallback.invoke(obj);
                return (Result) obj;
            case 12:
                ValueTransform valueTransform = (ValueTransform) this.target;
                Preconditions.checkNotNullParameter(obj, "p0");
                obj = valueTransform.invoke(obj);
                return (Long) obj;
            case 15:
                FunctionOneArg valueConsumer = (FunctionOneArg) this.target;
                Preconditions.checkNotNullParameter(obj, "p0");
                obj = valueConsumer.invoke(obj);
                return (Result) obj;
            case 18:
                ValueTransform valueTransform2 = (ValueTransform) this.target;
                Preconditions.checkNotNullParameter(obj, "p0");
                obj = valueTransform2.invoke(obj);
                return (Map) obj;
            case 24:
                return MainViewModel.applyTransform((ValueTransform) this.target, obj);
            default:
                return MainViewModel.applyMapping((ValueTransform) this.target, obj);
        }
    }

    /**
     * Types 10 and 16 reject a null input, invoke the transform and unbox its result as a Boolean,
     * so a null result throws NullPointerException. Types 23, 26, 27 and all others delegate to
     * separate MainViewModel tests.
     */
    @Override
    public final boolean test(Object obj) {
        switch (this.type) {
            case 10:
                ValueTransform valueTransform = (ValueTransform) this.target;
                Preconditions.checkNotNullParameter(obj, "p0");
                obj = valueTransform.invoke(obj);
                return ((Boolean) obj).booleanValue();
            case 16:
                ValueTransform valueTransform2 = (ValueTransform) this.target;
                Preconditions.checkNotNullParameter(obj, "p0");
                obj = valueTransform2.invoke(obj);
                return ((Boolean) obj).booleanValue();
            case 23:
                return MainViewModel.testFilter((ValueTransform) this.target, obj);
            case 26:
                return MainViewModel.testCondition((ValueTransform) this.target, obj);
            case 27:
                return MainViewModel.testMatch((ValueTransform) this.target, obj);
            default:
                return MainViewModel.testPredicate((ValueTransform) this.target, obj);
        }
    }

    /**
     * Two-argument form: type 21 reduces the pair through a StateReducer. Any other type combines
     * the two values through a BinaryTransform.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.type) {
            case 21:
                return MainViewModel.combineState((StateReducer) this.target, obj, obj2);
            default:
                return MainViewModel.combineValues((BinaryTransform) this.target, obj, obj2);
        }
    }
}
