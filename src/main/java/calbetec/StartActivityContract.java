package calbetec;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Starts an activity for a result and hands back its result code and data; kind names the screen
 * that registered it.
 */
public final class StartActivityContract extends ActivityResultContract<Intent, ActivityResult> {
    public final int kind;

    public StartActivityContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
