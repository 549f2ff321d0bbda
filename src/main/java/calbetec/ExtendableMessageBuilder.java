package calbetec;

/**
 * Base of the builders of messages that may carry extensions.
 */
public abstract class ExtendableMessageBuilder extends AbstractMessageBuilder {

    /**
     * Merges the message's extension fields (see mergeExtensions: there are none to merge).
     */
    public final void mergeExtensionFields(AbstractMessage message) {
        mergeExtensions(message);
    }
}
