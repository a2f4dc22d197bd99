/*
 * When the host adapter's listener field is non-null, each audio routing change is wrapped with
 * the host in a RoutingUpdate and queued on the background executor; otherwise it is dropped.
 */
package unnamed;

import android.media.AudioRouting;

public final class AudioRoutingListener implements AudioRouting.OnRoutingChangedListener {
    public final InterpolatorAdapter host;

    public AudioRoutingListener(InterpolatorAdapter interpolatorAdapter) {
        this.host = interpolatorAdapter;
    }

    @Override
    public final void onRoutingChanged(AudioRouting audioRouting) {
        if (((AudioRoutingListener) this.host.listener) != null) {
            AppExecutors.background().execute(new RoutingUpdate(this.host, audioRouting, (byte) 4));
        }
    }
}
