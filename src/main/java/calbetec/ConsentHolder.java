package calbetec;

// The consent form last loaded (null until one loads).
public final class ConsentHolder {
    public static ConsentForm form;

    private ConsentHolder() {
    }
}
