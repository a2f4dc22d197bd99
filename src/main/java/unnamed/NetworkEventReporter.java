/*
 * A Runnable that reports one captured network event to the listener's playback session when run,
 * so the report can be queued as a task.
 */
package unnamed;

import android.media.metrics.NetworkEvent;

public final class NetworkEventReporter implements Runnable
{
    public final PlaybackMetricsListener listener;
    public final NetworkEvent event;
    
    public NetworkEventReporter(final PlaybackMetricsListener listener, final NetworkEvent event) {
        this.listener = listener;
        this.event = event;
    }
    
    @Override
    public final void run() {
        this.listener.playbackSession.reportNetworkEvent(this.event);
    }
}
