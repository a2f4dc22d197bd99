package com.bravitor.iptv.data.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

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
import unnamed.cj1;
import unnamed.eo0;
import unnamed.k33;
import unnamed.ny;
import unnamed.sk2;
import unnamed.yq3;

/**
 * Concrete database that holds one lazily built DAO per accessor, lists the tables and supplies
 * the open helper delegate.
 */
public final class BraviTorDatabase_Impl extends BraviTorDatabase {
   public static final int INITIAL_VALUE = 0;
   public final yq3 playlistDaoLazy;
   public final yq3 categoryDaoLazy;
   public final yq3 channelSettingsDaoLazy;
   public final yq3 categoryPrefsDaoLazy;
   public final yq3 epgProgramDaoLazy;
   public final yq3 channelDaoLazy;
   public final yq3 watchSessionDaoLazy;
   public final yq3 epgSourceDaoLazy;
   public final yq3 epgStagingDaoLazy;
   public final yq3 stagingDaoLazy;
   public final yq3 vodDaoLazy;
   public final yq3 seriesDaoLazy;
   public final yq3 userItemStateDaoLazy;

   /**
    * Byte values run 0 to 12 and each is used once, but not in field order (categoryDao is 7,
    * epgSourceDao is 1). Match a field to its DAO by value, not by position.
    */
   public BraviTorDatabase_Impl() {
      // Each DAO is created lazily; the byte selects which DAO the initializer builds.
      this.playlistDaoLazy = new yq3(new DaoInitializer(this, (byte) 0));
      this.categoryDaoLazy = new yq3(new DaoInitializer(this, (byte) 7));
      this.channelSettingsDaoLazy = new yq3(new DaoInitializer(this, (byte) 8));
      this.categoryPrefsDaoLazy = new yq3(new DaoInitializer(this, (byte) 9));
      this.epgProgramDaoLazy = new yq3(new DaoInitializer(this, (byte) 10));
      this.channelDaoLazy = new yq3(new DaoInitializer(this, (byte) 11));
      this.watchSessionDaoLazy = new yq3(new DaoInitializer(this, (byte) 12));
      this.epgSourceDaoLazy = new yq3(new DaoInitializer(this, (byte) 1));
      this.epgStagingDaoLazy = new yq3(new DaoInitializer(this, (byte) 2));
      this.stagingDaoLazy = new yq3(new DaoInitializer(this, (byte) 3));
      this.vodDaoLazy = new yq3(new DaoInitializer(this, (byte) 4));
      this.seriesDaoLazy = new yq3(new DaoInitializer(this, (byte) 5));
      this.userItemStateDaoLazy = new yq3(new DaoInitializer(this, (byte) 6));
   }

   /**
    * Each accessor casts its holder's value to the declared DAO type, so that type must agree with
    * the byte given to that field in the constructor.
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
    * Always returns a new, empty list, whatever map is passed.
    */
   @Override
   public final List d(LinkedHashMap map) {
      return new ArrayList<>();
   }

   /**
    * Sixteen table names; the last eight are the tables created by migrations 1→2 through 4→5, so
    * a table added by a later migration goes in this list as well. Both maps passed are empty.
    */
   @Override
   public final cj1 e() {
      LinkedHashMap shadowTables = new LinkedHashMap<>();
      LinkedHashMap viewTables = new LinkedHashMap<>();
      return new cj1(this, shadowTables, viewTables, "playlists", "categories", "channels", "user_item_states", "vods", "series",
              "episodes", "epg_programs", "category_prefs", "epg_sources", "epg_program_staging", "channel_settings",
              "watch_sessions", "channel_staging", "vod_staging", "series_staging");
   }

   /**
    * Returns a new delegate, tied to this instance, on every call.
    */
   @Override
   public final sk2 f() {
      return new OpenHelperDelegate(this);
   }

   /**
    * Always returns a new, empty set.
    */
   @Override
   public final Set k() {
      return new LinkedHashSet<>();
   }

   /**
    * Thirteen entries, one per DAO, kept in insertion order, all sharing the same eo0.j value.
    * Putting a DAO class twice would replace its earlier entry rather than add a second one.
    */
   @Override
   public final LinkedHashMap l() {
      LinkedHashMap map = new LinkedHashMap<>();
      ny playlistDaoClass = k33.a(PlaylistDao.class);
      eo0 noConverters = eo0.j;
      map.put(playlistDaoClass, noConverters);
      map.put(k33.a(CategoryDao.class), noConverters);
      map.put(k33.a(ChannelSettingsDao.class), noConverters);
      map.put(k33.a(CategoryPrefsDao.class), noConverters);
      map.put(k33.a(EpgProgramDao.class), noConverters);
      map.put(k33.a(ChannelDao.class), noConverters);
      map.put(k33.a(WatchSessionDao.class), noConverters);
      map.put(k33.a(EpgSourceDao.class), noConverters);
      map.put(k33.a(EpgStagingDao.class), noConverters);
      map.put(k33.a(StagingDao.class), noConverters);
      map.put(k33.a(VodDao.class), noConverters);
      map.put(k33.a(SeriesDao.class), noConverters);
      map.put(k33.a(UserItemStateDao.class), noConverters);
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
