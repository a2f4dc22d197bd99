/*
 * Concrete Room database that hands out DAOs and answers Room's setup hooks. Each accessor reads a
 * kotlin Lazy made in the constructor around a DaoInitializer that holds this database and a byte
 * code, so a DAO is built on its first request and the same object is returned afterward. The
 * thirteen codes are 0 through 12, each used once. Room gets no auto-migrations and no
 * auto-migration specs, an invalidation tracker and a clear over the same sixteen table names, an
 * open delegate bound to this instance, and an empty converter list for every DAO.
 */
package com.bravitor.iptv.data.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import unnamed.CategoryDao;
import unnamed.CategoryPrefsDao;
import unnamed.ChannelDao;
import unnamed.ChannelSettingsDao;
import unnamed.DaoInitializer;
import unnamed.EpgProgramDao;
import unnamed.EpgSourceDao;
import unnamed.EpgStagingDao;
import unnamed.OpenHelperDelegate;
import unnamed.PlaylistDao;
import unnamed.SeriesDao;
import unnamed.StagingDao;
import unnamed.UserItemStateDao;
import unnamed.VodDao;
import unnamed.WatchSessionDao;

public final class BraviTorDatabase_Impl extends BraviTorDatabase {
   public static final int INITIAL_VALUE = 0;
   /**
    * Raw Lazy, so each accessor casts its value; an initializer that yields another type would
    * fail with ClassCastException only on that accessor's first call.
    */
   public final Lazy playlistDaoLazy;
   public final Lazy categoryDaoLazy;
   public final Lazy channelSettingsDaoLazy;
   public final Lazy categoryPrefsDaoLazy;
   public final Lazy epgProgramDaoLazy;
   public final Lazy channelDaoLazy;
   public final Lazy watchSessionDaoLazy;
   public final Lazy epgSourceDaoLazy;
   public final Lazy epgStagingDaoLazy;
   public final Lazy stagingDaoLazy;
   public final Lazy vodDaoLazy;
   public final Lazy seriesDaoLazy;
   public final Lazy userItemStateDaoLazy;

   public BraviTorDatabase_Impl() {
      // Each DAO is created lazily; the byte selects which DAO the initializer builds.
      this.playlistDaoLazy = LazyKt.lazy(new DaoInitializer(this, (byte) 0));
      this.categoryDaoLazy = LazyKt.lazy(new DaoInitializer(this, (byte) 7));
      this.channelSettingsDaoLazy = LazyKt.lazy(new DaoInitializer(this, (byte) 8));
      this.categoryPrefsDaoLazy = LazyKt.lazy(new DaoInitializer(this, (byte) 9));
      this.epgProgramDaoLazy = LazyKt.lazy(new DaoInitializer(this, (byte) 10));
      this.channelDaoLazy = LazyKt.lazy(new DaoInitializer(this, (byte) 11));
      this.watchSessionDaoLazy = LazyKt.lazy(new DaoInitializer(this, (byte) 12));
      // Codes drop back to 1 here: the fields are listed in a different order from their codes, so
      // the pairing is by code and not by position.
      this.epgSourceDaoLazy = LazyKt.lazy(new DaoInitializer(this, (byte) 1));
      this.epgStagingDaoLazy = LazyKt.lazy(new DaoInitializer(this, (byte) 2));
      this.stagingDaoLazy = LazyKt.lazy(new DaoInitializer(this, (byte) 3));
      this.vodDaoLazy = LazyKt.lazy(new DaoInitializer(this, (byte) 4));
      this.seriesDaoLazy = LazyKt.lazy(new DaoInitializer(this, (byte) 5));
      this.userItemStateDaoLazy = LazyKt.lazy(new DaoInitializer(this, (byte) 6));
   }

   /**
    * kotlin.lazy with only an initializer uses synchronized mode, so concurrent first calls build
    * one DAO and every caller gets that same object; the other accessors work the same way.
    */
   @Override
   public final WatchSessionDao watchSessionDao() {
      return (WatchSessionDao) this.watchSessionDaoLazy.getValue();
   }

   @Override
   public final PlaylistDao playlistDao() {
      return (PlaylistDao) this.playlistDaoLazy.getValue();
   }

   @Override
   public final ChannelDao channelDao() {
      return (ChannelDao) this.channelDaoLazy.getValue();
   }

   @Override
   public final UserItemStateDao userItemStateDao() {
      return (UserItemStateDao) this.userItemStateDaoLazy.getValue();
   }

   @Override
   public final EpgSourceDao epgSourceDao() {
      return (EpgSourceDao) this.epgSourceDaoLazy.getValue();
   }

   @Override
   public final EpgProgramDao epgProgramDao() {
      return (EpgProgramDao) this.epgProgramDaoLazy.getValue();
   }

   @Override
   public final SeriesDao seriesDao() {
      return (SeriesDao) this.seriesDaoLazy.getValue();
   }

