/*
 * Packs several unrelated jobs into one class whose four instance fields change meaning with the
 * constructor used. The Context constructor, reached through getInstance, gives a process-wide
 * connectivity tracker: a broadcast receiver feeds updateStatus, which changes status under lock
 * and then notifies weakly held listeners. The billing constructor serves zza and zzb, which
 * either report an override result or run a fallback Runnable. Other constructors back the HTTP
 * authorization builder, the placeholder template formatter, and a stack of nested output buffers
 * driven by pushBuffer, popBuffer, flushBuffer and snapshot.
 */
package calbetec;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Base64;
import android.util.SparseIntArray;

import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzcr;
import com.google.android.gms.internal.play_billing.zzic;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;

public final class NetworkMonitor implements zzcr {
    public static NetworkMonitor instance;
    /**
     * Depending on the constructor, this holds a plain monitor object (connectivity), a
     * BillingClientImpl (billing), the opaque string (auth), per-position format patterns
     * (template) or an OutputBuffer (buffers).
     */
    public final Object lock;
    public Object primary;
    /**
     * Depending on the role, this is the connectivity value, the auth scheme (1 Basic, 2 Digest),
     * the code passed to logFailure, the template placeholder count, or the buffer nesting depth.
     */
    public int status;
    public static HandlerThread workerThread;
    public Object listeners;
    public static Handler handler;

    public NetworkMonitor(Object primary, Object listeners, Object lock, int status) {
        this.primary = primary;
        this.listeners = listeners;
        this.lock = lock;
        this.status = status;
    }

    public NetworkMonitor() {
        this.primary = new SparseIntArray[9];
        this.listeners = new ArrayList();
        this.lock = new StatusObserver(this);
        this.status = 1;
    }

    public NetworkMonitor(int i, PolicyConfig permissionRequestCallbacks, Scheduler cameraXModelLauncher, Journal crashRegistrar) {
        this.primary = crashRegistrar;
        this.status = i;
        this.listeners = permissionRequestCallbacks;
        this.lock = cameraXModelLauncher;
    }

    public NetworkMonitor(BillingClientImpl billingConnection, int i, ResultConsumer function, Runnable runnable) {
        this.status = i;
        this.primary = function;
        this.listeners = runnable;
        this.lock = billingConnection;
    }

    /**
     * In the auth role, realm goes to primary, nonce to listeners and opaque to lock, while i
     * selects the scheme used by buildAuthorization.
     */
    public NetworkMonitor(int i, String realm, String nonce, String opaque) {
        this.status = i;
        this.primary = realm;
        this.listeners = nonce;
        this.lock = opaque;
    }

    public NetworkMonitor(OutputBuffer xh) {
        this.lock = xh;
        this.primary = null;
        this.listeners = null;
        this.status = 0;
    }

    public NetworkMonitor(Context context) {
        this.primary = new Handler(Looper.getMainLooper());
        this.listeners = new CopyOnWriteArrayList();
        this.lock = new Object();
        this.status = 0;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        context.registerReceiver(new StatusReceiver(this, 3), intentFilter);
    }

