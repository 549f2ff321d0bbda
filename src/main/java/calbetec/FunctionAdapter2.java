/*
 * Wraps one target object and exposes it as an RxJava Consumer, Function, BiFunction or Predicate,
 * with the int type choosing which callback class the target is cast to before its invoke runs.
 * accept and the one-argument apply switch on type, while test, the two-argument apply and upload
 * ignore it and each assume one fixed target class. upload treats the target as a transport
 * configuration, POSTs a gzip-compressed JSON batch, and maps the outcome to a BackendResponse
 * holding a status code, an optional redirect URL and a wait time in milliseconds. Nothing checks
 * that type and target match, so a wrong pairing shows up only as a ClassCastException when a
 * method is called.
 */
package calbetec;

import kotlin.Unit;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * The same type number means different things per interface: type 13 casts to ConsumerAction in
 * apply but falls to the ActionCallback2 default in accept.
 */
public final class FunctionAdapter2 implements Consumer, Function, BiFunction, Predicate {
    // Selects which wrapped callback type the target is dispatched as.
    public final int type;

    public FunctionAdapter2(Object adapter, int type) {
        this.type = type;
        Object obj = adapter;
        this.target = obj;
    }

    /**
     * Its required class depends on both type and the method called.
     */
    public final Object target;

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object arg) {
        // Always treated as a MultiPurposeMapper, whatever type holds.
        MultiPurposeMapper multiPurposeMapper = (MultiPurposeMapper) this.target;
        Preconditions.checkNotNull(arg, "p0");
        // The result is unboxed from Boolean, so a null return from the mapper throws
        // NullPointerException.
        return (Boolean) multiPurposeMapper.invoke(arg);
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // The mapper's own result is dropped and Unit.INSTANCE returned, so this acts as a
        // two-argument side effect.
        CombineLatestMapper combineLatestMapper = (CombineLatestMapper) this.target;
        Preconditions.checkNotNull(obj, "p0");
        Preconditions.checkNotNull(obj2, "p1");
        combineLatestMapper.invoke(obj, obj2);
        return Unit.INSTANCE;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Only 13, 14 and 15 are told apart; every other value takes the String path. Example:
        // type 14 with a mapper returning 7 yields Integer 7, while that mapper under type 15
        // fails the String cast.
        switch (this.type) {
            case 13:
                ConsumerAction consumerAction = (ConsumerAction) this.target;
                Preconditions.checkNotNull(obj, "p0");
                return (InputStream) consumerAction.invoke(obj);
            case 14:
                MultiPurposeMapper multiPurposeMapper2 = (MultiPurposeMapper) this.target;
                Preconditions.checkNotNull(obj, "p0");
                return (Integer) multiPurposeMapper2.invoke(obj);
            case 15:
                MultiPurposeMapper multiPurposeMapper3 = (MultiPurposeMapper) this.target;
                Preconditions.checkNotNull(obj, "p0");
                return (String) multiPurposeMapper3.invoke(obj);
            default:
                MultiPurposeMapper multiPurposeMapper4 = (MultiPurposeMapper) this.target;
                Preconditions.checkNotNull(obj, "p0");
                return (String) multiPurposeMapper4.invoke(obj);
        }
    }

    /**
     * The builder supplies URL, optional API key and batch; the target must be a TransportConfig.
     * Failures from getOutputStream through writing the body become responses, but exceptions from
     * opening the connection or reading the reply propagate.
     */
    public final BackendResponse upload(TransportContextBuilder transportContextBuilder) throws IOException {
        TransportConfig transportConfig = (TransportConfig) this.target;
        URL url = (URL) transportContextBuilder.url;
        if (android.util.Log.isLoggable(GsonLogger.tag("CctTransportBackend"), 4)) {
            String.format("Making request to: %s", url);
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // Connect timeout is fixed at 30000 ms (30 s); the read timeout comes from the
        // configuration.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(transportConfig.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed; 301, 302 or 307 is handed back with its Location for the
        // caller to act on.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String str = (String) transportContextBuilder.apiKey;
        // The key header is sent only when the builder carries a non-null key.
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
        }
        // The nested try/catch blocks mirror try-with-resources: each stream is closed on both
        // paths, and a failure while closing during an exception is added as suppressed rather
        // than replacing it.
        try {
            OutputStream outputStream2 = httpURLConnection.getOutputStream();
            try {
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream2);
                try {
                    JsonDataEncoder objectAdapter = transportConfig.adapter;
                    LogRequestBatch logRequestBatch = (LogRequestBatch) transportContextBuilder.batch;
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                    ConverterRegistry converterRegistry = (ConverterRegistry) objectAdapter.kind;
                    JsonStreamWriter2 jsonStreamWriter = new JsonStreamWriter2(bufferedWriter, converterRegistry.factories, converterRegistry.instanceCreators, converterRegistry.defaultFactory, converterRegistry.frozen);
                    jsonStreamWriter.writeBatch(logRequestBatch);
                    jsonStreamWriter.finish();
                    // The BufferedWriter itself is never closed, so without this flush its
                    // buffered characters would not reach the gzip stream.
                    jsonStreamWriter.writer.flush();
                } catch (Throwable th4) {
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable th5) {
                        th4.addSuppressed(th5);
                    }
                    throw th4;
                }
                // Closing the gzip stream writes the remaining compressed data and trailer, and
                // must precede closing the connection's output stream.
                gZIPOutputStream.close();
            } catch (Throwable th6) {
                if (outputStream2 != null) {
                    try {
                        outputStream2.close();
                    } catch (Throwable th7) {
                        th6.addSuppressed(th7);
                    }
                }
                throw th6;
            }
            if (outputStream2 != null) {
                outputStream2.close();
            }
        } catch (EncodingException unused) {
            GsonLogger.tag("CctTransportBackend");
            // Encoding failure maps to status 400 with no URL and zero wait.
            return new BackendResponse(400, null, 0L);
        } catch (ConnectException e) {
            GsonLogger.tag("CctTransportBackend");
            // ConnectException and UnknownHostException are IOException subclasses, so they are
            // caught before the general IOException; they map to 500, other write errors to 400.
            return new BackendResponse(500, null, 0L);
        } catch (UnknownHostException e2) {
            GsonLogger.tag("CctTransportBackend");
            return new BackendResponse(500, null, 0L);
        } catch (IOException unused2) {
            GsonLogger.tag("CctTransportBackend");
            return new BackendResponse(400, null, 0L);
        }
        // This call sits outside the try above, so an IOException here propagates instead of
        // becoming 400 or 500.
        Integer num = httpURLConnection.getResponseCode();
        if (android.util.Log.isLoggable(GsonLogger.tag("CctTransportBackend"), 4)) {
            String.format("Status Code: %d", num);
        }
        GsonLogger.log("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        GsonLogger.log("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        int i = num.intValue();
        // Any code other than 200 or these redirects, e.g. 503, returns that code with null URL
        // and zero wait without reading the body.
        if (i != 302 && i != 301 && i != 307) {
            if (i != 200) {
                return new BackendResponse(i, null, 0L);
            }
            InputStream inputStream = httpURLConnection.getInputStream();
            BackendResponse backendResponse;
            try {
                InputStream responseStream;
                // A missing header gives null, which does not equal "gzip", so the raw stream is
                // read.
                if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                    responseStream = new GZIPInputStream(inputStream);
                } else {
                    responseStream = inputStream;
                }
                try {
                    // Only waitMillis from the parsed reply is kept.
                    long j = ResponseParser.parse(new BufferedReader(new InputStreamReader(responseStream))).waitMillis;
                    backendResponse = new BackendResponse(i, null, j);
                } catch (Throwable th2) {
                    if (responseStream != null) {
                        try {
                            responseStream.close();
                        } catch (Throwable th3) {
                            th2.addSuppressed(th3);
                        }
                    }
                    throw th2;
                }
                if (responseStream != null) {
                    responseStream.close();
                }
            } catch (Throwable th8) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable th9) {
                        th8.addSuppressed(th9);
                    }
                }
                throw th8;
            }
            if (inputStream != null) {
                inputStream.close();
            }
            return backendResponse;
        } else {
            String headerField = httpURLConnection.getHeaderField("Location");
            return new BackendResponse(i, new URL(headerField), 0L);
        }
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Several numbers share a class (5 to 10 and 25 are all ActionThree), and each unlisted
        // value, including 11 to 15, 18, 20, 22 and anything outside 0 to 28, falls to
        // ActionCallback2. Any target return value is discarded.
        switch (this.type) {
            case 0:
                ((Invoker) this.target).invoke(obj);
                return;
            case 1:
                ((ConsumerAction3) this.target).invoke(obj);
                return;
            case 2:
                ((ConsumerAction) this.target).invoke(obj);
                return;
            case 3:
                ((ThrowingConsumer) this.target).invoke(obj);
                return;
            case 4:
                ((ConsumerAction3) this.target).invoke(obj);
                return;
            case 5:
                ((ActionThree) this.target).invoke(obj);
                return;
            case 6:
                ((ActionThree) this.target).invoke(obj);
                return;
            case 7:
                ((ActionThree) this.target).invoke(obj);
                return;
            case 8:
                ((ActionThree) this.target).invoke(obj);
                return;
            case 9:
                ((ActionThree) this.target).invoke(obj);
                return;
            case 10:
                ((ActionThree) this.target).invoke(obj);
                return;
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 18:
            case 20:
            case 22:
            default:
                ((ActionCallback2) this.target).invoke(obj);
                return;
            case 16:
                ((Invoker) this.target).invoke(obj);
                return;
            case 17:
                ((ClickAction) this.target).invoke(obj);
                return;
            case 19:
                ((ConsumerAction) this.target).invoke(obj);
                return;
            case 21:
                ((ActionCallback2) this.target).invoke(obj);
                return;
            case 23:
                ((ActionCallback2) this.target).invoke(obj);
                return;
            case 24:
                ((LongMapper) this.target).invoke(obj);
                return;
            case 25:
                ((ActionThree) this.target).invoke(obj);
                return;
            case 26:
                ((ThrowingConsumer) this.target).invoke(obj);
                return;
            case 27:
                ((ActionCallback2) this.target).invoke(obj);
                return;
            case 28:
                ((ConsumerAction) this.target).invoke(obj);
                return;
        }
    }
}
