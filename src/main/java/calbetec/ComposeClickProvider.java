/*
 * Supplies, on demand, the event streams and the view model that the compose activity wires up, as
 * a Producer whose variant, fixed at construction, picks what invoke() builds. Most variants read
 * a view field from the activity, stop with that field's name if it is still null, and turn the
 * view's clicks into Unit events. A few return streams owned by the message, attachment or chip
 * adapters, and one returns the screen's ComposeViewModel. Because invoke() reads the activity's
 * fields when it is called, it has to run after those views, adapters and the factory are
 * assigned.
 */
package calbetec;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.raldavex.messenger.All_ui.msgcompose.Act__compose;
import com.raldavex.messenger.general.Msg_etd_txt;
import com.raldavex.messenger.general.Qu_msg_txtviewNormal;
import com.raldavex.messenger.general.ViewModelFactory;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

/**
 * One instance is created per stream, each with its own variant, and each instance builds a fresh
 * object every time invoke() is called.
 */
public final class ComposeClickProvider implements Producer {
    /**
     * Selects the switch branch in invoke(). Values 0 to 16 have their own branches, and any other
     * value, negative ones included, takes the chip adapter branch.
     */
    public final int variant;
    /**
     * Activity whose views, adapters and factory are read lazily inside invoke(), not in the
     * constructor.
     */
    public final Act__compose compose;

    public ComposeClickProvider(Act__compose compose, int index) {
        this.variant = index;
        this.compose = compose;
    }

    // Each variant builds one of the compose screen's event streams or its view model.
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                boolean DEBUG = Act__compose.DEBUG;
                // The attach icon and the background area behind it feed one merged stream, so a
                // subscriber gets one Unit for a tap on either of them.
                ImageView btnAttach = this.compose.imgAttach;
                if (btnAttach != null) {
                    Observable btnObservable = ViewClicks.clicks(btnAttach).map(AnyToUnitMapper.INSTANCE);
                    Checks.checkExpressionNotNull(btnObservable, "RxView.clicks(this).map(AnyToUnit)");

                    View attachArea = this.compose.epsonlAttachingBackground;
                    if (attachArea != null) {
                        Observable areaObservable = ViewClicks.clicks(attachArea).map(AnyToUnitMapper.INSTANCE);
                        Checks.checkExpressionNotNull(areaObservable, "RxView.clicks(this).map(AnyToUnit)");

                        return Observable.merge(btnObservable, areaObservable);
                    }
                    // Reports the unset field by name. If that call ever returned, throw null
                    // would still end the branch with a NullPointerException.
                    Checks.throwUninitialized("epsonlAttachingBackground");
                    throw null;
                }
                Checks.throwUninitialized("imgAttach");
                throw null;

            // Cases 1 to 4 follow one pattern: the row layout and its text label are merged, so a
            // tap on the icon area or on the words emits the same Unit.
            case 1:
                LinearLayout cameraBtn = this.compose.llCamera;
                if (cameraBtn != null) {
                    Observable cameraObservable = ViewClicks.clicks(cameraBtn).map(AnyToUnitMapper.INSTANCE);
                    Checks.checkExpressionNotNull(cameraObservable, "RxView.clicks(this).map(AnyToUnit)");

                    Qu_msg_txtviewNormal cameraText = this.compose.tvCam;
                    if (cameraText != null) {
                        Observable textObservable = ViewClicks.clicks(cameraText).map(AnyToUnitMapper.INSTANCE);
                        Checks.checkExpressionNotNull(textObservable, "RxView.clicks(this).map(AnyToUnit)");
                        return Observable.merge(cameraObservable, textObservable);
                    }
                    Checks.throwUninitialized("tvCam");
                    throw null;
                }
                Checks.throwUninitialized("llCamera");
                throw null;

