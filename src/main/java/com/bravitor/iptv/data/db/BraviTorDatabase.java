/*
 * Declares the app's Room database: one abstract accessor per DAO, a shared singleton slot, a
 * schema info object, and the hand-written SQL steps that upgrade a stored database from version 1
 * to version 5. Each SqlMigration pairs a start version and an end version with its statements,
 * and the four steps 1→2, 2→3, 3→4 and 4→5 form an unbroken chain, so a later version needs a step
 * that starts at 5. Every CREATE statement uses IF NOT EXISTS, so a table or index that already
 * exists does not make its step fail. The 2→3 step adds epg_programs.sourceId as NOT NULL DEFAULT
 * 0, because SQLite accepts an added NOT NULL column only with a non-null default, and rows
 * already present read 0 for it. The three staging tables added in 4→5 get a primary key on id and
 * no other index.
 */
package com.bravitor.iptv.data.db;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import unnamed.CategoryDao;
import unnamed.CategoryPrefsDao;
import unnamed.ChannelDao;
import unnamed.ChannelSettingsDao;
import unnamed.EpgProgramDao;
import unnamed.EpgSourceDao;
import unnamed.EpgStagingDao;
import unnamed.PlaylistDao;
import unnamed.SchemaInfo;
import unnamed.SeriesDao;
import unnamed.SqlMigration;
import unnamed.StagingDao;
import unnamed.UserItemStateDao;
import unnamed.VodDao;
import unnamed.WatchSessionDao;

/**
 * Abstract: BraviTorDatabase_Impl supplies every DAO accessor and the Room hooks, so callers see
 * only the DAO return types declared here.
 */
public abstract class BraviTorDatabase extends RoomDatabase {

    /**
     * Volatile, so a database written here by one thread is seen by other threads without a lock;
     * no code in this class assigns it.
     */
    public static volatile BraviTorDatabase INSTANCE;

    /**
     * BraviTorDatabase_Impl must override each of these 13 methods or it will not compile, so adding
     * one here means adding its field and accessor there.
     */
    public abstract PlaylistDao playlistDao();
    public abstract CategoryDao categoryDao();
    public abstract ChannelDao channelDao();
    public abstract ChannelSettingsDao channelSettingsDao();
    public abstract CategoryPrefsDao categoryPrefsDao();
    public abstract UserItemStateDao userItemStateDao();
    public abstract EpgProgramDao epgProgramDao();
    public abstract EpgSourceDao epgSourceDao();
    public abstract EpgStagingDao epgStagingDao();
    public abstract WatchSessionDao watchSessionDao();
    public abstract VodDao vodDao();
    public abstract SeriesDao seriesDao();
    public abstract StagingDao stagingDao();

    /**
     * Static and final, so one SchemaInfo exists per process, built when this class is first
     * loaded, before any database instance.
     */
    public static final SchemaInfo schemaInfo = new SchemaInfo((byte) 17);

    /** Schema migrations from version 1 up to version 5. */
    public static final Migration[] MIGRATIONS = new Migration[] {
        new SqlMigration(
                1,
                2,
                new String[] {
                        "CREATE TABLE IF NOT EXISTS `category_prefs` (`id` TEXT NOT NULL, `playlistId` INTEGER NOT NULL, `type` TEXT NOT NULL, `hidden` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `position` INTEGER, PRIMARY KEY(`id`))",
                        "CREATE INDEX IF NOT EXISTS `index_category_prefs_playlistId_type` ON `category_prefs` (`playlistId`, `type`)"
                }
        ),
        new SqlMigration(
                2,
                3,
                new String[] {
                        "ALTER TABLE `epg_programs` ADD COLUMN `sourceId` INTEGER NOT NULL DEFAULT 0",
                        "CREATE TABLE IF NOT EXISTS `epg_sources` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistId` INTEGER NOT NULL, `url` TEXT NOT NULL, `enabled` INTEGER NOT NULL DEFAULT 1, `position` INTEGER NOT NULL, `lastImportAt` INTEGER NOT NULL DEFAULT 0, `lastError` TEXT, `lastChannelCount` INTEGER NOT NULL DEFAULT 0, `lastProgrammeCount` INTEGER NOT NULL DEFAULT 0)",
                        "CREATE INDEX IF NOT EXISTS `index_epg_sources_playlistId_position` ON `epg_sources` (`playlistId`, `position`)",
                        "CREATE TABLE IF NOT EXISTS `epg_program_staging` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sourceId` INTEGER NOT NULL, `playlistId` INTEGER NOT NULL, `channelEpgId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `startMs` INTEGER NOT NULL, `endMs` INTEGER NOT NULL)",
                        "CREATE INDEX IF NOT EXISTS `index_epg_program_staging_sourceId` ON `epg_program_staging` (`sourceId`)",
                        "CREATE TABLE IF NOT EXISTS `channel_settings` (`channelId` TEXT NOT NULL, `playlistId` INTEGER NOT NULL, `epgOffsetMinutes` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`channelId`))",
                        "CREATE INDEX IF NOT EXISTS `index_channel_settings_playlistId` ON `channel_settings` (`playlistId`)"
                }
        ),
        new SqlMigration(
                3,
                4,
                new String[] {
                        "CREATE TABLE IF NOT EXISTS `watch_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemType` TEXT NOT NULL, `itemId` TEXT NOT NULL, `playlistId` INTEGER NOT NULL, `startedAt` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL)",
                        "CREATE INDEX IF NOT EXISTS `index_watch_sessions_playlistId_itemType_startedAt` ON `watch_sessions` (`playlistId`, `itemType`, `startedAt`)"
                }
        ),
        new SqlMigration(
                4,
                5,
                new String[] {
                        "CREATE TABLE IF NOT EXISTS `channel_staging` (`id` TEXT NOT NULL, `playlistId` INTEGER NOT NULL, `categoryId` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `name` TEXT NOT NULL, `channelNumber` INTEGER NOT NULL, `streamUrl` TEXT NOT NULL, `streamId` TEXT NOT NULL, `epgChannelId` TEXT NOT NULL, `logoUrl` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                        "CREATE TABLE IF NOT EXISTS `vod_staging` (`id` TEXT NOT NULL, `playlistId` INTEGER NOT NULL, `categoryId` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `name` TEXT NOT NULL, `streamId` TEXT NOT NULL, `streamUrl` TEXT NOT NULL, `containerExtension` TEXT NOT NULL, `posterUrl` TEXT NOT NULL, `rating` TEXT NOT NULL, `plot` TEXT NOT NULL, `genre` TEXT NOT NULL, `releaseDate` TEXT NOT NULL, `addedMs` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                        "CREATE TABLE IF NOT EXISTS `series_staging` (`id` TEXT NOT NULL, `playlistId` INTEGER NOT NULL, `categoryId` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `name` TEXT NOT NULL, `seriesId` TEXT NOT NULL, `posterUrl` TEXT NOT NULL, `rating` TEXT NOT NULL, `plot` TEXT NOT NULL, `genre` TEXT NOT NULL, `releaseDate` TEXT NOT NULL, `lastModifiedMs` INTEGER NOT NULL, PRIMARY KEY(`id`))"
                }
        )
    };
}
