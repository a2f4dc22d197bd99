/*
 * Logs the outcome of each Coil image request with timing and size details under the "BraviTorImg"
 * tag. Cancel, error and success callbacks all go through logEvent, which joins the reason with
 * the HTTP stats stored for the URL, the time since this listener was created, the host and a
 * shortened URL.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import coil.EventListener;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;
import kotlin.Pair;
import kotlin.text.StringsKt;

public final class ImageRequestLogger implements EventListener
{
    /**
     * Taken once at construction, so every logged ms value counts from the listener's creation
     * rather than from each callback's request start.
     */
    public final long startTime = SystemClock.uptimeMillis();

    @Override
    public final void onCancel(final ImageRequest request)
    {
        logEvent(request,"cancel", "-");
    }

    @Override
    public final void onError(final ImageRequest request, final ErrorResult result)
    {
        logEvent(request, "err " + result.getThrowable().getClass().getSimpleName(), "-");
    }

    @Override
    public final void onSuccess(final ImageRequest request, final SuccessResult result)
    {
        logEvent(request, "ok src=" + result.getDataSource(),
                result.getDrawable().getIntrinsicWidth() + "x" + result.getDrawable().getIntrinsicHeight());
    }

    public final void logEvent(final ImageRequest request, final String reason, final String decodedDimensions)
    {
        // Marks bytes and httpMs when no HTTP stats were recorded for the URL.
        final Long missing = -1L;
        final String url = request.getData().toString();
        // Byte count and HTTP time recorded for this URL, or -1 for both if none
        Pair<Long, Long> http = ImageTimings.pendingStats.remove(url);
        if (http == null)
            http = new Pair<>(missing, missing);
        final long bytes = http.getFirst();
        final long httpMs = http.getSecond();
        // Removing the entry means stats are reported at most once per URL; a second event for the
        // same URL logs -1 for both.
        final long dt = SystemClock.uptimeMillis() - startTime;
        final String afterScheme = StringsKt.substringAfter(url, "://", "");
        final String hostPath = StringsKt.substringBefore(afterScheme, '/', afterScheme);
        final String host = StringsKt.substringBefore(hostPath, '?', hostPath);
        // Keeps only the last 60 characters; a URL of 60 characters or fewer is logged whole.
        final String shortUrl = url.substring(url.length() - (60 > url.length() ? url.length() : 60));
        Log.d("BraviTorImg", reason + " ms=" + dt + " httpMs=" + httpMs + " bytes=" + bytes
                        + " decoded=" + decodedDimensions + " host=" + host + " url=" + shortUrl);
    }
}