    public static synchronized NetworkMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkMonitor(context);
        }
        return instance;
    }

    public static void updateStatus(NetworkMonitor networkMonitor, int i) {
        // The compare and the set happen together under lock, so a repeated value returns early
        // with no notification. Listeners are then called after the lock is released.
        synchronized (networkMonitor.lock) {
            if (networkMonitor.status == i) {
                return;
            }
            networkMonitor.status = i;
        }
        // Notify live listeners and drop the ones that were garbage collected
        for (WeakReference<StatusListener> weakReference : (CopyOnWriteArrayList<WeakReference<StatusListener>>) networkMonitor.listeners) {
            StatusListener connectivityListener = weakReference.get();
            if (connectivityListener != null) {
                connectivityListener.onStatusChanged(i);
            } else {
                ((CopyOnWriteArrayList) networkMonitor.listeners).remove(weakReference);
            }
        }
    }

    @Override
    public void zza(Throwable th) {
        BillingClientImpl billingConnection = (BillingClientImpl) this.lock;
        // Both branches log code 28 with the default result and then run the fallback Runnable;
        // only the logged reason and message differ between a timeout and any other throwable.
        if (th instanceof TimeoutException) {
            billingConnection.logFailure(28, zzic.BILLING_OVERRIDE_SERVICE_CALL_TIMEOUT, BillingResults.defaultResult);
            zzc.zzp("BillingClientTesting", "Asynchronous call to Billing Override Service timed out.", th);
        } else {
            billingConnection.logFailure(28, zzic.BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION, BillingResults.defaultResult);
            zzc.zzp("BillingClientTesting", "An error occurred while retrieving billing override.", th);
        }
        ((Runnable) this.listeners).run();
    }

    @Override
    public void zzb(Object obj) {
        int intValue = ((Integer) obj).intValue();
        BillingClientImpl billingConnection = (BillingClientImpl) this.lock;
        // A positive integer becomes a BillingResult with that code, which is logged under status
        // and passed to the consumer. Zero or a negative value skips all of that and runs the
        // Runnable instead.
        if (intValue > 0) {
            int i = this.status;
            int intValue2 = ((Integer) obj).intValue();
            billingConnection.getClass();
            BillingResult overrideResult = BillingResults.create(intValue2, "Billing override value was set by a license tester.");
            billingConnection.logFailure(i, zzic.LICENSE_TESTER_BILLING_OVERRIDE, overrideResult);
            ((ResultConsumer) this.primary).accept(overrideResult);
            return;
        }
        ((Runnable) this.listeners).run();
    }

    // Builds a Basic or an MD5 Digest authorization header value
    public final String buildAuthorization(Credentials credentials, Uri uri, int i) throws AuthException {
        String str;
        String str2 = (String) this.listeners;
        String str3 = (String) this.lock;
        String str4 = (String) this.primary;
        int i2 = this.status;
        // Scheme 1 sends the Base64 of username and password joined by a colon.
        if (i2 == 1) {
            byte[] bytes = (credentials.username + ":" + credentials.password).getBytes(Encodings.CHARSET);
            Locale locale = Locale.US;
            // NO_WRAP keeps the encoded text on one line with no trailing line break.
            str = "Basic " + Base64.encodeToString(bytes, Base64.NO_WRAP);
        } else {
            // Any scheme other than 1 or 2 throws an AuthException that wraps
            // UnsupportedOperationException.
            if (i2 != 2) {
                throw new AuthException(null, new UnsupportedOperationException(), false, 4);
            }
            try {
                MessageDigest instance = MessageDigest.getInstance("MD5");
                String generate = NonceGenerator.generate(i);
                // The response is the MD5 of three parts joined by colons:
                // hex(MD5(username:realm:password)), the nonce, and hex(MD5(generated value:uri)).
                // This follows the shape of an HTTP Digest response without qop.
                String hex = HexUtils.toHex(instance.digest((credentials.username + ":" + str4 + ":" + credentials.password).getBytes(Encodings.CHARSET)));
                String hex2 = HexUtils.toHex(instance.digest((generate + ":" + uri).getBytes(Encodings.CHARSET)));
                String hex3 = HexUtils.toHex(instance.digest((hex + ":" + str2 + ":" + hex2).getBytes(Encodings.CHARSET)));
                // The opaque parameter is added to the header only when the stored opaque string
                // is non-empty.
                if (str3.isEmpty()) {
                    str = String.format(Locale.US,
                            "Digest username=\"%s\", realm=\"%s\", nonce=\"%s\", uri=\"%s\", response=\"%s\"",
                            credentials.username, str4, str2, uri, hex3);
                } else {
                    str = String.format(Locale.US,
                            "Digest username=\"%s\", realm=\"%s\", nonce=\"%s\", uri=\"%s\", response=\"%s\", opaque=\"%s\"",
                            credentials.username, str4, str2, uri, hex3, str3);
                }
            } catch (NoSuchAlgorithmException e) {
                throw new AuthException(null, e, false, 4);
            }
        }
        return str;
    }

    public final int getStatus() {
        int i;
        // Read under the same lock that updateStatus writes with, so callers on other threads see
        // the latest value.
        synchronized (this.lock) {
            i = this.status;
        }
        return i;
    }

    /**
     * primary holds status+1 literal segments, listeners holds the placeholder kind after each
     * segment, and lock holds the format patterns. Kind 1 inserts str as is, 2 formats j, 3
     * formats i, 4 formats j2, and any other kind inserts nothing. For example, segments {"seg-",
     * ".m4s"}, kinds {3} and pattern "%05d" with i = 7 give "seg-00007.m4s".
     */
    public final String formatTemplate(int i, String str, long j, long j2) {
        String[] strArr = (String[]) this.primary;
        String[] strArr2 = (String[]) this.lock;
        StringBuilder sb = new StringBuilder();
        for (int i2 = 0; i2 < this.status; i2++) {
            sb.append(strArr[i2]);
            int i3 = ((int[]) this.listeners)[i2];
            if (i3 == 1) {
                sb.append(str);
            } else if (i3 == 2) {
                sb.append(String.format(Locale.US, strArr2[i2], Long.valueOf(j)));
            } else if (i3 == 3) {
                sb.append(String.format(Locale.US, strArr2[i2], Integer.valueOf(i)));
            } else if (i3 == 4) {
                sb.append(String.format(Locale.US, strArr2[i2], Long.valueOf(j2)));
            }
        }
        return sb.append(strArr[this.status]).toString();
    }

    /**
     * Call after popBuffer: copies the popped frame's bytes into the restored stream, adds their
     * count to written, and clears the pending frame so pushBuffer is allowed again.
     */
    public final void flushBuffer() {
        OutputBuffer xh = (OutputBuffer) this.lock;
        byte[] bArr = ((ByteArrayOutputStream) ((QueryResult) this.listeners).savedStream).toByteArray();
        int i = ((QueryResult) this.listeners).savedWritten;
        xh.stream.write(bArr, 0, i);
        xh.written += i;
        this.listeners = null;
    }

    /**
     * The buffer gets back the stream and count saved by pushBuffer, the frame keeps the inner
     * bytes for flushBuffer, the parent frame becomes the top, and the depth drops by one.
     */
    public final void popBuffer() {
        OutputBuffer xh = (OutputBuffer) this.lock;
        ByteArrayOutputStream byteArrayOutputStream = xh.stream;
        int i = xh.written;
        QueryResult ooVar = (QueryResult) this.primary;
        xh.stream = (ByteArrayOutputStream) ooVar.savedStream;
        xh.written = ooVar.savedWritten;
        this.listeners = ooVar;
        this.primary = (QueryResult) ooVar.parent;
        this.status--;
        ooVar.savedStream = byteArrayOutputStream;
        ooVar.savedWritten = i;
    }

    public final void pushBuffer() {
        OutputBuffer xh = (OutputBuffer) this.lock;
        // A frame that was popped but not yet flushed would be overwritten by the next popBuffer,
        // so pushing is refused until flushBuffer clears it.
        if (((QueryResult) this.listeners) != null) {
            throw new RuntimeException("BUG: Invalid newbuf() before copy()");
        }
        QueryResult ooVar = new QueryResult((byte) 0, 8);
        ooVar.savedStream = null;
        ooVar.savedWritten = 0;
        ooVar.parent = null;
        // The current stream and count are saved in the new frame, which links to the previous
        // top, before a fresh empty stream takes over. For example, depth 0 with 10 bytes written
        // becomes depth 1 with 0 written.
        ooVar.savedStream = xh.stream;
        ooVar.savedWritten = xh.written;
        ooVar.parent = (QueryResult) this.primary;
        this.primary = ooVar;
        this.status++;
        xh.stream = new ByteArrayOutputStream();
        xh.written = 0;
    }

    public final SnapshotState snapshot() {
        // Records the bytes written so far and the current nesting depth.
        SnapshotState oo = new SnapshotState((OutputBuffer) this.lock);
        oo.length = ((OutputBuffer) this.lock).written;
        oo.offset = this.status;
        return oo;
    }
}
