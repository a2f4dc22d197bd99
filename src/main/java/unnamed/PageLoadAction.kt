/*
 * Suspend steps that run after a delay or the next frame and then change a state value, plus one
 * that streams a playlist into the sync manager. In each method the forced flag either skips the
 * work or changes what is passed on.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import java.io.InputStream
import kotlinx.coroutines.delay

class PageLoadAction {
    suspend fun invoke0(registry: ItemRegistry, ref: ItemRef, state: MutableFlag, forced: Boolean) {
        if (forced) return

        // Waits 250 ms when the gate is open; the item is added and state set either way.
        if (registry.gate.isOpen()) {
            delay(250)
        }
        registry.items.add(ref.item)
        state.value = true
    }

    suspend fun invoke1(rv: PlaylistEntity?, isActive: String?, forced: Boolean, loaded: ValueScope) {
        // Reset first, so the value is false even on early return; it becomes true only after 3 s,
        // when rv is non-null, isActive is null and forced is false.
        loaded.value = false

        if (rv == null || isActive != null || forced) return

        delay(3000)
        loaded.value = true
    }

    suspend fun invoke2(input: InputStream, rv: PlaylistEntity, sync: PlaylistSyncManager, forced : Boolean): Any {
        // The let only returns the result of parsePlaylist; forced becomes isInitialSync for every
        // entity batch and is also passed along to category saves.
        return forced.let {
            PlaylistParser.instance.parsePlaylist(
                inputStream = input,
                playlistId = rv.id,
                onBatchParsed = { formatInterface, trackEntities, actionSb, channelFlags, streamTion, builder ->
                    sync.processEntitiesBatch(
                        trackEntities = trackEntities,
                        source = rv,
                        isInitialSync = forced,
                        action = actionSb,
                        channelFlags = channelFlags,
                        group = streamTion,
                        categoryName = builder
                    )
                },
                onCategoriesParsed = { categoryEntities, action, channelFlags ->
                    sync.saveCategoriesBatch(categoryEntities, rv, forced, action, channelFlags)
                })
        }
    }

    suspend fun invoke3(source: CompactPlaylistTask, sink: ActionHandler, forced: Boolean): Unit {
        // Waits for the next frame before running the handler.
        withFrameNanos { }
        // Failures of the handler are ignored.
        try {
            sink.run()
        } catch (e: Throwable) {
        }
        if ( !forced)
            // Counts only when not forced, whether or not run threw.
            source.count++;
    }

    suspend fun invoke4(flag: MutableFlag, sink: ActionHandler, forced: Boolean) {
        // Runs only when the flag is true and forced is false; after run the flag is cleared, even
        // if run threw.
        if (!(flag.value as Boolean) || forced) return
        withFrameNanos { }
        // Failures of the handler are ignored.
        try {
            sink.run()
        } catch (e: Throwable) {
        }
        flag.value = false
    }

    suspend fun invoke5(state: MutableFlag, forced: Boolean, target: Handler2?) {
        // A null value returns without clearing. Otherwise forced picks DirectWrapper over
        // LinkWrapper, and state is cleared even when target is null.
        val value = state.value as ChannelState? ?: return
        target?.handle(if (forced) DirectWrapper(value) else LinkWrapper(value))
        state.value = null
    }
}
