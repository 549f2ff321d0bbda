package calbetec;

import android.media.MediaFormat;
import android.view.Surface;

/**
 * What a codec is made for: the media format, the platform format to configure it with, and the
 * surface it renders to (null when it renders to buffers).
 */
public final class CodecConfig {
    public final TrackFormat format;
    public final MediaFormat mediaFormat;
    public final Surface surface;

    public CodecConfig(TrackFormat format, MediaFormat mediaFormat, Surface surface) {
        this.format = format;
        this.mediaFormat = mediaFormat;
        this.surface = surface;
    }
}
