/*
 * Looks up, saves and deletes channel_settings rows, each holding a channel's TV-guide offset in
 * minutes, one by id or a whole playlist's.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface ChannelSettingsDao {

    fun observeWithOffset(playlistId: Long): Flow<List<ChannelSettings>>

    suspend fun get(id: String): ChannelSettings?
    suspend fun upsert(channel: ChannelSettings)
    suspend fun getByPlaylist(playlistId: Long): List<ChannelSettings>
    suspend fun delete(id: String)
    suspend fun deleteByPlaylist(playlistId: Long)
}
