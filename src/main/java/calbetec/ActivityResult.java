package calbetec;

import android.content.Intent;

/**
 * What a screen started for a result answered: its result code and data.
 */
public class ActivityResult {
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    /**
     * The same result from the androidx launcher's answer.
     */
    public static ActivityResult of(androidx.activity.result.ActivityResult result) {
        return new ActivityResult(result.getResultCode(), result.getData());
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
