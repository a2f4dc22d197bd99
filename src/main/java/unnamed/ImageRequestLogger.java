package unnamed;

import android.os.SystemClock;
import android.util.Log;

public final class ImageRequestLogger implements ImageLoadListener
{
    /**
     * Set at construction, so the logged time runs from listener creation to the event.
     */
    public final long startTime = SystemClock.uptimeMillis();

    @Override
    public final void onCancel(final ImageLoadRequest request)
    {
        logEvent(request,"cancel", "-");
    }

    @Override
    public final void onError(final ImageLoadRequest request, final LoadFailure result)
    {
        logEvent(request, "err " + result.throwable.getClass().getSimpleName(), "-");
    }

    @Override
    public final void onSuccess(final ImageLoadRequest request, final LoadSuccess result)
    {
        logEvent(request, "ok src=" + result.dataSource,
                result.drawable.getIntrinsicWidth() + "x" + result.drawable.getIntrinsicHeight());
    }

    public final void logEvent(final ImageLoadRequest request, final String reason, final String decodedDimensions)
    {
        final Long missing = -1L;
        final String url = request.data.toString();
        // Byte count and HTTP time recorded for this URL, or -1 for both if none
        ValuePair http = (ValuePair) ImageTimings.pendingStats.remove(url);
        if (http == null)
            http = new ValuePair(missing, missing);
        final long bytes = ((Number) http.first).longValue();
        final long httpMs = ((Number) http.second).longValue();
        final long dt = SystemClock.uptimeMillis() - startTime;
        final String host = StringHelpers.substringBefore(StringHelpers.substringBefore(StringHelpers.substringAfter(url, "://", ""), '/'), '?');
        // Keeps the last 60 characters. A 100-character URL starts at index 40, and shorter URLs
        // are kept whole.
        final String shortUrl = url.substring(url.length() - (60 > url.length() ? url.length() : 60));
        Log.d("BraviTorImg", reason + " ms=" + dt + " httpMs=" + httpMs + " bytes=" + bytes
                        + " decoded=" + decodedDimensions + " host=" + host + " url=" + shortUrl);
    }
}