   /**
    * Returns a new empty list each call and ignores the map argument, so Room gets no
    * auto-migrations from this class.
    */
   @Override
   public final List createAutoMigrations(Map map) {
      return new ArrayList<>();
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // Both maps stay empty: no table is mapped through a shadow table or a view, so only the
      // sixteen names passed below are watched.
      LinkedHashMap shadowTables = new LinkedHashMap<>();
      LinkedHashMap viewTables = new LinkedHashMap<>();
      // Names must match the table names exactly; a table left out of this list would not notify
      // observers when its rows change. The list is the same sixteen, in the same order, as in
      // clearAllTables.
      return new InvalidationTracker(this, shadowTables, viewTables, "playlists", "categories", "channels", "user_item_states", "vods", "series",
              "episodes", "epg_programs", "category_prefs", "epg_sources", "epg_program_staging", "channel_settings",
              "watch_sessions", "channel_staging", "vod_staging", "series_staging");
   }

   @Override
   public final void clearAllTables() {
      // Deletes the rows of the same sixteen tables the tracker watches; a table added to the
      // schema but not to this list would keep its rows after a clear.
      performClear(false, "playlists", "categories", "channels", "user_item_states", "vods", "series", "episodes",
              "epg_programs", "category_prefs", "epg_sources", "epg_program_staging", "channel_settings",
              "watch_sessions", "channel_staging", "vod_staging", "series_staging");
   }

   /** The open delegate starts table tracking through this on each open. */
   public final void initInvalidationTracker(SQLiteConnection connection) {
      internalInitInvalidationTracker(connection);
   }

   @Override
   public final RoomOpenDelegate createOpenDelegate() {
      // A new OpenHelperDelegate is made on each call, holding this instance so it can reach
      // initInvalidationTracker.
      return new OpenHelperDelegate(this);
   }

   @Override
   public final Set getRequiredAutoMigrationSpecClasses() {
      // Empty because createAutoMigrations supplies no auto-migrations that could need a spec.
      return new LinkedHashSet<>();
   }

   /**
    * Thirteen entries, one per DAO, kept in insertion order, all sharing the same empty list.
    * Putting a DAO class twice would replace its earlier entry rather than add a second one.
    */
   @Override
   public final LinkedHashMap getRequiredTypeConverterClasses() {
      LinkedHashMap map = new LinkedHashMap<>();
      KClass playlistDaoClass = JvmClassMappingKt.getKotlinClass(PlaylistDao.class);
      // The list comes from emptyList, which is read-only, so adding to it through any entry
      // throws UnsupportedOperationException.
      List noConverters = CollectionsKt.emptyList();
      map.put(playlistDaoClass, noConverters);
      map.put(JvmClassMappingKt.getKotlinClass(CategoryDao.class), noConverters);
      map.put(JvmClassMappingKt.getKotlinClass(ChannelSettingsDao.class), noConverters);
      map.put(JvmClassMappingKt.getKotlinClass(CategoryPrefsDao.class), noConverters);
      map.put(JvmClassMappingKt.getKotlinClass(EpgProgramDao.class), noConverters);
      map.put(JvmClassMappingKt.getKotlinClass(ChannelDao.class), noConverters);
      map.put(JvmClassMappingKt.getKotlinClass(WatchSessionDao.class), noConverters);
      map.put(JvmClassMappingKt.getKotlinClass(EpgSourceDao.class), noConverters);
      map.put(JvmClassMappingKt.getKotlinClass(EpgStagingDao.class), noConverters);
      map.put(JvmClassMappingKt.getKotlinClass(StagingDao.class), noConverters);
      map.put(JvmClassMappingKt.getKotlinClass(VodDao.class), noConverters);
      map.put(JvmClassMappingKt.getKotlinClass(SeriesDao.class), noConverters);
      map.put(JvmClassMappingKt.getKotlinClass(UserItemStateDao.class), noConverters);
      return map;
   }

   @Override
   public final CategoryDao categoryDao() {
      return (CategoryDao) this.categoryDaoLazy.getValue();
   }

   @Override
   public final ChannelSettingsDao channelSettingsDao() {
      return (ChannelSettingsDao) this.channelSettingsDaoLazy.getValue();
   }

   @Override
   public final CategoryPrefsDao categoryPrefsDao() {
      return (CategoryPrefsDao) this.categoryPrefsDaoLazy.getValue();
   }

   @Override
   public final VodDao vodDao() {
      return (VodDao) this.vodDaoLazy.getValue();
   }

   @Override
   public final EpgStagingDao epgStagingDao() {
      return (EpgStagingDao) this.epgStagingDaoLazy.getValue();
   }

   @Override
   public final StagingDao stagingDao() {
      return (StagingDao) this.stagingDaoLazy.getValue();
   }
}
