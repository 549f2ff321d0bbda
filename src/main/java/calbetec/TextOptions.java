package calbetec;

/**
 * The content type of a TextPayload: its name, media type and file extension.
 */
public final class TextOptions extends KeyedDescriptor {
    public TextOptions(String name, String mediaType, String extension) {
        super(name, mediaType, extension);
    }
}
