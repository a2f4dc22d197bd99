package unnamed;

/**
 * observeWithOffset returns a flow; every other method completes through the continuation it is
 * given.
 */
public interface ChannelRepository {

    CountFlow observeWithOffset(long playlistId);

    Object get(String id, b70 continuation);
    Object upsert(ChannelRecord channel, b70 continuation);
    Object getByPlaylist(long playlistId, b70 continuation);
    Object delete(String id, b70 continuation);
    Object deleteByPlaylist(long playlistId, b70 continuation);
}
