/*
 * One class serves several roles, chosen by the constructor mode and by the method called, and
 * each role gives its own meaning to the untyped fields holder and pending and to the flag
 * autoDownloadEnabled. Mode 4 stores a Context, a main-looper Handler and the auto_download_mms
 * preference for updateStatus. The default mode stores an empty HashSet and a
 * NetworkCallbackMonitor for registerNetworkCallback. Other methods cast the same fields to type
 * contexts, to card data as a String or InputStream, or to a NetworkReceiver, so an instance only
 * works with the methods whose field types it was filled with. Two static singletons exist: a
 * lazily built default-mode instance and a mode-4 instance that must be set up by initialize.
 */
package calbetec;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import com.raldavex.messenger.util.SqliteWrapper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashSet;

public final class ConnectivityMonitor implements EquivalenceChecker {
    /**
     * Built at most once, under the class lock, with double-checked locking; volatile, so other
     * threads see it only once it is fully constructed.
     */
    public static volatile ConnectivityMonitor instance;
    /**
     * Set by initialize and read by requireInstance, which throws while it is still null.
     */
    public static ConnectivityMonitor appInstance;
    public boolean autoDownloadEnabled;
    public Object holder;
    public Object pending;

    public ConnectivityMonitor() {
    }

    /**
     * Any mode other than 4 takes the default branch.
     */
    public ConnectivityMonitor(Context context, int mode) {
        switch (mode) {
            case 4:
                // MMS download settings.
                this.holder = context;
                this.pending = new Handler(Looper.getMainLooper());
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                String roaming = null;
                try {
                    Class<?> systemProperties = context.getClassLoader().loadClass("android.os.SystemProperties");
                    roaming = (String) systemProperties.getMethod("get", String.class, String.class)
                            .invoke(systemProperties, new String("gsm.operator.isroaming"), new String((String) null));
                } catch (IllegalArgumentException e) {
                    throw e;
                } catch (Exception ignored) {
                }
                "true".equals(roaming);
                // Defaults to true when the preference has never been stored.
                this.autoDownloadEnabled = defaultSharedPreferences.getBoolean("auto_download_mms", true);
                return;
            default:
                // Network connectivity tracking.
                this.pending = new HashSet();
                // The monitor receives the wrapped supplier and a listener bound to this instance;
                // registerNetworkCallback later reads managerSupplier and networkCallback back
                // from it.
                ServiceSupplier serviceSupplier = new ServiceSupplier(context, 2);
                MemoizedSupplier memoizedSupplier = new MemoizedSupplier(serviceSupplier);
                ConnectivityListener listener = new ConnectivityListener(this);
                this.holder = new NetworkCallbackMonitor(memoizedSupplier, listener);
                return;
        }
    }

    /**
     * Always builds the default network mode, using the application context so the singleton does
     * not keep a shorter-lived context.
     */
    public static ConnectivityMonitor getInstance(Context context) {
        if (instance == null) {
            synchronized (ConnectivityMonitor.class) {
                if (instance == null) {
                    instance = new ConnectivityMonitor(context.getApplicationContext(), 0);
                }
            }
        }
        return instance;
    }

    public static ConnectivityMonitor requireInstance() {
        ConnectivityMonitor connectivityMonitor = appInstance;
        if (connectivityMonitor != null) {
            return connectivityMonitor;
        }
        throw new IllegalStateException("Uninitialized.");
    }

    /**
     * Only logs a warning when already set, then replaces the instance anyway, so a second call
     * discards the first.
     */
    public static void initialize(Context context) {
        if (appInstance != null) {
            Log2.logWarning("Already initialized.");
        }
        appInstance = new ConnectivityMonitor(context, 4);
    }

    /**
     * holder and pending must both be non-null TypeContext values. Equal holders count as the
     * same. Otherwise TypeChecker decides, with autoDownloadEnabled passed as its flag, but only
     * when both types are SimpleTypeDescriptor; any other pair of types gives false.
     */
    @Override // calbetec.EquivalenceChecker
    public final boolean isSameState(TypeHolder first, TypeHolder second) {
        boolean flag = this.autoDownloadEnabled;
        TypeContext contextA = (TypeContext) this.holder;
        TypeContext contextB = (TypeContext) this.pending;
        Preconditions.checkNotNull(contextA, "$a");
        Preconditions.checkNotNull(contextB, "$b");
        Preconditions.checkNotNull(first, "c1");
        Preconditions.checkNotNull(second, "c2");
        if (first.equals(second)) {
            return true;
        }
        TypeDescriptor firstType = first.getType();
        TypeDescriptor secondType = second.getType();
        if ((firstType instanceof SimpleTypeDescriptor) && (secondType instanceof SimpleTypeDescriptor)) {
            return TypeChecker.INSTANCE.areEqual((SimpleTypeDescriptor) firstType, (SimpleTypeDescriptor) secondType, flag, new TypeContextPair(contextA, contextB));
        }
        return false;
    }

