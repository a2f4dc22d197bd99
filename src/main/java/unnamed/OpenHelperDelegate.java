/*
 * Tells Room how to build, drop, check and open the cache database at schema version 5.
 * onValidateSchema reuses createAllTables on a throwaway in-memory connection, so the schema a
 * live database is checked against always comes from V1 plus MIGRATIONS, not from a separate
 * description. TABLES drives both dropping and checking: a table listed there is dropped and
 * compared, and one missing from it is neither. onOpen and onPreMigrate hand their work to Room's
 * own helpers.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.driver.AndroidSQLiteDriver;
import com.bravitor.iptv.data.db.BraviTorDatabase;
import com.bravitor.iptv.data.db.BraviTorDatabase_Impl;

/**
 * Schema 5 of bravitor_cache.db. A new database gets the version-1 tables below and then every
 * migration step in order, so a created schema and a migrated one are the same by construction;
 * on open each table is compared with that schema built in memory.
 */
public final class OpenHelperDelegate extends RoomOpenDelegate {
    /** The eight tables of version 1, the schema migration 1→2 starts from. */
    public static final String[] V1 = {
        "CREATE TABLE IF NOT EXISTS `playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `serverUrl` TEXT NOT NULL, `username` TEXT NOT NULL, `password` TEXT NOT NULL, `epgUrl` TEXT NOT NULL, `userAgent` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `lastSyncedAtMs` INTEGER NOT NULL, `lastEpgSyncedAtMs` INTEGER NOT NULL, `lastError` TEXT, `accountStatus` TEXT, `channelCount` INTEGER NOT NULL, `vodCount` INTEGER NOT NULL, `seriesCount` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `categories` (`id` TEXT NOT NULL, `playlistId` INTEGER NOT NULL, `type` TEXT NOT NULL, `rawId` TEXT NOT NULL, `name` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE INDEX IF NOT EXISTS `index_categories_playlistId_type` ON `categories` (`playlistId`, `type`)",
        "CREATE TABLE IF NOT EXISTS `channels` (`id` TEXT NOT NULL, `playlistId` INTEGER NOT NULL, `categoryId` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `name` TEXT NOT NULL, `channelNumber` INTEGER NOT NULL, `streamUrl` TEXT NOT NULL, `streamId` TEXT NOT NULL, `epgChannelId` TEXT NOT NULL, `logoUrl` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE INDEX IF NOT EXISTS `index_channels_playlistId_categoryId` ON `channels` (`playlistId`, `categoryId`)",
        "CREATE TABLE IF NOT EXISTS `user_item_states` (`itemKey` TEXT NOT NULL, `playlistId` INTEGER NOT NULL, `mediaType` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `lastWatchedAtMs` INTEGER NOT NULL, `resumePositionMs` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, PRIMARY KEY(`itemKey`))",
        "CREATE INDEX IF NOT EXISTS `index_user_item_states_playlistId` ON `user_item_states` (`playlistId`)",
        "CREATE TABLE IF NOT EXISTS `vods` (`id` TEXT NOT NULL, `playlistId` INTEGER NOT NULL, `categoryId` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `name` TEXT NOT NULL, `streamId` TEXT NOT NULL, `streamUrl` TEXT NOT NULL, `containerExtension` TEXT NOT NULL, `posterUrl` TEXT NOT NULL, `rating` TEXT NOT NULL, `plot` TEXT NOT NULL, `genre` TEXT NOT NULL, `releaseDate` TEXT NOT NULL, `addedMs` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE INDEX IF NOT EXISTS `index_vods_playlistId_categoryId` ON `vods` (`playlistId`, `categoryId`)",
        "CREATE TABLE IF NOT EXISTS `series` (`id` TEXT NOT NULL, `playlistId` INTEGER NOT NULL, `categoryId` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `name` TEXT NOT NULL, `seriesId` TEXT NOT NULL, `posterUrl` TEXT NOT NULL, `rating` TEXT NOT NULL, `plot` TEXT NOT NULL, `genre` TEXT NOT NULL, `releaseDate` TEXT NOT NULL, `lastModifiedMs` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE INDEX IF NOT EXISTS `index_series_playlistId_categoryId` ON `series` (`playlistId`, `categoryId`)",
        "CREATE TABLE IF NOT EXISTS `episodes` (`id` TEXT NOT NULL, `seriesEntityId` TEXT NOT NULL, `playlistId` INTEGER NOT NULL, `seasonNumber` INTEGER NOT NULL, `episodeNumber` INTEGER NOT NULL, `title` TEXT NOT NULL, `streamUrl` TEXT NOT NULL, `containerExtension` TEXT NOT NULL, `plot` TEXT NOT NULL, `durationSec` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE INDEX IF NOT EXISTS `index_episodes_seriesEntityId` ON `episodes` (`seriesEntityId`)",
        "CREATE TABLE IF NOT EXISTS `epg_programs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistId` INTEGER NOT NULL, `channelEpgId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `startMs` INTEGER NOT NULL, `endMs` INTEGER NOT NULL)",
        "CREATE INDEX IF NOT EXISTS `index_epg_programs_playlistId_channelEpgId_startMs` ON `epg_programs` (`playlistId`, `channelEpgId`, `startMs`)"
    };

