package calbetec;

/** Answered by a successful tryResume: the continuation took the value. */
public final class ResumeToken {
    public static final ResumeToken RESUMED = new ResumeToken();

    private ResumeToken() {
    }
}
