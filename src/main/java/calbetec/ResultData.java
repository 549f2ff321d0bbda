package calbetec;

import android.content.Intent;

/**
 * The answer of a screen or system dialog the main screen started (a result under the name the
 * main screen's listeners use).
 */
public final class ResultData extends ActivityResult {

    public ResultData(int resultCode, Intent data) {
        super(resultCode, data);
    }

    public static ResultData of(androidx.activity.result.ActivityResult result) {
        return new ResultData(result.getResultCode(), result.getData());
    }
}
