/*
 * Static helpers that each wrap one media call: a 1280×720 at 60 fps performance point, audio
 * attributes that allow capture by all apps, and audio tracks with offloaded playback off.
 */
package calbetec;

import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.media.MediaCodecInfo;

public abstract class AudioVideoCompat{

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(){
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static void configureCapturePolicy(AudioAttributes.Builder builder){
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }

    public static void disableOffloadedPlayback(AudioTrack.Builder builder){
        builder.setOffloadedPlayback(false);
    }
}
