/*
 * Implements three stages of an HTTP interceptor chain, chosen by the condition byte. One stage
 * opens an exchange for the call, one answers from or forwards past a cache, and one writes the
 * request and reads the response on the wire. Each stage reads the request from chain.i and either
 * returns a response itself or continues down the chain through chain.f or cr1.a(...).f. The
 * server stage expects chain.h to hold an nr0 exchange, which is the type the connect stage builds
 * and hands to cr1.a. Any checked exception leaves the method unwrapped through sneakyThrow.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

// Variants: 0 connect, 4 cache, others call the server (OkHttp's own interceptors). The image
// variants 1 request logging, 2 retry and 3 user agent are ImageHttpInterceptors.
public final class HttpInterceptor implements bi1 {
    /**
     * Shared instance of the connect stage, so callers need not build their own with byte 0.
     */
    public static final HttpInterceptor CONNECT = new HttpInterceptor((byte) 0);

    /**
     * Only 0 and 4 select their own stage; every other value runs the server stage.
     */
    public final byte condition;

    public HttpInterceptor(byte condition) {
        this.condition = condition;
    }


    /**
     * Dispatches on condition; every path either returns a response or throws.
     */
    @Override
    public final l53 a(cr1 chain) {
        try {
            switch (this.condition) {
                case 0: {
                    // Under the call's lock, it checks that the call is still active (v) and that
                    // neither exchange flag (u, t) is set. Lines further down set both flags, so a
                    // second connect on the same call fails here with "Check failed."
                    y03 realChain = (y03) chain.g;
                    synchronized (realChain) {
                        if (!realChain.v) {
                            throw new IllegalStateException("released");
                        } else if (realChain.u) {
                            throw new IllegalStateException("Check failed.");
                        } else if (realChain.t) {
                            throw new IllegalStateException("Check failed.");
                        }
                    }
                    pr0 exchangeFinder = realChain.q;
                    ph2 call = realChain.j;

                    or0 connection;
                    try {
                        // Obtains an or0 for this call; the last argument is true whenever the
                        // request method is anything but GET, so a POST passes true.
                        connection = exchangeFinder.a(chain.c, chain.d, chain.e, call.o,
                                !mi1.j((String) ((vb0) chain.i).c, "GET")).j(call, chain);
                    } catch (v73 re) {
                        exchangeFinder.b(re.k);
                        throw re;
                    } catch (IOException ex) {
                        exchangeFinder.b(ex);
                        throw new v73(ex);
                    }

                    ar0 eventListener = realChain.m;
                    // The new exchange is stored in both s and x of the call, and the flags are
                    // then set under the same lock that guards the checks above.
                    nr0 exchange = new nr0(realChain, eventListener, exchangeFinder, connection);
                    realChain.s = exchange;
                    realChain.x = exchange;
                    synchronized (realChain) {
                        realChain.t = true;
                        realChain.u = true;
                    }

                    l53 response;
                    // Cancellation is checked only after the exchange is installed; when w is set,
                    // ms0.k is called with "Canceled" instead of continuing.
                    if (realChain.w) {
                        response = null;
                        ms0.k("Canceled");
                    } else {
                        // Continues down the chain with one built from this chain and the new
                        // exchange, resending the same request.
                        response = cr1.a(chain, 0, exchange, null, 61).f((vb0) chain.i);
                    }
                    return response;
                }
                case 4: {
                    System.currentTimeMillis();
                    vb0 request = (vb0) chain.i;
                    // Holds the request to send and the cached response; it starts with the
                    // request and no cached response.
                    og1 pair = new og1(request, null);
                    // only-if-cached: the network must not be used
                    if (request.b().j) {
                        pair = new og1(null, null);
                    }

                    vb0 networkRequest = (vb0) pair.j;
                    l53 cacheResponse = (l53) pair.k;

                    if (networkRequest == null) {
                        // With neither a request to send nor a cached response, it synthesizes a
                        // 504 with no header entries and an empty body. For example, an
                        // only-if-cached request reaches this point.
                        if (cacheResponse == null) {
                            ArrayList<String> headerEntries = new ArrayList<>(20);
                            yz2 protocol = yz2.HTTP_1_1;
                            m53 emptyBody = f44.c;
                            long receivedAt = System.currentTimeMillis();
                            y61 headers = new y61(headerEntries.toArray(new String[0]));
                            return new l53(request, protocol, "Unsatisfiable Request (only-if-cached)", 504, null,
                                    headers, emptyBody, null, null, null, -1L, receivedAt, null);
                        } else {
                            k53 builder = cacheResponse.p();
                            l53 strippedCache = af4.N(cacheResponse);
                            k53.b(strippedCache, "cacheResponse");
                            builder.i = strippedCache;
                            return builder.a();
                        }
                    }

                    // Otherwise the network request goes to the next interceptor, and its response
                    // is examined below.
                    l53 networkResponse = chain.f(networkRequest);
                    if (cacheResponse != null) {
                        if (networkResponse.m == 304) {
                            k53 builder = cacheResponse.p();
                            y61 cachedHeaders = cacheResponse.o;
                            y61 networkHeaders = networkResponse.o;
                            ArrayList<String> combined = new ArrayList<>(20);

                            int cachedSize = cachedHeaders.size();
                            for (int index = 0; index < cachedSize; index++) {
                                String name = cachedHeaders.b(index);
                                String value = cachedHeaders.e(index);
                                // Drops 1xx warnings and end-to-end headers the network response replaces
                                if ((!"Warning".equalsIgnoreCase(name) || !fo3.S(value, "1", false))
                                        && ("Content-Length".equalsIgnoreCase(name)
                                        || "Content-Encoding".equalsIgnoreCase(name)
                                        || "Content-Type".equalsIgnoreCase(name)
                                        || !af4.C(name)
                                        || networkHeaders.a(name) == null)) {
                                    combined.add(name);
                                    combined.add(yn3.v0(value).toString());
                                }
                            }

                            int networkSize = networkHeaders.size();
                            for (int index = 0; index < networkSize; index++) {
                                String name = networkHeaders.b(index);
                                if (!"Content-Length".equalsIgnoreCase(name)
                                        && !"Content-Encoding".equalsIgnoreCase(name)
                                        && !"Content-Type".equalsIgnoreCase(name)
                                        && af4.C(name)) {
                                    String value = networkHeaders.e(index);
                                    combined.add(name);
                                    combined.add(yn3.v0(value).toString());
                                }
                            }

                            String[] namesAndValues = combined.toArray(new String[0]);
                            x61 headersBuilder = new x61((byte) 0);
                            ArrayList target = headersBuilder.a;
                            List<String> values = Arrays.asList(namesAndValues);
                            target.addAll(values);
                            builder.f = headersBuilder;
                            builder.k = networkResponse.t;
                            builder.l = networkResponse.u;

                            l53 strippedCache = af4.N(cacheResponse);
                            k53.b(strippedCache, "cacheResponse");
                            builder.i = strippedCache;

                            l53 strippedNetwork = af4.N(networkResponse);
                            k53.b(strippedNetwork, "networkResponse");
                            builder.h = strippedNetwork;
                            builder.a();
                            hd1 body = networkResponse.p;
                            body.close();
                            throw null;
                        } else {
                            // A non-304 response replaces the cached one, so the cached body, if
                            // present, is closed through f44.d first.
                            hd1 cachedBody = cacheResponse.p;
                            if (cachedBody != null) {
                                f44.d(cachedBody);
                            }
                        }
                    }

                    // The returned response is built from the network response, with af4.N
                    // versions of the cached and network responses attached under their respective
                    // roles.
                    k53 builder = networkResponse.p();
                    l53 strippedCache = af4.N(cacheResponse);
                    k53.b(strippedCache, "cacheResponse");
                    builder.i = strippedCache;

                    l53 strippedNetwork = af4.N(networkResponse);
                    k53.b(strippedNetwork, "networkResponse");
                    builder.h = strippedNetwork;
                    return builder.a();
                }
                default: {
                    // Server stage: the exchange from chain.h supplies the call (a), the codec (d)
                    // and the connection (f).
                    nr0 realChain = (nr0) chain.h;
                    y03 call = realChain.a;
                    or0 exchange = realChain.d;
                    b13 connection = realChain.f;
                    vb0 request = (vb0) chain.i;
                    x43 requestBody = (x43) request.e;
                    // Taken before the headers are written; it later becomes the response's sent
                    // time (k).
                    long sentRequestMillis = System.currentTimeMillis();

                    k53 responseBuilder = null;
                    IOException sendRequestException = null;
                    try {
                        try {
                            // Writes the request headers. As with the flush and finish steps
                            // below, a failure is first reported through realChain.d and then
                            // rethrown.
                            exchange.f(request);
                        } catch (IOException e) {
                            realChain.d(e);
                            throw e;
                        }

                        // h73.F decides from the method whether a body may be sent. With "Expect:
                        // 100-continue" the headers are flushed and c(true) reads an early reply.
                        // The body is written only if that builder is still null.
                        if (h73.F((String) request.c) && requestBody != null) {
                            if ("100-continue".equalsIgnoreCase(((y61) request.d).a("Expect"))) {
                                try {
                                    exchange.c();
                                } catch (Exception e) {
                                    if (e instanceof IOException) {
                                        realChain.d((IOException) e);
                                    }
                                    throw e;
                                }
                                responseBuilder = realChain.c(true);
                            }

                            if (responseBuilder == null) {
                                // Writes the whole body and closes the sink even if writing fails
                                long contentLength = requestBody.k;
                                // Opens a sink sized by the declared length k and wraps it in lr0.
                                // The bytes are copied into a buffer and written in two pieces:
                                // first the amount buffer.b() reports, then whatever buffer.k
                                // still holds.
                                ai3 sink = exchange.d(request, contentLength);
                                ai3 bodySink = new lr0(realChain, sink, contentLength);
                                jq buffer = new jq();
                                byte[] bytes = (byte[]) requestBody.l;
                                buffer.c0(requestBody.k, bytes);
                                long complete = buffer.b();
                                if (complete > 0L) {
                                    bodySink.L(complete, buffer);
                                }

                                // A write failure is kept while close is still attempted. A close
                                // failure surfaces only if writing succeeded, so the first failure
                                // wins.
                                Throwable failure;
                                try {
                                    long remaining = buffer.k;
                                    if (remaining > 0L) {
                                        bodySink.L(remaining, buffer);
                                    }
                                    failure = null;
                                } catch (Throwable t) {
                                    failure = t;
                                }
                                try {
                                    bodySink.close();
                                } catch (Throwable t) {
                                    if (failure == null) {
                                        failure = t;
                                    }
                                }
                                if (failure != null) {
                                    throw failure;
                                }
                            } else {
                                // The server answered before the body was sent, so the request
                                // side is ended without writing it. When connection.g is null,
                                // exchange.h().k() is also called.
                                call.h(realChain, true, false, null);
                                if (connection.g == null) {
                                    exchange.h().k();
                                }
                            }
                        } else {
                            // Without a body to send, the request side is ended right after the
                            // headers.
                            call.h(realChain, true, false, null);
                        }

                        try {
                            // Finishes sending the request; any IOException is reported before the
                            // rethrow.
                            exchange.b();
                        } catch (Exception e) {
                            if (e instanceof IOException) {
                                realChain.d((IOException) e);
                            }
                            throw e;
                        }
                    } catch (IOException e) {
                        // A q40 is always rethrown, as is any IOException when realChain.e is
                        // false.
                        if (e instanceof q40) {
                            throw e;
                        }
                        if (!realChain.e) {
                            throw e;
                        }
                        // Keeps going so a response already sent by the server can still be read
                        sendRequestException = e;
                    }

                    try {
                        // Reuses the builder from the 100-continue read if one exists, otherwise
                        // reads the response headers now.
                        if (responseBuilder == null) {
                            responseBuilder = realChain.c(false);
                        }
                        // Each response is stamped with the request, connection.e, the sent time
                        // and the current time as its received time.
                        responseBuilder.a = request;
                        responseBuilder.e = connection.e;
                        responseBuilder.k = sentRequestMillis;
                        responseBuilder.l = System.currentTimeMillis();
                        l53 response = responseBuilder.a();
                        int code = response.m;
                        // An informational response is followed by the real one
                        if (code == 100 || 102 <= code && code < 200) {
                            // Reads headers once more. For example, a 103 is replaced by the next
                            // response, while 101 falls outside the range and is returned as it
                            // is.
                            k53 nextResponseBuilder = realChain.c(false);
                            nextResponseBuilder.a = request;
                            nextResponseBuilder.e = connection.e;
                            nextResponseBuilder.k = sentRequestMillis;
                            nextResponseBuilder.l = System.currentTimeMillis();
                            response = nextResponseBuilder.a();
                            code = response.m;
                        }

                        // Swaps in the body that realChain.b opens for this response.
                        k53 bodyBuilder = response.p();
                        bodyBuilder.g = realChain.b(response);
                        response = bodyBuilder.a();
                        vb0 responseRequest = response.j;
                        // A "Connection: close" header on either the request or the response makes
                        // it call exchange.h().k().
                        if ("close".equalsIgnoreCase(((y61) responseRequest.d).a("Connection"))
                                || "close".equalsIgnoreCase(l53.b(response, "Connection"))) {
                            exchange.h().k();
                        }

                        // A 204 or 205 must not carry a body. The length is -1 when there is no
                        // body, so only a positive length fails; for example, a 204 with length 10
                        // throws "HTTP 204 had non-zero Content-Length: 10".
                        if (code == 204 || code == 205) {
                            hd1 body = response.p;
                            long contentLength;
                            if (body != null) {
                                contentLength = body.f();
                            } else {
                                contentLength = -1L;
                            }

                            if (contentLength > 0L) {
                                hd1 reportedBody = response.p;
                                Long reportedLength;
                                if (reportedBody != null) {
                                    reportedLength = reportedBody.f();
                                } else {
                                    reportedLength = null;
                                }
                                String message = new StringBuilder("HTTP ").append(code)
                                        .append(" had non-zero Content-Length: ").append(reportedLength).toString();
                                throw new ProtocolException(message);
                            }
                        }

                        return response;
                    } catch (IOException e) {
                        // If sending had already failed, the read failure is attached to it
                        // through rj.h, and the earlier send failure is the one thrown.
                        if (sendRequestException != null) {
                            rj.h(sendRequestException, e);
                            throw sendRequestException;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown as-is rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so no cast check happens at run time; the throwable is thrown as is, and
        // the declared return type lets callers write throw.
        throw (T) thrown;
    }

}
