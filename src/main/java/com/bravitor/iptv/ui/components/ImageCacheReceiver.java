/*
 * Responds to a broadcast by reading Coil's shared image loader: an "op" extra of "clear" empties
 * the memory and disk caches, while any other value, or none, logs how much of each cache is used
 * out of its maximum.
 */
package com.bravitor.iptv.ui.components;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import coil.Coil;
import coil.ImageLoader;
import coil.disk.DiskCache;
import coil.memory.MemoryCache;

public final class ImageCacheReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Calling getClass on each argument throws at once if the system passed null, before any
        // cache is touched.
        context.getClass();
        intent.getClass();

        ImageLoader component = Coil.imageLoader(context);
        String op = intent.getStringExtra("op");
        // Only the exact, case-sensitive string "clear" takes this branch, and it returns before
        // the stats are logged.
        if (op != null && op.equals("clear")) {
            MemoryCache cacheStats = component.getMemoryCache();
            if (cacheStats != null) {
                cacheStats.clear();
            }
            DiskCache entry = component.getDiskCache();
            if (entry != null) {
                // Evict every entry of the disk cache
                entry.clear();
            }

            Log.i("BraviTorImg", "caches cleared");
            return;
        }

        MemoryCache cacheStats2 = component.getMemoryCache();
        DiskCache entry2 = component.getDiskCache();

        // Integer division rounds down, so 3,000,000 bytes logs as 2929 KB; a cache the loader
        // lacks stays null and prints as "null".
        Integer memoryUsedKb = cacheStats2 != null ? cacheStats2.getSize() / 1024 : null;
        Integer memoryMaxKb = cacheStats2 != null ? cacheStats2.getMaxSize() / 1024 : null;

        Long diskUsedKb;
        Long diskMaxKb;
        if (entry2 != null) {
            diskUsedKb = entry2.getSize() / 1024L;
            diskMaxKb = entry2.getMaxSize() / 1024L;
        } else {
            diskUsedKb = null;
            diskMaxKb = null;
        }

        Log.i("BraviTorImg", "stats memory=" + memoryUsedKb + "/" + memoryMaxKb + " KB disk=" + diskUsedKb + "/" + diskMaxKb + " KB");
    }
}
