package calbetec;

import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Writes the text requests of a streaming session to its connection, each with the next sequence
 * number. A request that can't be written is dropped; the session notices the broken connection
 * when it reads.
 */
public final class RequestSender {
    // Request methods by number, as buildRequest takes them.
    static final String[] METHODS = {"", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE",
            "PLAY", "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};

    public final OutputStream output;
    private int sequence;

    public RequestSender(OutputStream output) {
        this.output = output;
    }

    /** The request line, the sequence number, the session (if any) and the headers, as text. */
    public synchronized String buildRequest(int method, String session, RequestHeaders headers, Uri uri) {
        StringBuilder request = new StringBuilder();
        request.append(METHODS[method]).append(' ').append(uri).append(" RTSP/1.0\r\n");
        request.append("CSeq: ").append(++sequence).append("\r\n");
        if (session != null) {
            request.append("Session: ").append(session).append("\r\n");
        }
        for (Map.Entry<String, String> header : headers.values.entrySet()) {
            request.append(header.getKey()).append(": ").append(header.getValue()).append("\r\n");
        }
        return request.append("\r\n").toString();
    }

    public synchronized void send(String request) {
        try {
            output.write(request.getBytes(StandardCharsets.UTF_8));
            output.flush();
        } catch (IOException e) {
            // dropped: the connection is gone
        }
    }
}
