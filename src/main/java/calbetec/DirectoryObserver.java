/*
 * Watches one directory through Android's FileObserver and hands each event's path to every
 * FunctionOneArg in listeners, ignoring the event code. The static registry map and LOCK object
 * are declared here but never read by this class.
 */
package calbetec;

import android.os.FileObserver;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DirectoryObserver extends FileObserver {

    public static final Object LOCK = new Object();
    public static final LinkedHashMap<String, DirectoryObserver> registry = new LinkedHashMap<>();

    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public DirectoryObserver(final String directory) {
        // Mask 128 is FileObserver.MOVED_TO, so only files moved into the directory are reported.
        super(directory, 128);
    }

    @Override
    public void onEvent(int event, String path) {
        // The copy-on-write list lets listeners be added or removed while events arrive on the
        // observer's own thread, without disturbing this loop.
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            FunctionOneArg listener = (FunctionOneArg) iterator.next();
            listener.invoke(path);
        }
    }
}
