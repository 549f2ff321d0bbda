/*
 * Forwards to newer platform calls: checking and requesting the dialer and SMS roles, audio
 * capture policy, a typed foreground start, executor-based service binding, TLS session tickets,
 * navigation bar contrast, and layout inspector attribute data.
 */
package calbetec;

import android.app.Notification;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.media.AudioAttributes;
import android.net.ssl.SSLSockets;
import android.util.AttributeSet;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.syledor.callerid.services.CIdLegacyForegroundService;
import com.raldavex.messenger.R;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.net.ssl.SSLSocket;

public abstract class WindowStyleHelper {

    public static boolean isDialerRoleHeld(RoleManager roleManager) {
        return roleManager.isRoleHeld(RoleManager.ROLE_DIALER);
    }

    public static boolean isSmsRoleHeld(RoleManager roleManager) {
        return roleManager.isRoleHeld(RoleManager.ROLE_SMS);
    }

    public static Intent createSmsRoleIntent(RoleManager roleManager) {
        // The returned intent must be launched for a result to show the system prompt.
        return roleManager.createRequestRoleIntent(RoleManager.ROLE_SMS);
    }

    public static void setCapturePolicy(AudioAttributes.Builder builder, int policy) {
        // policy limits which other apps may capture this playback.
        builder.setAllowedCapturePolicy(policy);
    }

    // Foreground service type 4 (phone call)
    public static void startForegroundCompat(CIdLegacyForegroundService service, int id, Notification notification) {
        service.startForeground(id, notification, 4);
    }

    // Bind flag 1 (auto create)
    public static boolean bindServiceWithExecutor(Context context, Intent intent, ExecutorService executor, ServiceConnection connection) {
        return context.bindService(intent, 1, executor, connection);
    }

    public static boolean bindServiceCompat(Context context, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        // Reorders arguments to match Context.bindService; connection callbacks run on executor
        // rather than the main thread.
        return context.bindService(intent, flags, executor, connection);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        // Throws IllegalArgumentException if the socket is not one that SSLSockets supports.
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static void disableNavBarContrast(Window window) {
        // With false, the system adds no scrim behind a transparent navigation bar.
        window.setNavigationBarContrastEnforced(false);
    }

    public static void saveCoordinatorStyleable(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet attrSet, TypedArray a) {
        // Records where each attribute value came from for the layout inspector;
        // coordinatorLayoutStyle and 0 are the default style attribute and default style resource.
        layout.saveAttributeDataForStyleable(context, attrs, attrSet, a, R.attr.coordinatorLayoutStyle, 0);
    }
}