    /**
     * Reads one card, from holder as a String when it is set, or else from pending as an
     * InputStream, after copying autoDownloadEnabled into the reader settings.
     */
    public ContactCard parseContent() throws IOException {
        ContactCardReader reader;
        InputStream inputStream = (InputStream) this.pending;
        String str = (String) this.holder;
        if (str != null) {
            reader = new ContactCardReader(str);
        } else if (inputStream != null) {
            reader = new ContactCardReader(new InputStreamReader(inputStream));
        } else {
            reader = new ContactCardReader(new BufferedReader(new FileReader((File) null)));
        }
        boolean flag = this.autoDownloadEnabled;
        reader.settings.enabled = flag;
        try {
            return reader.readNext();
        } finally {
            // The reader is closed only when no caller stream was given, so a stream passed in
            // stays open for its owner.
            if (inputStream == null) {
                reader.close();
            }
        }
    }

    /**
     * Reads header 136 of the stored PDU as seconds since the epoch and compares it with
     * currentTimeMillis()/1000. For example, a header value of 1000 against a current time of
     * 1500000 ms (1500 s) counts as expired.
     */
    public void updateStatus(Uri uri, int status) {
        Handler handler = (Handler) this.pending;
        Context context = (Context) this.holder;
        try {
            if (false) {
                throw (MmsContentException) null;
            }
            // An expired message is removed instead of updated.
            if (((PduHeaderValues) ((MmsPdu) MmsStore.getInstance(context).load(uri)).headers).getLongInteger(136)
                    < System.currentTimeMillis() / 1000L && (status == 129 || status == 136)) {
                handler.post(new PostedTask(this, 9));
                SqliteWrapper.delete(context, context.getContentResolver(), uri);
                return;
            }
        } catch (MmsContentException e) {
            // A failed load is logged, and the stored status is then left unchanged.
            Log2.logErrorWithThrowable(e, e.getMessage());
            return;
        }
        // Status 135 posts the failure toast and is written as given. For other statuses, bit 4 is
        // set while auto-download is off, so 128 becomes 132.
        if (status == 135) {
            handler.post(new DownloadFailureToast(this, uri));
        } else if (!this.autoDownloadEnabled) {
            status |= 4;
        }
        // Only the st column of the row at uri is written, with no extra selection.
        ContentValues contentValues = new ContentValues(1);
        contentValues.put("st", Integer.valueOf(status));
        SqliteWrapper.update(context, context.getContentResolver(), uri, contentValues, null);
    }

    /**
     * Here autoDownloadEnabled acts as the registered flag: the method returns at once when
     * already registered or when the pending set is empty, and afterwards the flag records whether
     * registration worked.
     */
    public void registerNetworkCallback() {
        HashSet hashSet = (HashSet) this.pending;
        if (this.autoDownloadEnabled || hashSet.isEmpty()) {
            return;
        }
        NetworkCallbackMonitor monitor = (NetworkCallbackMonitor) this.holder;
        MemoizedSupplier supplier = (MemoizedSupplier) monitor.managerSupplier;
        Network activeNetwork = ((ConnectivityManager) supplier.get()).getActiveNetwork();
        boolean registered = false;
        // isConnected starts from the current active network, before the callback begins to report
        // changes.
        monitor.isConnected = activeNetwork != null;
        try {
            ((ConnectivityManager) supplier.get()).registerDefaultNetworkCallback((DefaultNetworkCallback) monitor.networkCallback);
            registered = true;
        } catch (RuntimeException e) {
            // A RuntimeException from the system is logged only when warning-level logging is on,
            // and it leaves the flag false, so a later call tries again.
            if (Log.isLoggable("ConnectivityMonitor", 5)) {
                Log.w("ConnectivityMonitor", "Failed to register callback", e);
            }
        }
        // The flag is set only on success, so a failed attempt can be repeated.
        this.autoDownloadEnabled = registered;
    }

    /**
     * Uses the flag so the receiver is unregistered at most once; clearing it makes any further
     * call do nothing.
     */
    public void unregisterReceiver() {
        NetworkReceiver receiver = (NetworkReceiver) this.pending;
        Context context = (Context) this.holder;
        if (this.autoDownloadEnabled) {
            context.unregisterReceiver(receiver);
            this.autoDownloadEnabled = false;
        }
    }
}
