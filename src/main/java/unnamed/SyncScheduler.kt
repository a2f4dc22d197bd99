package unnamed

import com.bravitor.iptv.data.db.BraviTorDatabase
import kotlinx.coroutines.CoroutineScope

/** BraviTorApp's holder of the database and the app scope for scheduled syncs; callers use no member of it. */
class SyncScheduler(val database: BraviTorDatabase, val scope: CoroutineScope)
