package calbetec;

/** State checks of the media readers. */
public final class ByteStringHelper {
    private ByteStringHelper() {
    }

    /** Answers value; a null one fails with IllegalStateException. */
    public static <T> T checkStateNotNull(T value) {
        if (value == null) {
            throw new IllegalStateException();
        }
        return value;
    }
}
