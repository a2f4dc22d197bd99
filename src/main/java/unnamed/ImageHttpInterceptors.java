/*
 * Three OkHttp interceptors share this class, and the condition byte picks the behaviour: 3 adds a
 * fixed User-Agent to requests that lack one, 2 gives a failed or throttled attempt one retry, and
 * 1 logs each response and wraps its body. Only the logging branch touches ImageHttpLog's static
 * state: the cached loggable flag, the time it was last checked and the in-flight counter. An
 * interruption during the retry pause is rethrown as an IOException, since intercept may throw
 * only that checked exception.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.text.StringsKt;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The image loader's OkHttp interceptors, in BraviTorApp's order: outer sets the User-Agent,
 * middle retries once, inner logs each attempt.
 */
public final class ImageHttpInterceptors implements Interceptor {
    public static final ImageHttpInterceptors inner = new ImageHttpInterceptors((byte) 1);
    public static final ImageHttpInterceptors middle = new ImageHttpInterceptors((byte) 2);
    public static final ImageHttpInterceptors outer = new ImageHttpInterceptors((byte) 3);

    /**
     * Any value other than 1, 2 or 3 reaches the default branch and throws IllegalStateException
     * on every request.
     */
    public final byte condition;

    public ImageHttpInterceptors(byte condition) {
        this.condition = condition;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        try {
            switch (this.condition) {
                case 1: {
                    boolean log = ImageHttpLog.enabled;
                    long now = SystemClock.uptimeMillis();
                    // Re-checks whether the log tag is enabled at most every two seconds
                    if (now - ImageHttpLog.lastCheckMillis > 2000L) {
                        // Level 3 is Log.DEBUG, the level of the Log.d call below.
                        ImageHttpLog.enabled = Log.isLoggable("BraviTorImg", 3);
                        ImageHttpLog.lastCheckMillis = now;
                    }

                    log = ImageHttpLog.enabled;
                    Request req = chain.request();
                    if (!log) {
                        Response response = chain.proceed(req);
                        return response;
                    } else {
                        String baseUrl = req.url().toString();
                        long startTime = SystemClock.uptimeMillis();
                        AtomicInteger inflightCounter = ImageHttpLog.inflight;
                        // The count includes this request, so with two already in flight the log
                        // line shows inflight=3.
                        int inflight = inflightCounter.incrementAndGet();

                        Response response;
                        try {
                            response = chain.proceed(req);
                        } catch (Exception e) {
                            log = ImageHttpLog.enabled;
                            // The counter is released before rethrowing, so failed calls do not
                            // leave it raised.
                            ImageHttpLog.inflight.decrementAndGet();
                            throw e;
                        }

                        ResponseBody body = response.body();
                        if (body == null) {
                            // With a body present, the counter is not decremented in this method.
                            inflightCounter.decrementAndGet();
                            return response;
                        } else {
                            int code = response.code();
                            String afterScheme = StringsKt.substringAfter(baseUrl, "://", "");
                            String trimmedHost = StringsKt.substringBefore(afterScheme, '/', afterScheme);
                            String safeUrl = StringsKt.substringBefore(trimmedHost, '?', trimmedHost);
                            String cacheControl = response.header("Cache-Control");

                            Log.d("BraviTorImg", "http " + code + " inflight=" + inflight + " host=" + safeUrl
                                    + " cache-control=" + cacheControl);
                            Response.Builder builder = response.newBuilder();
                            // The wrapper gets the full URL and the start time, so the body's read
                            // can be timed after this method returns.
                            RequestTimingCallback counter = new RequestTimingCallback(baseUrl, startTime, (byte) 6);

                            builder.body(new TimedResponseBody(body, counter));
                            response = builder.build();
                            return response;
                        }
                    }
                }
                case 2: {
                    Request req = chain.request();

                    Response response = null;
                    try {
                        response = chain.proceed(req);
                    } catch (Exception e) {
                        // A non-IO exception, or an IOException on a cancelled call, propagates at
                        // once. Any other IOException leaves response null so the request is
                        // retried.
                        if (!(e instanceof IOException)) {
                            throw e;
                        }
                        okhttp3.Call call = chain.call();
                        if (call.isCanceled()) {
                            throw e;
                        }
                    }

                    boolean retry = false;
                    // A 503 response, for example, is closed and the request is sent again after
                    // 300 ms. The second result is returned as it is, even if it is another 503,
                    // and an exception from it propagates.
                    if (response == null || response.code() >= 500 || response.code() == 429) {
                        retry = true;
                    }

                    // One more attempt after a short pause on failure or server error
                    if (retry) {
                        if (response != null) {
                            // The first response is closed before proceed is called again, which
                            // releases its body and connection.
                            response.close();
                        }

                        Thread.sleep(300L);
                        response = chain.proceed(req);
                    }

                    return response;
                }
                case 3: {
                    Request req = chain.request();
                    String hasUas = req.header("User-Agent");
                    // A User-Agent set earlier in the chain is kept; only requests without one get
                    // the fixed TV string.
                    if (hasUas != null) {
                        Response response = chain.proceed(req);
                        return response;
                    } else {
                        Request.Builder builder = req.newBuilder();
                        builder.header("User-Agent", "Mozilla/5.0 (Linux; Android 13; Android TV) TiviSurfer/1.0");
                        Response response = chain.proceed(builder.build());
                        return response;
                    }
                }
                default:
                    throw new IllegalStateException("variant " + this.condition);
            }
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }
}
