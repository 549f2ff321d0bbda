package calbetec;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.raldavex.messenger.R;

/**
 * A controller screen with a presenter; its lifecycle follows its view, so subscriptions bound to
 * it end with the view.
 */
public abstract class BaseController extends ScreenController implements LifecycleOwner {
    public int layoutRes;
    public final LifecycleOwnerBinding lifecycleOwner = new LifecycleOwnerBinding();

    public BaseController() {
        this.lifecycleListeners.add(new LifecycleListener2(0, this.lifecycleOwner));
    }

    // The screen's presenter; a screen without one gives null
    public ObservableStateHolder getPresenter() {
        return null;
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycleOwner.getLifecycle();
    }

    // Shows the title in the host's title view (tv_Title) and as the activity's title
    public final void setTitle(int titleId) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.setTitle(titleId);
        View title = activity.findViewById(R.id.tv_Title);
        if (title instanceof TextView) {
            ((TextView) title).setText(titleId);
        }
    }

    public final void showBackButton(boolean show) {
        Activity activity = getActivity();
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(show);
            }
        }
    }
}
