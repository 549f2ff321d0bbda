package calbetec;

// WorkManager's log tags (androidx.work.Logger's tag prefixing under this name)
public final class Logger {
    private Logger() {
    }

    public static String createTag(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }
}
