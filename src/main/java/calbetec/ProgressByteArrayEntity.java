/*
 * An HTTP entity that writes its byte array in chunks of at most 4096 bytes and flushes after each
 * chunk. It reports status through sendProgress: -1 at start, a percentage after each chunk, 100
 * at the end and -2 on failure. sendProgress broadcasts an intent carrying the status and the
 * token, but only when the token is positive.
 */
package calbetec;

import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.http.entity.ByteArrayEntity;

public final class ProgressByteArrayEntity extends ByteArrayEntity {
    public final long token;
    public final byte[] content;
    public final Context context;

    public ProgressByteArrayEntity(Context context, byte[] bytes) {
        super(bytes);
        this.context = context;
        this.content = bytes;
        // Fixed at -1, a value that sendProgress treats as non-positive.
        this.token = -1L;
    }

    public final void sendProgress(int progress) {
        if (token > 0L) {
            Intent intent = new Intent("com.android.mms.PROGRESS_STATUS");
            intent.putExtra("progress", progress);
            intent.putExtra("token", token);
            IntentSender.sendBroadcast(context, intent, "com.android.mms.PROGRESS_STATUS");
        }
    }

    @Override
    public final void writeTo(OutputStream outputStream) throws IOException {
        if (outputStream == null) {
            throw new IllegalArgumentException("Output stream may not be null");
        } else {
            try {
                this.sendProgress(-1);
                byte[] bytes = content;
                // An empty array skips the loop, so it avoids dividing by zero and reports only -1
                // followed by 100.
                int len = bytes.length;
                int progress = 0;
                while (progress < len) {
                    int i = len - progress;
                    if (i > 4096) {
                        i = 4096;
                    }
                    outputStream.write(content, progress, i);
                    outputStream.flush();
                    progress += i;
                    // The percentage uses integer division after the multiplication; 5000 bytes
                    // written as 4096 and then 904 report 81 and then 100.
                    sendProgress(progress * 100 / len);
                }
                this.sendProgress(100);
            } catch (Throwable e) {
                this.sendProgress(-2);
                throw e;
            }
        }
    }
}
