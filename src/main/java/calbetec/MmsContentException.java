package calbetec;

// An MMS row in the phone's provider is missing or not what was expected
public final class MmsContentException extends Exception {
    public MmsContentException(String message) {
        super(message);
    }
}
