package calbetec;

/**
 * One track of a media file: its id and the format of its samples.
 */
public final class MediaTrack {
    public final int id;
    public final Format format;

    public MediaTrack(int id, Format format) {
        this.id = id;
        this.format = format;
    }

    /**
     * What the samples of a track are: their MIME type.
     */
    public static final class Format {
        public final String mimeType;

        public Format(String mimeType) {
            this.mimeType = mimeType;
        }
    }
}
