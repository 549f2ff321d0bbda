package calbetec;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Formats a message and hands it to every tree planted in Log2. With no tree planted nothing is written.
 */
public final class LogTree {

    public void v(String message, Object... args) {
        dispatch(Log.VERBOSE, null, message, args);
    }

    public void d(String message, Object... args) {
        dispatch(Log.DEBUG, null, message, args);
    }

    public void i(String message, Object... args) {
        dispatch(Log.INFO, null, message, args);
    }

    public void w(String message, Object... args) {
        dispatch(Log.WARN, null, message, args);
    }

    public void w(Throwable t, String message, Object... args) {
        dispatch(Log.WARN, t, message, args);
    }

    public void w(Throwable t) {
        dispatch(Log.WARN, t, null);
    }

    public void e(String message, Object... args) {
        dispatch(Log.ERROR, null, message, args);
    }

    public void e(Throwable t, String message, Object... args) {
        dispatch(Log.ERROR, t, message, args);
    }

    public void e(Throwable t) {
        dispatch(Log.ERROR, t, null);
    }

    private void dispatch(int priority, Throwable t, String message, Object... args) {
        PlantedTree[] trees = Log2.trees;
        if (trees.length == 0) {
            return;
        }
        String text = message;
        if (text != null && args != null && args.length > 0) {
            text = String.format(text, args);
        }
        if (t != null) {
            StringWriter sw = new StringWriter();
            t.printStackTrace(new PrintWriter(sw));
            text = text == null || text.isEmpty() ? sw.toString() : text + "\n" + sw;
        }
        for (PlantedTree tree : trees) {
            tree.log(priority, t, text);
        }
    }
}
