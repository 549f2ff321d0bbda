package calbetec;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;

/**
 * Whether the ringer and the microphone are muted during a call, kept in preferences.
 */
public final class RingerState {
    private static final String PREFS = "ringer_state";

    public static boolean muted;
    public static boolean micMuted;
    public static AudioManager audioManager;

    private RingerState() {
    }

    // Reads the saved state and the audio service.
    public static void load(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        muted = prefs.getBoolean("muted", false);
        micMuted = prefs.getBoolean("mic_muted", false);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static void save(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean("muted", muted)
                .putBoolean("mic_muted", micMuted)
                .apply();
        if (audioManager == null) {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
    }
}
