package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/** The default network's callback (kind 2: StreamController's): when a network is back, a stream waiting to retry, or one that gave up, is tried again. */
public final class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
    public final StreamController owner;
    public final byte kind;

    public NetworkCallbackImpl(StreamController owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAvailable(Network network) {
        owner.mainHandler.post(new StreamWatchdog(owner, (byte) 3));
    }
}
