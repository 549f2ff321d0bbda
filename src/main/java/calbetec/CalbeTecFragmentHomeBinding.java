package calbetec;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldavex.messenger.R;

/**
 * Views of the caller-ID screen's home page (layout fragment_ci_home): the default content with
 * the greeting and three buttons, and the container for an app-supplied page.
 */
public final class CalbeTecFragmentHomeBinding {
    public final ConstraintLayout root;
    public final LinearLayout defaultContent;
    public final FrameLayout customContainer;
    public final TextView greetingText;
    public final TextView dayInfoText;
    public final LinearLayout clickButton1;
    public final LinearLayout clickButton2;
    public final LinearLayout clickButton3;

    public CalbeTecFragmentHomeBinding(ConstraintLayout root, LinearLayout defaultContent, FrameLayout customContainer,
                                       TextView greetingText, TextView dayInfoText, LinearLayout clickButton1,
                                       LinearLayout clickButton2, LinearLayout clickButton3) {
        this.root = root;
        this.defaultContent = defaultContent;
        this.customContainer = customContainer;
        this.greetingText = greetingText;
        this.dayInfoText = dayInfoText;
        this.clickButton1 = clickButton1;
        this.clickButton2 = clickButton2;
        this.clickButton3 = clickButton3;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static CalbeTecFragmentHomeBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_ci_home, null, false);
        return new CalbeTecFragmentHomeBinding((ConstraintLayout) view,
                require(view, R.id.llCiDefault),
                require(view, R.id.flCiCustom),
                require(view, R.id.tvGreetingText),
                require(view, R.id.tvDayInfoText),
                require(view, R.id.btnAddEmail),
                require(view, R.id.btnSendNumber),
                require(view, R.id.llDefault));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View root, int id) {
        View view = BindingViews.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
