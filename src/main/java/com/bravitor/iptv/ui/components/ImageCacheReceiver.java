package com.bravitor.iptv.ui.components;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import unnamed.CacheEntry;
import unnamed.ImageCacheComponent;
import unnamed.CacheStats;
import unnamed.CacheItem;
import unnamed.DiskCache;
import unnamed.SyncHelper;

/**
 * Clears the image caches when the "op" extra is "clear"; with any other or no "op" it only logs
 * cache sizes in KB.
 */
public final class ImageCacheReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // These getClass calls act as null checks, so a null context or intent throws
        // NullPointerException before any work.
        context.getClass();
        intent.getClass();

        ImageCacheComponent component = SyncHelper.getSyncComponent(context);
        String op = intent.getStringExtra("op");
        if (op != null && op.equals("clear")) {
            CacheStats cacheStats = component.getStats();
            if (cacheStats != null) {
                cacheStats.memory.clear();
                cacheStats.disk.clear();
            }
            CacheEntry entry = (CacheEntry) component.entry.getValue();
            if (entry != null) {
                DiskCache cache = entry.cache;
                // Evict every entry of the disk cache
                synchronized (cache) {
                    cache.initialize();
                    // Iterates a copied array so removeEntry can change entries without disturbing
                    // the loop.
                    CacheItem[] items = (CacheItem[]) cache.entries.values().toArray(new CacheItem[0]);
                    for (CacheItem item : items) {
                        cache.removeEntry(item);
                    }
                    cache.trimFailed = false;
                }
            }

            Log.i("BraviTorImg", "caches cleared");
            return;
        }

        CacheStats cacheStats2 = component.getStats();
        CacheEntry entry2 = (CacheEntry) component.entry.getValue();

        // Null when there are no stats, which logs as "null". Integer division drops the
        // remainder, e.g. 1536 bytes gives 1 KB.
        Integer memoryUsedKb = cacheStats2 != null ? cacheStats2.memory.usedBytes() / 1024 : null;
        Integer memoryMaxKb = cacheStats2 != null ? cacheStats2.memory.maxBytes() / 1024 : null;

        Long diskUsedKb;
        Long diskMaxKb;
        if (entry2 != null) {
            DiskCache cache = entry2.cache;
            long size;
            // The size is read under the cache lock and after initialize, as in the clear path.
            synchronized (cache) {
                cache.initialize();
                size = cache.size;
            }
            diskUsedKb = size / 1024L;
            diskMaxKb = entry2.maxSize / 1024L;
        } else {
            diskUsedKb = null;
            diskMaxKb = null;
        }

        Log.i("BraviTorImg", "stats memory=" + memoryUsedKb + "/" + memoryMaxKb + " KB disk=" + diskUsedKb + "/" + diskMaxKb + " KB");
    }
}
