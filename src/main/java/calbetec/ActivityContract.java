package calbetec;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * What an activity launcher asks: kind 2 starts the given intent and gives back its
 * ActivityResult (typed as Object, so the callbacks of the tree that take Object fit).
 */
public final class ActivityContract extends ActivityResultContract<Intent, Object> {
    public final int kind;

    public ActivityContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
