package calbetec;

import android.content.Intent;

/**
 * What a launched activity gave back: its result code (-1 for OK) and its data.
 */
public final class PickerResult {
    public final int resultCode;
    public final Intent data;

    public PickerResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
