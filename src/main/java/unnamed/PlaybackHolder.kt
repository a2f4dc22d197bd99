package unnamed

import androidx.media3.common.Player
import java.lang.ref.WeakReference

/** The player StreamController built, held weakly so this alone doesn't keep it alive. */
object PlaybackHolder {
    @JvmField
    @Volatile
    var player: WeakReference<Player>? = null
}
