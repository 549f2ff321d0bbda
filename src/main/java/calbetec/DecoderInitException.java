/*
 * Checked exception for a failed decoder setup, carrying diagnostic strings and a flag saying
 * whether recovery is possible.
 */
package calbetec;

public final class DecoderInitException extends Exception {
    public final jj reuseInfo;
    public final String codecName;
    public final String diagnosticInfo;
    public final boolean recoverable;

    public DecoderInitException(TrackFormat format, CodecQueryException cause, boolean recoverable, int errorCode) {
        // The message reads "Decoder init failed: [code], format", and the last argument appends
        // the code with neg_ marking negatives, so -5 ends in _neg_5 and 3 ends in _3.
        this("Decoder init failed: [" + errorCode + "], " + format, cause, format.sampleMimeType,
                recoverable, null,
                "com.google.android.exoplayer2.mediacodec.MediaCodecRenderer_"
                        + (errorCode < 0 ? "neg_" : "") + Math.abs(errorCode));
    }

    public DecoderInitException(String message, Throwable cause, String diagnosticInfo, boolean recoverable,
            CodecInfo reuseInfo, String codecName) {
        super(message, cause);
        this.diagnosticInfo = diagnosticInfo;
        this.recoverable = recoverable;
        this.reuseInfo = reuseInfo;
        this.codecName = codecName;
    }
}
