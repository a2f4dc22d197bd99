/*
 * Holds the Room update-by-id statement for one of three tables, chosen by kind. Kind 1 updates a
 * category_prefs row, 20 updates a playlists row, and any other kind updates an epg_sources row.
 * createQuery and bind branch on kind the same way, so the SQL text and the bound values always
 * belong to the same table. The static bind helpers fill the SET placeholders in column order.
 * bind then puts the row's id into the final WHERE placeholder.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * The update-by-id statement of one entity, picked by kind: 1 a category_prefs row, 20 a playlists
 * row, 21 an epg_sources row.
 */
public final class UpdateAdapter extends EntityDeleteOrUpdateAdapter<Object> {
    /**
     * Chooses both the SQL text and the entity cast in bind, so the entity handed to bind must be
     * of the matching type or the cast throws.
     */
    public final byte kind;

    public UpdateAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // Kind 1 and kind 20 are tested explicitly, and every other value falls through to the
        // epg_sources statement.
        if (kind == 1) {
            return "UPDATE OR ABORT `category_prefs` SET `id` = ?,`playlistId` = ?,`type` = ?,`hidden` = ?,`locked` = ?,`position` = ? WHERE `id` = ?";
        }
        if (kind == 20) {
            return "UPDATE OR ABORT `playlists` SET `id` = ?,`name` = ?,`type` = ?,`serverUrl` = ?,`username` = ?,`password` = ?,`epgUrl` = ?,`userAgent` = ?,`isActive` = ?,`lastSyncedAtMs` = ?,`lastEpgSyncedAtMs` = ?,`lastError` = ?,`accountStatus` = ?,`channelCount` = ?,`vodCount` = ?,`seriesCount` = ? WHERE `id` = ?";
        }
        return "UPDATE OR ABORT `epg_sources` SET `id` = ?,`playlistId` = ?,`url` = ?,`enabled` = ?,`position` = ?,`lastImportAt` = ?,`lastError` = ?,`lastChannelCount` = ?,`lastProgrammeCount` = ? WHERE `id` = ?";
    }

    /**
     * Fills placeholders 1 to n of the SET list through a helper. It then binds the same id again
     * at n+1 for WHERE, so an update never moves a row under a different id.
     */
    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        if (kind == 1) {
            bindPref(statement, (CategoryPrefEntity) entity);
            // Placeholder 7 is the WHERE id of the six-column category_prefs statement.
            statement.bindText(7, ((CategoryPrefEntity) entity).id);
        } else if (kind == 20) {
            bindPlaylist(statement, (PlaylistEntity) entity);
            statement.bindLong(17, ((PlaylistEntity) entity).id);
        } else {
            bindSource(statement, (EpgSourceEntity) entity);
            statement.bindLong(10, ((EpgSourceEntity) entity).getId());
        }
    }

    /**
     * Booleans go in as 1 or 0, and a null position is bound as SQL NULL rather than a number.
     */
    static void bindPref(SQLiteStatement statement, CategoryPrefEntity pref) {
        statement.bindText(1, pref.id);
        statement.bindLong(2, pref.playlistId);
        statement.bindText(3, pref.type);
        statement.bindLong(4, pref.hidden ? 1 : 0);
        statement.bindLong(5, pref.locked ? 1 : 0);
        if (pref.position == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, pref.position);
        }
    }

    /**
     * The sixteen playlist columns are bound in the order the playlists statement names them. Only
     * lastError and accountStatus may be NULL.
     */
    static void bindPlaylist(SQLiteStatement statement, PlaylistEntity playlist) {
        statement.bindLong(1, playlist.id);
        statement.bindText(2, playlist.name);
        statement.bindText(3, playlist.type);
        statement.bindText(4, playlist.serverUrl);
        statement.bindText(5, playlist.username);
        statement.bindText(6, playlist.password);
        statement.bindText(7, playlist.epgUrl);
        statement.bindText(8, playlist.userAgent);
        statement.bindLong(9, playlist.isActive ? 1 : 0);
        statement.bindLong(10, playlist.lastSyncedAtMs);
        statement.bindLong(11, playlist.lastEpgSyncedAtMs);
        bindNullable(statement, 12, playlist.lastError);
        bindNullable(statement, 13, playlist.accountStatus);
        statement.bindLong(14, playlist.channelCount);
        statement.bindLong(15, playlist.vodCount);
        statement.bindLong(16, playlist.seriesCount);
    }

    /**
     * The getters feed differently named columns: sortOrder goes to position, lastUpdated to
     * lastImportAt, channelCount to lastChannelCount, and programmeCount to lastProgrammeCount.
     */
    static void bindSource(SQLiteStatement statement, EpgSourceEntity source) {
        statement.bindLong(1, source.getId());
        statement.bindLong(2, source.getPlaylistId());
        statement.bindText(3, source.getUrl());
        statement.bindLong(4, source.getEnabled() ? 1 : 0);
        statement.bindLong(5, source.getSortOrder());
        statement.bindLong(6, source.getLastUpdated());
        bindNullable(statement, 7, source.getLastError());
        statement.bindLong(8, source.getChannelCount());
        statement.bindLong(9, source.getProgrammeCount());
    }

    /**
     * Binds NULL for a null string and the text otherwise, so optional text columns can be
     * cleared.
     */
    static void bindNullable(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }
}
