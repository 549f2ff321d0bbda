package calbetec;

/**
 * Content a view receives (pasted, dropped, from a keyboard), as the platform describes it.
 */
public final class ContentPayload {
    public final ContentInfoWrapper delegate;

    public ContentPayload(ContentInfoWrapper delegate) {
        this.delegate = delegate;
    }
}
