/*
 * Handles a failed load by logging network and connection failures as warnings and rethrowing
 * every other error as an IllegalStateException.
 */
package calbetec;

import android.graphics.Matrix;

import com.airbnb.lottie.LottieAnimationView;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionErrorHandler implements ResultCallback {
    @Override
    public final void onResult(Object result) {
        Throwable error = (Throwable) result;
        CompositionErrorHandler compositionErrorHandler = LottieAnimationView.DEFAULT_FAILURE_LISTENER;
        Matrix matrix = PathMath.identityMatrix;
        // Socket, closed-channel, interrupted-I/O, protocol, SSL, unknown-host and unknown-service
        // errors are logged and swallowed; anything else aborts, carrying the original error as
        // cause.
        if (!(error instanceof SocketException) && !(error instanceof ClosedChannelException) && !(error instanceof InterruptedIOException) && !(error instanceof ProtocolException) && !(error instanceof SSLException) && !(error instanceof UnknownHostException) && !(error instanceof UnknownServiceException)) {
            throw new IllegalStateException("Unable to parse composition", error);
        }
        LogHelper.warning("Unable to load composition.", error);
    }
}
