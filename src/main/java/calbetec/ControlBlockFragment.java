/*
 * Screen controller for blocking settings. It inflates a layout with blocked-numbers,
 * blocked-messages and drop-switch rows, feeds three view-event streams to a presenter, and
 * renders the presenter's BlockingState back into the switch and the rows. The constructor sets up
 * the streams and builds the presenter from injected dependencies. createView must run before
 * render, which throws through throwUninitialized while checkbox or msgPV is still null.
 * onViewCreated ties each stream subscription to the lifecycle.
 */
package calbetec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldavex.messenger.R;
import com.raldavex.messenger.general.Pref_view_msg;
import com.raldavex.messenger.general.Q_msg_switch;
import com.raldavex.messenger.general.exts.Quick_color;
import com.raldavex.messenger.util.Pref_msg;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;

public final class ControlBlockFragment extends BaseController implements StateRenderer {

    public Q_msg_switch checkbox;

    public Pref_view_msg numberPV;
    public final LazyValue numberStream;

    public Pref_view_msg msgPV;
    public final LazyValue msgStream;
    public final LazyValue stateStream;
    public final ViewModelSubjects presenter;

    public Pref_view_msg switchView;

    /**
     * Each ControlBlockStreams source gets its own kind: 0 for the number stream, 1 for messages
     * and 2 for state. Each is wrapped in LazyValue and first read in onViewCreated.
     */
    public ControlBlockFragment() {
        ControlBlockStreams numberSource = new ControlBlockStreams(this, 0);
        this.numberStream = new LazyValue(numberSource);
        ControlBlockStreams msgSource = new ControlBlockStreams(this, 1);
        this.msgStream = new LazyValue(msgSource);
        ControlBlockStreams stateSource = new ControlBlockStreams(this, 2);
        this.stateStream = new LazyValue(stateSource);
        // The presenter gets its context, blocking repository and message preferences from the app
        // component.
        AppComponent component = AppInjector.component();
        Quick_color quick_color = (Quick_color) component.quickColorProvider.get();
        this.presenter = new ViewModelSubjects((Context) component.contextProvider.get(), component.blockingRepository(), (Pref_msg) component.prefMsgProvider.get());
        // viewMode and layoutRes are inherited settings; createView inflates layoutRes.
        this.viewMode = 2;
        this.layoutRes = R.layout.controll_block;
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        Preconditions.checkNotNullParameter(inflater, "inflater");
        Preconditions.checkNotNullParameter(container, "container");
        // attachToRoot is false, so container only supplies layout parameters and the caller
        // attaches the returned view.
        View viewInflate = inflater.inflate(this.layoutRes, container, false);
        View viewFindViewById = viewInflate.findViewById(R.id.blocked_Number);
        Preconditions.checkExpressionValueIsNotNull(viewFindViewById, "findViewById(...)");
        this.numberPV = (Pref_view_msg) viewFindViewById;
        View viewFindViewById2 = viewInflate.findViewById(R.id.blocked_Msgs);
        Preconditions.checkExpressionValueIsNotNull(viewFindViewById2, "findViewById(...)");
        this.msgPV = (Pref_view_msg) viewFindViewById2;
        View viewFindViewById3 = viewInflate.findViewById(R.id.swith_drop);
        Preconditions.checkExpressionValueIsNotNull(viewFindViewById3, "findViewById(...)");
        Pref_view_msg pref_view_msg = (Pref_view_msg) viewFindViewById3;
        this.switchView = pref_view_msg;
        // The checkbox is looked up inside the switch row rather than the whole layout, so it is
        // that row's own toggle.
        View viewFindViewById4 = pref_view_msg.findViewById(R.id.checkbox);
        Preconditions.checkExpressionValueIsNotNull(viewFindViewById4, "findViewById(...)");
        this.checkbox = (Q_msg_switch) viewFindViewById4;
        return viewInflate;
    }

    @Override
    public final ObservableStateHolder getPresenter() {
        ViewModelSubjects viewModelSubjects = this.presenter;
        if (viewModelSubjects == null) {
            // presenter is final and set in the constructor, so this branch only guards against
            // null. throwUninitialized always throws, and the throw null after it is never
            // reached.
            Preconditions.throwUninitialized("restorePresenter");
            throw null;
        }
        return viewModelSubjects;
    }

    @Override
    public final void onViewCreated(View view) {
        Preconditions.checkNotNullParameter(view, "view");
        ObservableStateHolder stateHolder = this.presenter;
        if (stateHolder == null) {
            Preconditions.throwUninitialized("restorePresenter");
            throw null;
        }
        // bindIntents hands this controller to the presenter before any stream subscription is
        // made.
        stateHolder.bindIntents(this);
        // as(autoDisposable(...)) binds the subscription to this controller's lifecycle, so it is
        // disposed at the matching end event without manual cleanup.
        Object numberProxy = ((Observable) this.numberStream.getValue()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        Preconditions.checkNotNullExpressionValue(numberProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) numberProxy).subscribe(new IntentConsumer(new PresenterBinding(2, stateHolder, this), 14));
        // Blocked-message clicks go to an action bound to this controller (kind 9). The state
        // stream below goes to one bound to the presenter (kind 10).
        Object msgProxy = ((Observable) this.msgStream.getValue()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        Preconditions.checkNotNullExpressionValue(msgProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) msgProxy).subscribe(new IntentConsumer(new BoundAction(this, 9), 15));
        Object stateProxy = ((Observable) this.stateStream.getValue()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        Preconditions.checkNotNullExpressionValue(stateProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) stateProxy).subscribe(new IntentConsumer(new BoundAction(stateHolder, 10), 16));
        setTitle(R.string.block_title);
        showBackButton(true);
    }

    @Override
    public final void render(Object obj) {
        // Expects a BlockingState; any other object fails the cast with ClassCastException.
        BlockingState state = (BlockingState) obj;
        Preconditions.checkNotNullParameter(state, "state");
        boolean dropEnabled = state.dropEnabled;
        Q_msg_switch q_msg_switch = this.checkbox;
        if (q_msg_switch == null) {
            Preconditions.throwUninitialized("checkbox");
            throw null;
        }
        // Example: dropEnabled true checks the switch and disables the blocked-messages row. false
        // unchecks the switch and enables the row again.
        q_msg_switch.setChecked(dropEnabled);
        View blockedMsgView = this.msgPV;
        if (blockedMsgView == null) {
            Preconditions.throwUninitialized("blockedMsg");
            throw null;
        }
        blockedMsgView.setEnabled(!dropEnabled);
    }
}