            case 2:
                LinearLayout photoBtn = this.compose.llPhoto;
                if (photoBtn != null) {
                    Observable photoObservable = ViewClicks.clicks(photoBtn).map(AnyToUnitMapper.INSTANCE);
                    Checks.checkExpressionNotNull(photoObservable, "RxView.clicks(this).map(AnyToUnit)");

                    Qu_msg_txtviewNormal photoText = this.compose.tvPhoto;
                    if (photoText != null) {
                        Observable textObservable = ViewClicks.clicks(photoText).map(AnyToUnitMapper.INSTANCE);
                        Checks.checkExpressionNotNull(textObservable, "RxView.clicks(this).map(AnyToUnit)");
                        return Observable.merge(photoObservable, textObservable);
                    }
                    Checks.throwUninitialized("tvPhoto");
                    throw null;
                }
                Checks.throwUninitialized("llPhoto");
                throw null;

            case 3:
                LinearLayout scheduleBtn = this.compose.llSchedule;
                if (scheduleBtn != null) {
                    Observable scheduleObservable = ViewClicks.clicks(scheduleBtn).map(AnyToUnitMapper.INSTANCE);
                    Checks.checkExpressionNotNull(scheduleObservable, "RxView.clicks(this).map(AnyToUnit)");

                    Qu_msg_txtviewNormal scheduleText = this.compose.tvSche;
                    if (scheduleText != null) {
                        Observable textObservable = ViewClicks.clicks(scheduleText).map(AnyToUnitMapper.INSTANCE);
                        Checks.checkExpressionNotNull(textObservable, "RxView.clicks(this).map(AnyToUnit)");
                        return Observable.merge(scheduleObservable, textObservable);
                    }
                    Checks.throwUninitialized("tvSche");
                    throw null;
                }
                Checks.throwUninitialized("llSchedule");
                throw null;

            case 4:
                LinearLayout contactBtn = this.compose.llContact;
                if (contactBtn != null) {
                    Observable contactObservable = ViewClicks.clicks(contactBtn).map(AnyToUnitMapper.INSTANCE);
                    Checks.checkExpressionNotNull(contactObservable, "RxView.clicks(this).map(AnyToUnit)");

                    Qu_msg_txtviewNormal contactText = this.compose.tvc;
                    if (contactText != null) {
                        Observable textObservable = ViewClicks.clicks(contactText).map(AnyToUnitMapper.INSTANCE);
                        Checks.checkExpressionNotNull(textObservable, "RxView.clicks(this).map(AnyToUnit)");
                        return Observable.merge(contactObservable, textObservable);
                    }
                    Checks.throwUninitialized("tvc");
                    throw null;
                }
                Checks.throwUninitialized("llContact");
                throw null;

            // Returns the edit text's own selection stream as it is, without mapping it to Unit.
            case 5:
                DEBUG = Act__compose.DEBUG;
                return this.compose.getMessageEditText().getContentSelected();

            // Unlike the attach and row cases, the SIM button has no companion view, so its clicks
            // are returned without a merge.
            case 6:
                DEBUG = Act__compose.DEBUG;
                ImageView simButton = this.compose.imgSim;
                if (simButton != null) {
                    Observable simObservable = ViewClicks.clicks(simButton).map(AnyToUnitMapper.INSTANCE);
                    Checks.checkExpressionNotNull(simObservable, "RxView.clicks(this).map(AnyToUnit)");
                    return simObservable;
                }
                Checks.throwUninitialized("imgSim");
                throw null;

            case 7:
                ImageView cancelSchedule = this.compose.scheduledCancel;
                if (cancelSchedule != null) {
                    Observable cancelObservable = ViewClicks.clicks(cancelSchedule).map(AnyToUnitMapper.INSTANCE);
                    Checks.checkExpressionNotNull(cancelObservable, "RxView.clicks(this).map(AnyToUnit)");
                    return cancelObservable;
                }
                Checks.throwUninitialized("scheduledCancel");
                throw null;