    /**
     * Sixteen names: the eight tables of V1 followed by eight that are not in V1. A migration that
     * adds a table needs its name here too, or that table is neither dropped nor validated.
     */
    public static final String[] TABLES = {"playlists", "categories", "channels", "user_item_states", "vods", "series",
            "episodes", "epg_programs", "category_prefs", "epg_sources", "epg_program_staging", "channel_settings",
            "watch_sessions", "channel_staging", "vod_staging", "series_staging"};

    public final BraviTorDatabase_Impl database;

    public OpenHelperDelegate(BraviTorDatabase_Impl database) {
        // Version 5, with the same identity hash given as both Room's current and legacy hash.
        // Room compares it with the hash stored in an existing database when opening it.
        super(5, "8d7071354a083fa152a5cd7b08d279f5", "8d7071354a083fa152a5cd7b08d279f5");
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        // V1 runs first and in array order, because each index statement comes after the CREATE
        // TABLE of its table.
        for (String sql : V1) {
            SQLite.execSQL(connection, sql);
        }
        // The steps run in list order with no check of their versions, so MIGRATIONS must already
        // be sorted from 1→2 upward. Each step must also work on a database that holds only the V1
        // tables.
        for (androidx.room.migration.Migration step : BraviTorDatabase.MIGRATIONS) {
            step.migrate(connection);
        }
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        for (String table : TABLES) {
            // IF EXISTS lets the loop pass over names that a given database doesn't have instead
            // of failing.
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        // Starts Room's invalidation tracking on this connection; reloads driven by table changes,
        // such as PagedQuery's, depend on it.
        database.initInvalidationTracker(connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public ValidationResult onValidateSchema(SQLiteConnection connection) {
        // A fresh in-memory database each time, so the expected schema never mixes with data or
        // leftovers from an earlier check.
        SQLiteConnection expected = new AndroidSQLiteDriver().open(":memory:");
        try {
            // This runs V1 and every migration too, so a migration step that throws also makes
            // validation throw.
            createAllTables(expected);
            for (String table : TABLES) {
                TableInfo want = TableInfo.read(expected, table);
                TableInfo found = TableInfo.read(connection, table);
                // Returns at the first table that differs, so a report names one table even when
                // several differ, and later tables are not read.
                if (!want.equals(found)) {
                    return new ValidationResult(false, table + "(androidx.room.util.TableInfo).\n Expected:\n" + want + "\n Found:\n" + found);
                }
            }
            return new ValidationResult(true, null);
        } finally {
            // Runs on every exit, so the in-memory connection is closed whether validation passes,
            // fails or throws.
            expected.close();
        }
    }
}
