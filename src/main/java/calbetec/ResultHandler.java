package calbetec;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Gets the result of a launched activity. Registered with an activity result launcher, the
 * ActivityResult arrives as a PickerResult. Implementers override onResult or onActivityResult.
 */
public interface ResultHandler extends ActivityResultCallback<Object>, FunctionOneArg {
    default void onResult(Object value) {
        onActivityResult(value);
    }

    @Override
    default void onActivityResult(Object result) {
        if (result instanceof ActivityResult) {
            ActivityResult activityResult = (ActivityResult) result;
            onResult(new PickerResult(activityResult.getResultCode(), activityResult.getData()));
        } else {
            onResult(result);
        }
    }

    @Override
    default Object invoke(Object value) {
        onResult(value);
        return kotlin.Unit.INSTANCE;
    }
}