            case 8:
                DEBUG = Act__compose.DEBUG;
                ImageView sendButton = this.compose.imgSend;
                if (sendButton != null) {
                    Observable sendObservable = ViewClicks.clicks(sendButton).map(AnyToUnitMapper.INSTANCE);
                    Checks.checkExpressionNotNull(sendObservable, "RxView.clicks(this).map(AnyToUnit)");
                    // throttleFirst passes the first tap and drops any others within the next 500
                    // ms. Taps at 0, 200 and 600 ms give emissions at 0 and 600 ms, which keeps a
                    // quick double tap from sending twice.
                    Observable throttled = sendObservable.throttleFirst(500L, TimeUnit.MILLISECONDS);
                    // ComposeActions with variant 0 runs as a side effect on each tap that
                    // survives the throttle, through RxFunctionAdapter variant 2, before the value
                    // moves downstream.
                    ComposeActions listenerLambda = new ComposeActions(this.compose, 0);
                    Observable result = throttled.doOnNext(new RxFunctionAdapter(listenerLambda, 2));
                    MultiPurposeMapper mapper = new MultiPurposeMapper(1);
                    // MultiPurposeMapper variant 1 checks the value is non-null and returns
                    // Unit.INSTANCE, so subscribers still receive plain Unit events after the side
                    // effect.
                    return result.map(mapper::invoke);
                }
                Checks.throwUninitialized("imgSend");
                throw null;

            case 9:
                ViewModelFactory factory = this.compose.viewModelFactory;
                if (factory != null) {
                    ViewModelStore owner = this.compose.getViewModelStore();
                    CreationExtras extras = this.compose.getDefaultViewModelCreationExtras();
                    Checks.checkParameterNotNull(owner, "store");
                    Checks.checkParameterNotNull(extras, "defaultCreationExtras");
                    // The provider is bound to the activity's ViewModelStore, so the model lives
                    // in that store rather than in this producer.
                    ViewModelProvider provider = new ViewModelProvider(owner, factory, extras);
                    KotlinClassRef modelClass = Reflection.getKotlinClass(ComposeViewModel.class);
                    String className = modelClass.getQualifiedName();
                    // A Kotlin class reference has no qualified name for local or anonymous
                    // classes, and the store key below cannot be built without one.
                    if (className == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    // The key is the same default-key prefix plus class name that androidx uses,
                    // so later lookups for ComposeViewModel on this store get the same instance
                    // back.
                    return (ComposeViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
                }
                Checks.throwUninitialized("viewModelFactory");
                throw null;

            case 10:
                View backgroundView = this.compose.sendGroupBackground;
                if (backgroundView != null) {
                    Observable clicks = ViewClicks.clicks(backgroundView).map(AnyToUnitMapper.INSTANCE);
                    Checks.checkExpressionNotNull(clicks, "RxView.clicks(this).map(AnyToUnit)");
                    return clicks;
                }
                Checks.throwUninitialized("sendGroupBackground");
                throw null;

            // Cases 11 to 14 return streams held by the message adapter, which is reached through
            // a getter rather than a null-checked field.
            case 11:
                DEBUG = Act__compose.DEBUG;
                return this.compose.getMessageAdapter().itemClicks;

            case 12:
                DEBUG = Act__compose.DEBUG;
                return this.compose.getMessageAdapter().partClicks;

            case 13:
                DEBUG = Act__compose.DEBUG;
                return this.compose.getMessageAdapter().selectionChanges;

            case 14:
                DEBUG = Act__compose.DEBUG;
                return this.compose.getMessageAdapter().cancelClicks;

            case 15:
                DEBUG = Act__compose.DEBUG;
                AttachmentAdapter adapter = this.compose.adpattchscreen;
                if (adapter != null) {
                    // The adapter's source is cast to PublishSubject, so it has to hold one or the
                    // cast throws ClassCastException.
                    return (PublishSubject) adapter.source;
                }
                Checks.throwUninitialized("adpattchscreen");
                throw null;

            case 16:
                DEBUG = Act__compose.DEBUG;
                Msg_etd_txt editText = this.compose.getMessageEditText();
                // Builds a new text-change observable over the message edit text on each call.
                // Variant 1 picks that class's mode.
                return new TextChangeObservable(editText, 1);

            // Any variant not matched above, 17 or a negative one for example, returns the chip
            // adapter's subject.
            default:
                DEBUG = Act__compose.DEBUG;
                ChipAdapter chip = this.compose.adpchip;
                if (chip != null) {
                    return (PublishSubject) chip.source;
                }
                Checks.throwUninitialized("adpchip");
                throw null;
        }
    }
}
