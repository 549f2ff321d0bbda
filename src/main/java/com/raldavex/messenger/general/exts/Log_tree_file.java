package com.raldavex.messenger.general.exts;

import android.content.Context;
import android.util.Log;

import com.raldavex.messenger.util.Pref_msg;


import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Writes log lines to a file of the day under the app's files, while the logging preference is
 * on. Writes run one at a time off the caller's thread.
 */
public final class Log_tree_file {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final Pref_msg prefs;

    public Log_tree_file(Pref_msg prefs) {
        this.prefs = prefs;
    }

    public void log(int priority, String tag, String message, Throwable throwable) {
        if (!prefs.getLogging().get()) {
            return;
        }
        executor.execute(() -> writeToFile(priority, tag, message, throwable, this));
    }

    public static void writeToFile(int priority, String tag, String message, Throwable throwable, Log_tree_file tree) {
        if (tree == null) {
            return;
        }
        Context context = tree.prefs.context;
        File dir = new File(context.getFilesDir(), "Logs");
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        Date now = new Date();
        File file = new File(dir, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now) + ".log");
        StringBuilder line = new StringBuilder()
                .append(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now)).append(' ')
                .append(priorityName(priority)).append('/').append(tag == null ? "" : tag).append(": ")
                .append(message == null ? "" : message).append('\n');
        if (throwable != null) {
            StringWriter trace = new StringWriter();
            throwable.printStackTrace(new PrintWriter(trace));
            line.append(trace).append('\n');
        }
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            out.write(line.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            Log.e("Log_tree_file", "Could not write the log", e);
        }
    }

    private static String priorityName(int priority) {
        switch (priority) {
            case Log.VERBOSE: return "V";
            case Log.DEBUG: return "D";
            case Log.INFO: return "I";
            case Log.WARN: return "W";
            case Log.ERROR: return "E";
            default: return "A";
        }
    }
}
