/*
 * Applies spatial-audio settings to an AudioAttributes.Builder; each call only changes the
 * builder, so it must run before build() to affect the resulting attributes.
 */
package calbetec;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {

    public static void setSpatializationMode(AudioAttributes.Builder builder, int mode) {
        builder.setSpatializationBehavior(mode);
    }

    public static void useAutoSpatialization(AudioAttributes.Builder builder) {
        builder.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO);
    }

    public static void clearContentSpatialized(AudioAttributes.Builder builder) {
        builder.setIsContentSpatialized(false);
    }
}
