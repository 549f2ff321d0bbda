package calbetec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldavex.messenger.R;

// The colour picker of one conversation's recipient, as the conversation info screen opens it
public final class DetailScreen extends BaseController {
    public final ThemePickerController picker;

    public DetailScreen(long recipientId) {
        this.picker = new ThemePickerController(recipientId);
        this.layoutRes = this.picker.layoutRes;
    }

    public DetailScreen() {
        this(0L);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return this.picker.createView(inflater, container);
    }

    @Override
    public void onViewBound(View view) {
        setTitle(R.string.info_theme);
    }
}
