/*
 * Static facade over one shared LogTree. Each method passes its format string, its arguments and
 * any throwable to the logger method of the same level: error, warning, info, debug or verbose.
 */
package calbetec;

import java.util.ArrayList;

public abstract class Log2 {
    /**
     * Set to an empty array in the static initializer; volatile, so a replacement array is visible
     * to every thread.
     */
    public static volatile PlantedTree[] trees;
    public static final LogTree logger;

    static {
        PlantedTree[] emptyTrees = new PlantedTree[0];
        new ArrayList<>();
        trees = emptyTrees;
        logger = new LogTree();
    }

    public static void logError(String str, Object... objArr) {
        logger.e(str, objArr);
    }

    public static void logErrorWithThrowable(Throwable th, String str, Object... objArr) {
        logger.e(th, str, objArr);
    }

    public static void logWarningWithException(Exception exc, String str, Object... objArr) {
        logger.w(exc, str, objArr);
    }

    public static void logWarningThrowable(Throwable th) {
        logger.w(th);
    }

    public static void logInfo(String str, Object... objArr) {
        logger.i(str, objArr);
    }

    public static void logDebug(String str, Object... objArr) {
        logger.d(str, objArr);
    }

    public static void logVerbose(String str, Object... objArr) {
        logger.v(str, objArr);
    }

    public static void logWarning(String str, Object... objArr) {
        logger.w(str, objArr);
    }
}
