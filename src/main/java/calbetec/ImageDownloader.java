/*
 * Downloads an image from a URL into a Bitmap, refusing bodies over 1048576 bytes, and lets a
 * pending download be cancelled through close.
 */
package calbetec;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Objects;
import java.util.concurrent.Future;

public final class ImageDownloader implements Closeable {
    public Task task;
    public volatile Future pendingTask = null;
    public final URL url;

    public ImageDownloader(URL url) {
        this.url = url;
    }

    public final Bitmap downloadBitmap() throws IOException {
        boolean loggable = Log.isLoggable("FirebaseMessaging", 4);
        URL url = this.url;
        if (loggable) {
            Objects.toString(url);
        }
        URLConnection connection = url.openConnection();
        // getContentLength returns -1 when the server sends no length, so this early check passes
        // and the byte-count check after reading still applies.
        if (connection.getContentLength() > 1048576) {
            throw new IOException("Content-Length exceeds max size of 1048576");
        }
        byte[] bytes;
        // try-with-resources closes the stream even when reading fails.
        try (InputStream inputStream = connection.getInputStream()) {
            bytes = FlowableCombiner.toByteArray(new SizeLimitedStream(inputStream));
        }
        if (Log.isLoggable("FirebaseMessaging", 2)) {
            int length = bytes.length;
            Objects.toString(url);
        }
        if (bytes.length > 1048576) {
            throw new IOException("Image exceeds max size of 1048576");
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // decodeByteArray returns null for data it cannot decode, which is turned into an
        // IOException naming the URL.
        if (bitmap == null) {
            throw new IOException("Failed to decode image: " + url);
        }
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Objects.toString(url);
        }
        return bitmap;
    }

    @Override
    public final void close() {
        // cancel(true) may interrupt the thread running the pending work.
        this.pendingTask.cancel(true);
    }
}
