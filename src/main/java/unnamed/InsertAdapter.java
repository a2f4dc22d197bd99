/*
 * Serves Room inserts for many entity types from one class: createQuery returns the SQL for kind
 * and bind fills its placeholders from an entity of the matching type. Both switch on kind for the
 * listed cases, and a kind they do not list falls through: createQuery to the watch_sessions
 * statement and bind to checks on the entity's runtime type, ending in a WatchSession cast.
 * Placeholders are positional from 1, so each binding must follow its query's column order
 * exactly.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * The insert statement of one entity, picked by kind: 0 a categories row, 1 a category_prefs row
 * (CategoryPrefsDaoImpl's upsert tries it first), 2 a channels row, 8 a channel_settings row, 16 a
 * user_item_states row (these three replace a row with the same key), 18 a watch_sessions row,
 * 20 a playlists row (replacing one with the same id), 21 an epg_sources row, 11 a series row,
 * 19 a vods row, 22 an epg_programs row, 23 an epg_program_staging row, 24 an episodes row.
 */
public final class InsertAdapter extends EntityInsertAdapter<Object> {
    /**
     * Fixed at construction and used by both methods, so one adapter must only be handed entities
     * of its own kind.
     */
    public final byte kind;

    public InsertAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `categories` (`id`,`playlistId`,`type`,`rawId`,`name`,`sortOrder`) VALUES (?,?,?,?,?,?)";
            case 1:
                // OR ABORT makes a row whose key already exists fail with a constraint error
                // instead of replacing it.
                return "INSERT OR ABORT INTO `category_prefs` (`id`,`playlistId`,`type`,`hidden`,`locked`,`position`) VALUES (?,?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `channel_settings` (`channelId`,`playlistId`,`epgOffsetMinutes`) VALUES (?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `channels` (`id`,`playlistId`,`categoryId`,`categoryName`,`name`,`channelNumber`,`streamUrl`,`streamId`,`epgChannelId`,`logoUrl`,`sortOrder`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 16:
                return "INSERT OR REPLACE INTO `user_item_states` (`itemKey`,`playlistId`,`mediaType`,`isFavorite`,`lastWatchedAtMs`,`resumePositionMs`,`durationMs`) VALUES (?,?,?,?,?,?,?)";
            case 20:
                // nullif turns an id of 0 into NULL so the database picks the id, while a nonzero
                // id is written as given and, with OR REPLACE, replaces that row.
                return "INSERT OR REPLACE INTO `playlists` (`id`,`name`,`type`,`serverUrl`,`username`,`password`,`epgUrl`,`userAgent`,`isActive`,`lastSyncedAtMs`,`lastEpgSyncedAtMs`,`lastError`,`accountStatus`,`channelCount`,`vodCount`,`seriesCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 21:
                // Same nullif rule as playlists, but OR ABORT: a nonzero id that already exists
                // fails the insert.
                return "INSERT OR ABORT INTO `epg_sources` (`id`,`playlistId`,`url`,`enabled`,`position`,`lastImportAt`,`lastError`,`lastChannelCount`,`lastProgrammeCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `series` (`id`,`playlistId`,`categoryId`,`categoryName`,`name`,`seriesId`,`posterUrl`,`rating`,`plot`,`genre`,`releaseDate`,`lastModifiedMs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 19:
                return "INSERT OR REPLACE INTO `vods` (`id`,`playlistId`,`categoryId`,`categoryName`,`name`,`streamId`,`streamUrl`,`containerExtension`,`posterUrl`,`rating`,`plot`,`genre`,`releaseDate`,`addedMs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 24:
                return "INSERT OR REPLACE INTO `episodes` (`id`,`seriesEntityId`,`playlistId`,`seasonNumber`,`episodeNumber`,`title`,`streamUrl`,`containerExtension`,`plot`,`durationSec`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 22:
                // Programme rows are only ever added here; an existing nonzero id aborts.
                return "INSERT OR ABORT INTO `epg_programs` (`id`,`playlistId`,`channelEpgId`,`title`,`description`,`startMs`,`endMs`,`sourceId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 23:
                return "INSERT OR ABORT INTO `epg_program_staging` (`id`,`sourceId`,`playlistId`,`channelEpgId`,`title`,`description`,`startMs`,`endMs`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
        }
        // Any kind not listed above, including 18, reaches this watch_sessions statement.
        return "INSERT OR ABORT INTO `watch_sessions` (`id`,`itemType`,`itemId`,`playlistId`,`startedAt`,`durationMs`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        switch (kind) {
            case 0:
                CategoryItem category = (CategoryItem) entity;
                // Indices follow the column list of case 0's query: id, playlistId, type, rawId,
                // name, sortOrder.
                statement.bindText(1, category.getId());
                statement.bindLong(2, category.getPlaylistId());
                statement.bindText(3, category.getType());
                statement.bindText(4, category.getRawId());
                statement.bindText(5, category.getName());
                statement.bindLong(6, category.getSortOrder());
                return;
            case 1:
                // Binding lives in UpdateAdapter, whose order must match this query's six columns.
                UpdateAdapter.bindPref(statement, (CategoryPrefEntity) entity);
                return;
            case 8:
                ChannelSettings settings = (ChannelSettings) entity;
                statement.bindText(1, settings.getChannelId());
                statement.bindLong(2, settings.getPlaylistId());
                statement.bindLong(3, settings.getEpgOffsetMinutes());
                return;
            case 2:
                ItemEntity channel = (ItemEntity) entity;
                statement.bindText(1, channel.id);
                statement.bindLong(2, channel.playlistId);
                statement.bindText(3, channel.categoryId);
                statement.bindText(4, channel.categoryName);
                statement.bindText(5, channel.name);
                statement.bindLong(6, channel.channelNumber);
                statement.bindText(7, channel.streamUrl);
                statement.bindText(8, channel.streamId);
                statement.bindText(9, channel.epgChannelId);
                statement.bindText(10, channel.logoUrl);
                statement.bindLong(11, channel.sortOrder);
                return;
            case 16:
                UserItemState state = (UserItemState) entity;
                statement.bindText(1, state.itemKey);
                statement.bindLong(2, state.playlistId);
                statement.bindText(3, state.mediaType);
                // The boolean is stored as 1 or 0.
                statement.bindLong(4, state.isFavorite ? 1L : 0L);
                statement.bindLong(5, state.lastWatchedAtMs);
                statement.bindLong(6, state.resumePositionMs);
                statement.bindLong(7, state.durationMs);
                return;
            case 20:
                // bindPlaylist must bind the id first, since the query wraps that placeholder in
                // nullif.
                UpdateAdapter.bindPlaylist(statement, (PlaylistEntity) entity);
                return;
            case 21:
                UpdateAdapter.bindSource(statement, (EpgSourceEntity) entity);
                return;
        }
        // Kinds 11, 19, 22, 23, 24 and 18 arrive here, and the entity's runtime type, not kind,
        // chooses the binding.
        if (entity instanceof SeriesItem) {
            SeriesItem s = (SeriesItem) entity;
            // The array's order is the query's column order, so id goes to position 1 and
            // lastModifiedMs to 12.
            RowQuery.bind(statement, new Object[] {s.id, s.playlistId, s.categoryId, s.categoryName, s.name, s.seriesId,
                    s.posterUrl, s.rating, s.plot, s.genre, s.releaseDate, s.lastModifiedMs});
            return;
        }
        if (entity instanceof EpisodeItem) {
            EpisodeItem e = (EpisodeItem) entity;
            // The episode's seriesId fills the seriesEntityId column, second in the episodes
            // query.
            RowQuery.bind(statement, new Object[] {e.id, e.seriesId, e.playlistId, e.seasonNumber, e.episodeNumber, e.title,
                    e.streamUrl, e.containerExtension, e.plot, e.durationSec});
            return;
        }
        if (entity instanceof VodEntry) {
            VodEntry v = (VodEntry) entity;
            RowQuery.bind(statement, new Object[] {v.id, v.playlistId, v.categoryId, v.categoryName, v.name, v.streamId,
                    v.streamUrl, v.containerExtension, v.posterUrl, v.rating, v.plot, v.genre, v.releaseDate, v.addedMs});
            return;
        }
        if (entity instanceof GuideProgramEntity) {
            GuideProgramEntity p = (GuideProgramEntity) entity;
            // The id goes first, where the query's nullif turns 0 into NULL.
            RowQuery.bind(statement, new Object[] {p.id, p.playlistId, p.channelEpgId, p.title, p.description, p.startMs,
                    p.endMs, p.sourceId});
            return;
        }
        if (entity instanceof StagingEntity) {
            StagingEntity p = (StagingEntity) entity;
            // channelId fills channelEpgId, the fourth column of the staging query.
            RowQuery.bind(statement, new Object[] {p.id, p.sourceId, p.playlistId, p.channelId, p.title, p.description,
                    p.startMs, p.endMs});
            return;
        }
        // Any entity not matched above is cast here, so one of another type throws
        // ClassCastException.
        WatchSession session = (WatchSession) entity;
        // A session id of 0 is bound as 0, and the query's nullif turns it into NULL.
        statement.bindLong(1, session.id);
        statement.bindText(2, session.itemType);
        statement.bindText(3, session.itemId);
        statement.bindLong(4, session.playlistId);
        statement.bindLong(5, session.startedAt);
        statement.bindLong(6, session.durationMs);
    }
}
