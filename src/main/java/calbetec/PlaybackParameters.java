/*
 * Immutable pair of playback speed and pitch, with UNIT as the 1.0/1.0 default. Both values must
 * be positive, and equality and hashing use the two floats exactly.
 */
package calbetec;

import java.util.Locale;

public final class PlaybackParameters implements Bundleable {
    public static final PlaybackParameters UNIT = new PlaybackParameters(1.0f, 1.0f);
    public final float pitch;
    public final float speed;
    // speed multiplied by 1000 and rounded
    public final int speedMillis;

    static {
        int i = MediaUtils.SDK_LEVEL;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
    }

    public PlaybackParameters(float f, float f2) {
        // Zero or negative values are rejected, e.g. new PlaybackParameters(0f, 1f) fails here.
        GsonLogger.checkArgument(f > 0.0f);
        GsonLogger.checkArgument(f2 > 0.0f);
        this.speed = f;
        this.pitch = f2;
        // For speed 1.25 this stores 1250; 1.0004 rounds to 1000, so near-equal speeds can share
        // this value while equals still tells them apart.
        this.speedMillis = Math.round(f * 1000.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (PlaybackParameters.class == obj.getClass()) {
                PlaybackParameters playbackParameters = (PlaybackParameters) obj;
                // Plain == is enough because the constructor's > 0 checks also reject NaN.
                if (this.speed == playbackParameters.speed && this.pitch == playbackParameters.pitch) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * (17 * 31 + speedBits) + pitchBits, since 527 is 17 * 31.
        return Float.floatToRawIntBits(this.pitch) + ((Float.floatToRawIntBits(this.speed) + 527) * 31);
    }

    @Override
    public final String toString() {
        Object[] objArr = new Object[]{Float.valueOf(this.speed), Float.valueOf(this.pitch)};
        int i = MediaUtils.SDK_LEVEL;
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", objArr);
    }
}
