package unnamed

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import com.bravitor.iptv.worker.BackgroundRefreshWorker
import java.util.concurrent.TimeUnit

/** The periodic "bravitor_background_refresh" request: every refreshIntervalHours, on wifi only if so set. */
fun backgroundRefreshRequest(settings: AppSettings): PeriodicWorkRequest =
    PeriodicWorkRequest.Builder(
        BackgroundRefreshWorker::class.java,
        settings.refreshIntervalHours.toLong(),
        TimeUnit.HOURS
    )
        .setConstraints(
            Constraints.Builder()
                .setRequiredNetworkType(if (settings.wifiOnlyRefresh) NetworkType.UNMETERED else NetworkType.CONNECTED)
                .build()
        )
        .build()
