/*
 * Bridges SharedPreferences change callbacks into an RxJava Observable by emitting the key of each
 * changed preference through the emitter it was built with.
 */
package calbetec;

import android.content.SharedPreferences;

import io.reactivex.ObservableEmitter;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ObservableEmitter emitter;

    public PreferenceChangeListener(ObservableEmitter observableEmitter) {
        this.emitter = observableEmitter;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        this.emitter.onNext(str);
    }
}
