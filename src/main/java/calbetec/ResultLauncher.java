package calbetec;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Starts a screen or system picker whose answer comes back to the callback it was registered with.
 */
public final class ResultLauncher {
    public final ActivityResultLauncher<Intent> launcher;

    public ResultLauncher(ActivityResultLauncher<Intent> launcher) {
        this.launcher = launcher;
    }

    public void launch(Intent intent) {
        launcher.launch(intent);
    }
}
