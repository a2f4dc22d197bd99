package unnamed

import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bravitor.iptv.BraviTorApp

/**
 * Registered on ProcessLifecycleOwner: records when the app comes to the foreground, on the
 * elapsedRealtime clock, for BackgroundRefreshWorker's "opened recently" rule.
 */
class AppLifecycleObserver(private val app: BraviTorApp) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        app.preferences.cachedTimestamp = SystemClock.elapsedRealtime()
    }
}
