/*
 * Room database implementation holding six tables (material, music, overly, advert, log_play,
 * log_page) and the six DAOs that work on them. Each DAO getter builds its implementation once,
 * passing this database to its constructor, and caches it in a volatile field with double-checked
 * locking on this. createOpenHelper wraps a RoomOpenHelper delegate that holds the SQL to create
 * and drop the tables, checks an existing file against the expected columns, and on open stores
 * the database and starts invalidation tracking before running callbacks. The six table names
 * recur in the CREATE, DROP, validation and tracker code, so renaming or adding a table means
 * changing all four places.
 */
package jr.yaodian.tv.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import dao.AdsDao;
import dao.AudioMaterialDao;
import dao.MusicDao;
import dao.OverlyMaterialDao;
import dao.PageLogDao;
import dao.PlayLogDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Holds the AdsDao built by getAdsDao; volatile so a thread reading it outside the lock sees a
   * fully constructed object rather than a reference published before its constructor finished.
   */
  public volatile AdsDao materialDao;

  /**
   * Cache for the PlayLogDao returned by getPlayLogDao; volatile for the same reason as
   * materialDao.
   */
  public volatile PlayLogDao musicDao;

  /**
   * Cache for the PageLogDao returned by getPageLogDao.
   */
  public volatile PageLogDao overlyDao;

  /**
   * Cache for the AudioMaterialDao returned by getAudioMaterialDao.
   */
  public volatile AudioMaterialDao advertDao;

  /**
   * Cache for the OverlyMaterialDao returned by getOverlyMaterialDao.
   */
  public volatile OverlyMaterialDao playLogDao;

  /**
   * Cache for the MusicDao returned by getMusicDao.
   */
  public volatile MusicDao pageLogDao;

  @Override
  public AudioMaterialDao getAudioMaterialDao() {
    // The unlocked read avoids taking the monitor once the DAO exists; the second null check
    // inside the lock stops two threads that both saw null from each building an
    // AudioMaterialDao_Impl, so every caller shares one instance.
    if (advertDao != null) {
      return advertDao;
    } else {
      synchronized(this) {
        if(advertDao == null) {
          advertDao = new AudioMaterialDao_Impl(this);
        }
        return advertDao;
      }
    }
  }

  @Override
  public MusicDao getMusicDao() {
    // Same double-checked pattern as getAudioMaterialDao, caching a MusicDao_Impl in pageLogDao;
    // all six getters lock on this, so they serialize only while one DAO is first being built.
    if (pageLogDao != null) {
      return pageLogDao;
    } else {
      synchronized(this) {
        if(pageLogDao == null) {
          pageLogDao = new MusicDao_Impl(this);
        }
        return pageLogDao;
      }
    }
  }

  @Override
  public OverlyMaterialDao getOverlyMaterialDao() {
    // Builds the OverlyMaterialDao_Impl at most once and keeps it in playLogDao.
    if (playLogDao != null) {
      return playLogDao;
    } else {
      synchronized(this) {
        if(playLogDao == null) {
          playLogDao = new OverlyMaterialDao_Impl(this);
        }
        return playLogDao;
      }
    }
  }

  @Override
  public AdsDao getAdsDao() {
    // Builds the AdsDao_Impl at most once and keeps it in materialDao.
    if (materialDao != null) {
      return materialDao;
    } else {
      synchronized(this) {
        if(materialDao == null) {
          materialDao = new AdsDao_Impl(this);
        }
        return materialDao;
      }
    }
  }

  @Override
  public PlayLogDao getPlayLogDao() {
    // Builds the PlayLogDao_Impl at most once and keeps it in musicDao.
    if (musicDao != null) {
      return musicDao;
    } else {
      synchronized(this) {
        if(musicDao == null) {
          musicDao = new PlayLogDao_Impl(this);
        }
        return musicDao;
      }
    }
  }

  @Override
  public PageLogDao getPageLogDao() {
    // Builds the PageLogDao_Impl at most once and keeps it in overlyDao.
    if (overlyDao != null) {
      return overlyDao;
    } else {
      synchronized(this) {
        if(overlyDao == null) {
          overlyDao = new PageLogDao_Impl(this);
        }
        return overlyDao;
      }
    }
  }

  @Override
  public j1.c_2 createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 given to the delegate is the schema version in Room's Delegate constructor; the first
    // hash string after the delegate is the same value written into room_master_table during table
    // creation, so a schema change has to update both together.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Creates all tables and records the schema identity hash.
      @Override
      public void a(j1.b_2 db) {
        // IF NOT EXISTS lets this statement run against a file that already has the table without
        // raising an error; material_id is the sole primary key, so rows with a repeated id
        // conflict.
        db.h("CREATE TABLE IF NOT EXISTS `material` (`address_url` TEXT NOT NULL, `cover_url` TEXT NOT NULL, `material_id` INTEGER NOT NULL, `material_type` INTEGER NOT NULL, `name` TEXT NOT NULL, `status` INTEGER NOT NULL, `file_code` TEXT NOT NULL, `localFilePath` TEXT, PRIMARY KEY(`material_id`))");
        // is_hot, file_code and local_path are the only nullable columns here; validation below
        // expects exactly this nullability.
        db.h("CREATE TABLE IF NOT EXISTS `music` (`audio_id` INTEGER NOT NULL, `audio_name` TEXT NOT NULL, `singer` TEXT NOT NULL, `collection_num` INTEGER NOT NULL, `is_hot` INTEGER, `cover_url` TEXT NOT NULL, `audio_url` TEXT NOT NULL, `duration` INTEGER NOT NULL, `status` INTEGER NOT NULL, `file_code` TEXT, `collection_status` INTEGER NOT NULL, `local_path` TEXT, PRIMARY KEY(`audio_id`))");
        db.h("CREATE TABLE IF NOT EXISTS `overly` (`mid` INTEGER NOT NULL, `name` TEXT NOT NULL, `describe` TEXT NOT NULL, `material_list` TEXT, PRIMARY KEY(`mid`))");
        // adDisplay, localPath, url, width and height may be NULL; the other fifteen columns are
        // NOT NULL.
        db.h("CREATE TABLE IF NOT EXISTS `advert` (`mid` INTEGER NOT NULL, `adDisplay` INTEGER, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `materialType` INTEGER NOT NULL, `videoUrl` TEXT NOT NULL, `skip` INTEGER NOT NULL, `isAd` INTEGER NOT NULL, `maxNums` INTEGER NOT NULL, `ttlTime` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `jumpUrl` TEXT NOT NULL, `sysTime` INTEGER NOT NULL, `localPath` TEXT, `num` INTEGER NOT NULL, `firstTime` INTEGER NOT NULL, `isShow` INTEGER NOT NULL, `url` TEXT, `width` INTEGER, `height` INTEGER, PRIMARY KEY(`mid`))");
        // video_id is a TEXT primary key, so there is at most one play row per video id.
        db.h("CREATE TABLE IF NOT EXISTS `log_play` (`video_id` TEXT NOT NULL, `duration` INTEGER NOT NULL, `percent` REAL NOT NULL, `loop` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`video_id`))");
        // id is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, so an insert can leave it null
        // and SQLite assigns the next id, never reusing a deleted one.
        db.h("CREATE TABLE IF NOT EXISTS `log_page` (`scene` TEXT NOT NULL, `page` INTEGER NOT NULL, `click` INTEGER NOT NULL, `track` TEXT NOT NULL, `path` TEXT NOT NULL, `ref` TEXT NOT NULL, `duration` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        db.h("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row in room_master_table, overwriting
        // any earlier hash instead of failing on the duplicate key.
        db.h("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2b1f7dca5228127e51ff8dda1d1628e7')");
      }

      // Drops all tables and notifies the registered callbacks.
      @Override
      public void b(j1.b_2 db) {
        // IF EXISTS keeps the drop step from failing when some tables were never created; tables
        // go first, then registered callbacks are told.
        db.h("DROP TABLE IF EXISTS `material`");
        db.h("DROP TABLE IF EXISTS `music`");
        db.h("DROP TABLE IF EXISTS `overly`");
        db.h("DROP TABLE IF EXISTS `advert`");
        db.h("DROP TABLE IF EXISTS `log_play`");
        db.h("DROP TABLE IF EXISTS `log_page`");
        // mCallbacks may be null when no callbacks were registered; the size is read once before
        // the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(db);
          }
        }
      }

      // Database was just created.
      @Override
      public void c(j1.b_2 db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(db);
          }
        }
      }

      // Database was opened.
      @Override
      public void d(j1.b_2 db) {
        // mDatabase is assigned before the tracker is set up and before callbacks run, so both
        // already see the open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(db);
          }
        }
      }

      // Runs before a migration.
      @Override
      public void f(j1.b_2 db) {
        i1.c_2.b(db);
      }

      // Checks the existing schema against the expected tables.
      @Override
      public RoomOpenHelper.ValidationResult g(j1.b_2 db) {
        // Expected layout of material; the map capacity 8 equals its column count. In each entry
        // the boolean follows NOT NULL in the CREATE statement (localFilePath is false) and the 1
        // in the fourth slot marks the primary key column.
        final HashMap<String, i1.f_2.a_2> _columnsMaterial = new HashMap<String, i1.f_2.a_2>(8);
        _columnsMaterial.put("address_url", new i1.f_2.a_2("address_url", "TEXT", true, 0, null, 1));
        _columnsMaterial.put("cover_url", new i1.f_2.a_2("cover_url", "TEXT", true, 0, null, 1));
        _columnsMaterial.put("material_id", new i1.f_2.a_2("material_id", "INTEGER", true, 1, null, 1));
        _columnsMaterial.put("material_type", new i1.f_2.a_2("material_type", "INTEGER", true, 0, null, 1));
        _columnsMaterial.put("name", new i1.f_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsMaterial.put("status", new i1.f_2.a_2("status", "INTEGER", true, 0, null, 1));
        _columnsMaterial.put("file_code", new i1.f_2.a_2("file_code", "TEXT", true, 0, null, 1));
        _columnsMaterial.put("localFilePath", new i1.f_2.a_2("localFilePath", "TEXT", false, 0, null, 1));
        final HashSet<i1.f_2.b_2> _foreignKeysMaterial = new HashSet<i1.f_2.b_2>(0);
        final HashSet<i1.f_2.d_2> _indicesMaterial = new HashSet<i1.f_2.d_2>(0);
        final i1.f_2 _infoMaterial = new i1.f_2("material", _columnsMaterial, _foreignKeysMaterial, _indicesMaterial);
        // Reads the table as it exists in the file so it can be compared with the expected
        // description.
        final i1.f_2 _existingMaterial = i1.f_2.a(db, "material");
        // On the first table that differs, validation stops and returns false with a message
        // naming the table, its entity class, and both the expected and the found layouts.
        if (! _infoMaterial.equals(_existingMaterial)) {
          return new RoomOpenHelper.ValidationResult(false, "material(jr.yaodian.tv.data.model.video.AudioMaterialEntity).\n"
                  + " Expected:\n" + _infoMaterial + "\n"
                  + " Found:\n" + _existingMaterial);
        }
        // Twelve music columns; audio_id carries the primary key mark and the three nullable
        // columns are false.
        final HashMap<String, i1.f_2.a_2> _columnsMusic = new HashMap<String, i1.f_2.a_2>(12);
        _columnsMusic.put("audio_id", new i1.f_2.a_2("audio_id", "INTEGER", true, 1, null, 1));
        _columnsMusic.put("audio_name", new i1.f_2.a_2("audio_name", "TEXT", true, 0, null, 1));
        _columnsMusic.put("singer", new i1.f_2.a_2("singer", "TEXT", true, 0, null, 1));
        _columnsMusic.put("collection_num", new i1.f_2.a_2("collection_num", "INTEGER", true, 0, null, 1));
        _columnsMusic.put("is_hot", new i1.f_2.a_2("is_hot", "INTEGER", false, 0, null, 1));
        _columnsMusic.put("cover_url", new i1.f_2.a_2("cover_url", "TEXT", true, 0, null, 1));
        _columnsMusic.put("audio_url", new i1.f_2.a_2("audio_url", "TEXT", true, 0, null, 1));
        _columnsMusic.put("duration", new i1.f_2.a_2("duration", "INTEGER", true, 0, null, 1));
        _columnsMusic.put("status", new i1.f_2.a_2("status", "INTEGER", true, 0, null, 1));
        _columnsMusic.put("file_code", new i1.f_2.a_2("file_code", "TEXT", false, 0, null, 1));
        _columnsMusic.put("collection_status", new i1.f_2.a_2("collection_status", "INTEGER", true, 0, null, 1));
        _columnsMusic.put("local_path", new i1.f_2.a_2("local_path", "TEXT", false, 0, null, 1));
        final HashSet<i1.f_2.b_2> _foreignKeysMusic = new HashSet<i1.f_2.b_2>(0);
        final HashSet<i1.f_2.d_2> _indicesMusic = new HashSet<i1.f_2.d_2>(0);
        final i1.f_2 _infoMusic = new i1.f_2("music", _columnsMusic, _foreignKeysMusic, _indicesMusic);
        final i1.f_2 _existingMusic = i1.f_2.a(db, "music");
        if (! _infoMusic.equals(_existingMusic)) {
          return new RoomOpenHelper.ValidationResult(false, "music(jr.yaodian.tv.data.model.video.MusicEntity).\n"
                  + " Expected:\n" + _infoMusic + "\n"
                  + " Found:\n" + _existingMusic);
        }
        // Four overly columns keyed by mid; only material_list may be null.
        final HashMap<String, i1.f_2.a_2> _columnsOverly = new HashMap<String, i1.f_2.a_2>(4);
        _columnsOverly.put("mid", new i1.f_2.a_2("mid", "INTEGER", true, 1, null, 1));
        _columnsOverly.put("name", new i1.f_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsOverly.put("describe", new i1.f_2.a_2("describe", "TEXT", true, 0, null, 1));
        _columnsOverly.put("material_list", new i1.f_2.a_2("material_list", "TEXT", false, 0, null, 1));
        final HashSet<i1.f_2.b_2> _foreignKeysOverly = new HashSet<i1.f_2.b_2>(0);
        final HashSet<i1.f_2.d_2> _indicesOverly = new HashSet<i1.f_2.d_2>(0);
        final i1.f_2 _infoOverly = new i1.f_2("overly", _columnsOverly, _foreignKeysOverly, _indicesOverly);
        final i1.f_2 _existingOverly = i1.f_2.a(db, "overly");
        if (! _infoOverly.equals(_existingOverly)) {
          return new RoomOpenHelper.ValidationResult(false, "overly(jr.yaodian.tv.data.model.video.OverlyMaterialEntity).\n"
                  + " Expected:\n" + _infoOverly + "\n"
                  + " Found:\n" + _existingOverly);
        }
        // Capacity 20 matches the twenty advert columns listed below.
        final HashMap<String, i1.f_2.a_2> _columnsAdvert = new HashMap<String, i1.f_2.a_2>(20);
        _columnsAdvert.put("mid", new i1.f_2.a_2("mid", "INTEGER", true, 1, null, 1));
        _columnsAdvert.put("adDisplay", new i1.f_2.a_2("adDisplay", "INTEGER", false, 0, null, 1));
        _columnsAdvert.put("startTime", new i1.f_2.a_2("startTime", "INTEGER", true, 0, null, 1));
        _columnsAdvert.put("endTime", new i1.f_2.a_2("endTime", "INTEGER", true, 0, null, 1));
        _columnsAdvert.put("materialType", new i1.f_2.a_2("materialType", "INTEGER", true, 0, null, 1));
        _columnsAdvert.put("videoUrl", new i1.f_2.a_2("videoUrl", "TEXT", true, 0, null, 1));
        _columnsAdvert.put("skip", new i1.f_2.a_2("skip", "INTEGER", true, 0, null, 1));
        _columnsAdvert.put("isAd", new i1.f_2.a_2("isAd", "INTEGER", true, 0, null, 1));
        _columnsAdvert.put("maxNums", new i1.f_2.a_2("maxNums", "INTEGER", true, 0, null, 1));
        _columnsAdvert.put("ttlTime", new i1.f_2.a_2("ttlTime", "INTEGER", true, 0, null, 1));
        _columnsAdvert.put("weight", new i1.f_2.a_2("weight", "INTEGER", true, 0, null, 1));
        _columnsAdvert.put("jumpUrl", new i1.f_2.a_2("jumpUrl", "TEXT", true, 0, null, 1));
        _columnsAdvert.put("sysTime", new i1.f_2.a_2("sysTime", "INTEGER", true, 0, null, 1));
        _columnsAdvert.put("localPath", new i1.f_2.a_2("localPath", "TEXT", false, 0, null, 1));
        _columnsAdvert.put("num", new i1.f_2.a_2("num", "INTEGER", true, 0, null, 1));
        _columnsAdvert.put("firstTime", new i1.f_2.a_2("firstTime", "INTEGER", true, 0, null, 1));
        _columnsAdvert.put("isShow", new i1.f_2.a_2("isShow", "INTEGER", true, 0, null, 1));
        _columnsAdvert.put("url", new i1.f_2.a_2("url", "TEXT", false, 0, null, 1));
        _columnsAdvert.put("width", new i1.f_2.a_2("width", "INTEGER", false, 0, null, 1));
        _columnsAdvert.put("height", new i1.f_2.a_2("height", "INTEGER", false, 0, null, 1));
        final HashSet<i1.f_2.b_2> _foreignKeysAdvert = new HashSet<i1.f_2.b_2>(0);
        final HashSet<i1.f_2.d_2> _indicesAdvert = new HashSet<i1.f_2.d_2>(0);
        final i1.f_2 _infoAdvert = new i1.f_2("advert", _columnsAdvert, _foreignKeysAdvert, _indicesAdvert);
        final i1.f_2 _existingAdvert = i1.f_2.a(db, "advert");
        if (! _infoAdvert.equals(_existingAdvert)) {
          return new RoomOpenHelper.ValidationResult(false, "advert(jr.yaodian.tv.data.model.login.AdsEntity).\n"
                  + " Expected:\n" + _infoAdvert + "\n"
                  + " Found:\n" + _existingAdvert);
        }
        // video_id is TEXT and carries the primary key mark; percent is the only REAL column in
        // the schema.
        final HashMap<String, i1.f_2.a_2> _columnsLogPlay = new HashMap<String, i1.f_2.a_2>(5);
        _columnsLogPlay.put("video_id", new i1.f_2.a_2("video_id", "TEXT", true, 1, null, 1));
        _columnsLogPlay.put("duration", new i1.f_2.a_2("duration", "INTEGER", true, 0, null, 1));
        _columnsLogPlay.put("percent", new i1.f_2.a_2("percent", "REAL", true, 0, null, 1));
        _columnsLogPlay.put("loop", new i1.f_2.a_2("loop", "INTEGER", true, 0, null, 1));
        _columnsLogPlay.put("status", new i1.f_2.a_2("status", "INTEGER", true, 0, null, 1));
        final HashSet<i1.f_2.b_2> _foreignKeysLogPlay = new HashSet<i1.f_2.b_2>(0);
        final HashSet<i1.f_2.d_2> _indicesLogPlay = new HashSet<i1.f_2.d_2>(0);
        final i1.f_2 _infoLogPlay = new i1.f_2("log_play", _columnsLogPlay, _foreignKeysLogPlay, _indicesLogPlay);
        final i1.f_2 _existingLogPlay = i1.f_2.a(db, "log_play");
        if (! _infoLogPlay.equals(_existingLogPlay)) {
          return new RoomOpenHelper.ValidationResult(false, "log_play(jr.yaodian.tv.data.model.log.PlayLogEntity).\n"
                  + " Expected:\n" + _infoLogPlay + "\n"
                  + " Found:\n" + _existingLogPlay);
        }
        // id has false for the boolean yet 1 for the key slot, matching the AUTOINCREMENT key
        // declared without NOT NULL.
        final HashMap<String, i1.f_2.a_2> _columnsLogPage = new HashMap<String, i1.f_2.a_2>(8);
        _columnsLogPage.put("scene", new i1.f_2.a_2("scene", "TEXT", true, 0, null, 1));
        _columnsLogPage.put("page", new i1.f_2.a_2("page", "INTEGER", true, 0, null, 1));
        _columnsLogPage.put("click", new i1.f_2.a_2("click", "INTEGER", true, 0, null, 1));
        _columnsLogPage.put("track", new i1.f_2.a_2("track", "TEXT", true, 0, null, 1));
        _columnsLogPage.put("path", new i1.f_2.a_2("path", "TEXT", true, 0, null, 1));
        _columnsLogPage.put("ref", new i1.f_2.a_2("ref", "TEXT", true, 0, null, 1));
        _columnsLogPage.put("duration", new i1.f_2.a_2("duration", "INTEGER", true, 0, null, 1));
        _columnsLogPage.put("id", new i1.f_2.a_2("id", "INTEGER", false, 1, null, 1));
        final HashSet<i1.f_2.b_2> _foreignKeysLogPage = new HashSet<i1.f_2.b_2>(0);
        final HashSet<i1.f_2.d_2> _indicesLogPage = new HashSet<i1.f_2.d_2>(0);
        final i1.f_2 _infoLogPage = new i1.f_2("log_page", _columnsLogPage, _foreignKeysLogPage, _indicesLogPage);
        final i1.f_2 _existingLogPage = i1.f_2.a(db, "log_page");
        if (! _infoLogPage.equals(_existingLogPage)) {
          return new RoomOpenHelper.ValidationResult(false, "log_page(jr.yaodian.tv.data.model.log.PageLogEntity).\n"
                  + " Expected:\n" + _infoLogPage + "\n"
                  + " Found:\n" + _existingLogPage);
        }
        // Reached only when all six tables matched their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Runs after a migration; nothing to do.
      @Override
      public void e(j1.b_2 db) {
      }
    }, "2b1f7dca5228127e51ff8dda1d1628e7", "8f9769e7c975ffdb94cb9787b3e56da6");
    // The open callback is passed into this configuration chain, which ties the delegate above to
    // the helper returned by this method.
    final j1.c_2.b_2 _sqliteConfig = j1.c_2.b_2.a(configuration.b)
        .c(configuration.c)
        .b(_openCallback)
        .a();
    final j1.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views exist, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are told only about changes to tables named here; the list matches the six created
    // tables, so a new table must be added here too.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "material","music","overly","advert","log_play","log_page");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its generated implementation reports
    // needing; every one of the six DAOs has an entry.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AdsDao.class, AdsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlayLogDao.class, PlayLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PageLogDao.class, PageLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AudioMaterialDao.class, AudioMaterialDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OverlyMaterialDao.class, OverlyMaterialDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MusicDao.class, MusicDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
