package calbetec;

import android.app.Activity;

// A controller screen that also needs its activity as a plain host (for dialogs it builds later)
public abstract class HostBase extends BaseController {
    public Activity hostActivity;

    @Override
    public void onContextAvailable(Activity activity) {
        this.hostActivity = activity;
    }
}
