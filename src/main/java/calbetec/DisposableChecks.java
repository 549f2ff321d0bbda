package calbetec;

import android.os.Looper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

/**
 * Checks and small helpers shared by listeners and tasks; instances carry one int, their kind.
 */
public class DisposableChecks {
    public final int kind;

    public DisposableChecks(int kind) {
        this.kind = kind;
    }

    /**
     * View listeners may only be set on the main thread: elsewhere the observer gets an error and
     * this gives false.
     */
    public static boolean checkMainThread(Observer observer) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onSubscribe(Disposables.empty());
            observer.onError(new IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().getName()));
            return false;
        }
        return true;
    }

    public static void logError(String message, Throwable error) {
        android.util.Log.e("DisposableChecks", message, error);
    }

    // Resumes the continuation with the value
    public static void resume(Object value, Continuation continuation) {
        continuation.resumeWith(value);
    }
}
