package calbetec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldavex.messenger.R;
import com.raldavex.messenger.general.Msg_Q_DIal;
import com.raldavex.messenger.util.Pref_msg;

import io.reactivex.disposables.Disposable;

/**
 * Which action a swipe to the right and to the left does in the conversation list; a tap on a side
 * opens the list of actions to choose from.
 */
public final class SwipeActionsController extends BaseController implements SwipeActionRenderer, StateRenderer {
    public final Pref_msg prefs;
    public final SwipeActionsPresenter presenter;
    public Msg_Q_DIal actionsDialog;
    public ImageView rightIcon;
    public TextView rightLabel;
    public ImageView leftIcon;
    public TextView leftLabel;
    // true while the dialog chooses the right swipe
    private boolean choosingRight;
    private Disposable dialogClicks;

    public SwipeActionsController() {
        AppComponent component = AppInjector.component();
        this.prefs = (Pref_msg) component.prefsProvider.get();
        this.presenter = new SwipeActionsPresenter((android.content.Context) component.contextProvider.get(), this.prefs);
        this.layoutRes = R.layout.swipe_actions_controller;
        this.viewMode = 2;
    }

    @Override
    public ObservableStateHolder getPresenter() {
        return this.presenter;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(this.layoutRes, container, false);
        this.rightIcon = view.findViewById(R.id.iv_right);
        this.rightLabel = view.findViewById(R.id.tv_right);
        this.leftIcon = view.findViewById(R.id.iv_left);
        this.leftLabel = view.findViewById(R.id.tv_left);
        view.findViewById(R.id.swipe_right).setOnClickListener(v -> openDialog(true));
        view.findViewById(R.id.swipe_left).setOnClickListener(v -> openDialog(false));
        return view;
    }

    @Override
    public void onViewCreated(View view) {
        this.presenter.bind(this);
    }

    @Override
    public void onViewBound(View view) {
        setTitle(R.string.st_swipe_actions);
    }

    private void openDialog(boolean right) {
        if (getActivity() == null) {
            return;
        }
        this.choosingRight = right;
        if (this.actionsDialog == null) {
            this.actionsDialog = AppInjector.component().createQuickDial();
            this.actionsDialog.getAdapter().setData(R.array.sts_swipe_actions, -1);
            this.dialogClicks = this.actionsDialog.getAdapter().getMenuItemClicks().subscribe(index -> {
                this.actionsDialog.dismiss();
                (this.choosingRight ? this.prefs.getSms_swipe_Right() : this.prefs.getSms_swipe_Left()).set(index);
            });
        }
        this.actionsDialog.setTitle(right ? R.string.st_swipe_right : R.string.st_swipe_left);
        int current = (right ? this.prefs.getSms_swipe_Right() : this.prefs.getSms_swipe_Left()).get();
        // The tree's bound action selects the current one and shows the dialog
        new ConsumerAction(1, this, SwipeActionRenderer.class, "showSwipeActions", "showSwipeActions(I)V", 0, 0).invoke(current);
    }

    @Override
    public void render(Object state) {
        SwipeState swipe = (SwipeState) state;
        this.rightIcon.setImageResource(swipe.rightIcon);
        this.rightLabel.setText(swipe.rightLabel);
        this.leftIcon.setImageResource(swipe.leftIcon);
        this.leftLabel.setText(swipe.leftLabel);
    }

    @Override
    public void onDestroy() {
        if (this.dialogClicks != null) {
            this.dialogClicks.dispose();
        }
        ((io.reactivex.disposables.CompositeDisposable) this.presenter.resource).dispose();
    }
}
