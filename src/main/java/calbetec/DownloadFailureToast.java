package calbetec;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.raldavex.messenger.R;

// Tells the user that an MMS download failed for good, naming its subject (SequentialTask's kind 10)
public final class DownloadFailureToast implements Runnable {
    public final ConnectivityMonitor monitor;
    public final Uri uri;

    public DownloadFailureToast(ConnectivityMonitor monitor, Uri uri) {
        this.monitor = monitor;
        this.uri = uri;
    }

    @Override
    public void run() {
        Context context = (Context) this.monitor.holder;
        try {
            String subject = MmsStore.getInstance(context).load(this.uri).headers.getString(PduHeaderValues.SUBJECT);
            Toast.makeText(context, context.getString(R.string.dl_failure_notification,
                    subject != null ? subject : context.getString(R.string.no_subject),
                    context.getString(R.string.unknown_sender)), Toast.LENGTH_LONG).show();
        } catch (MmsContentException e) {
            Log2.logErrorWithThrowable(e, e.getMessage());
        }
    }
}
