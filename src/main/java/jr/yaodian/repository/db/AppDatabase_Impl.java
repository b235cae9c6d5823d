/*
 * Defines the SQLite schema for an Android Room database of seven tables, checks every opened
 * database against that schema, and hands out one lazily built DAO per table group.
 * createOpenHelper joins a RoomOpenHelper delegate to the platform open helper. A new file gets
 * its tables and an identity-hash row, an existing one is checked column by column, and each open
 * records the database and starts the invalidation tracker. The tracker watches the same seven
 * table names that clearAllTables empties inside a single transaction, and the DAO accessors all
 * lock on this instance.
 */
package jr.yaodian.repository.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.AdsDao;
import app.dao.AudioMaterialDao;
import app.dao.MusicDao;
import app.dao.OverlyDao;
import app.dao.PageLogDao;
import app.dao.PlayLogDao;
import app.dao.UploadTransactionDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is set once by its accessor below; volatile lets the unlocked
  // first read there see a fully built DAO that another thread published.
  public volatile AdsDao advertDao;

  public volatile PageLogDao pageLogDao;

  public volatile PlayLogDao playLogDao;

  public volatile AudioMaterialDao materialDao;

  public volatile MusicDao musicDao;

  public volatile OverlyDao overlyDao;

  public volatile UploadTransactionDao uploadTransactionDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 4 is the schema version RoomOpenHelper compares with the version stored in the file to
    // pick migrations; the two strings after the delegate are the identity hash and the legacy
    // hash it checks against room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types, NOT NULL flags and primary keys in these statements must agree
        // exactly with the expected TableInfo built in onValidateSchema, or the next open of an
        // existing file fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `advert` (`mid` INTEGER NOT NULL, `adDisplay` INTEGER, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `materialType` INTEGER NOT NULL, `videoUrl` TEXT NOT NULL, `skip` INTEGER NOT NULL, `isAd` INTEGER NOT NULL, `maxNums` INTEGER NOT NULL, `ttlTime` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `jumpUrl` TEXT NOT NULL, `sysTime` INTEGER NOT NULL, `localPath` TEXT, `num` INTEGER NOT NULL, `firstTime` INTEGER NOT NULL, `isShow` INTEGER NOT NULL, `url` TEXT, `width` INTEGER, `height` INTEGER, PRIMARY KEY(`mid`))");
        // The id key is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, so SQLite assigns it
        // when a row arrives without one, and validation below expects it as nullable with key
        // position 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `log_page` (`scene` TEXT NOT NULL, `page` INTEGER NOT NULL, `click` INTEGER NOT NULL, `track` TEXT NOT NULL, `path` TEXT NOT NULL, `ref` TEXT NOT NULL, `duration` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `log_play` (`video_id` TEXT NOT NULL, `duration` INTEGER NOT NULL, `percent` REAL NOT NULL, `loop` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`video_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `material` (`address_url` TEXT NOT NULL, `cover_url` TEXT NOT NULL, `material_id` INTEGER NOT NULL, `material_type` INTEGER NOT NULL, `name` TEXT NOT NULL, `status` INTEGER NOT NULL, `file_code` TEXT NOT NULL, `localFilePath` TEXT, PRIMARY KEY(`material_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `music` (`audio_id` INTEGER NOT NULL, `audio_name` TEXT NOT NULL, `singer` TEXT NOT NULL, `collection_num` INTEGER NOT NULL, `is_hot` INTEGER, `cover_url` TEXT NOT NULL, `audio_url` TEXT NOT NULL, `duration` INTEGER NOT NULL, `status` INTEGER NOT NULL, `file_code` TEXT, `collection_status` INTEGER NOT NULL, `local_path` TEXT, PRIMARY KEY(`audio_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `overly` (`mid` INTEGER NOT NULL, `name` TEXT NOT NULL, `describe` TEXT NOT NULL, `material_list` TEXT, PRIMARY KEY(`mid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UploadTransaction` (`tran_id` TEXT NOT NULL, `status` INTEGER NOT NULL, `local_path` TEXT NOT NULL, `remote_path` TEXT NOT NULL, `file_size` INTEGER NOT NULL, `upload_bytes` INTEGER NOT NULL, PRIMARY KEY(`tran_id`))");
        // Room keeps one row, id 42, holding the identity hash; the literal below must equal the
        // first hash given to RoomOpenHelper, because later opens read this row and compare the
        // two.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '482e4e350fe74784a95cb3a07976c836')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room falls back to rebuilding the file instead of migrating; no table declares
        // foreign keys, so the drop order has no constraint effect.
        _db.execSQL("DROP TABLE IF EXISTS `advert`");
        _db.execSQL("DROP TABLE IF EXISTS `log_page`");
        _db.execSQL("DROP TABLE IF EXISTS `log_play`");
        _db.execSQL("DROP TABLE IF EXISTS `material`");
        _db.execSQL("DROP TABLE IF EXISTS `music`");
        _db.execSQL("DROP TABLE IF EXISTS `overly`");
        _db.execSQL("DROP TABLE IF EXISTS `UploadTransaction`");
        // Callbacks hear about the destructive migration only after every table is gone, so they
        // see an empty schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Reached only for a file that was just created, after createAllTables has run, so
        // callbacks can seed rows into existing tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is initialised on this connection, and
        // callbacks run last so any query they issue is already tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Triggers that keep FTS tables in sync are removed before migration steps change the
        // schema; onPostMigrate below adds nothing back.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, type affinity, NOT NULL, primary-key position (0 means not
        // part of the key), default value and source kind; for example mid is true/1, a required
        // sole key column, while adDisplay is false/0, a nullable plain column. The capacity 20
        // equals the column count.
        final HashMap<String, TableInfo.Column> _columnsAdvert = new HashMap<String, TableInfo.Column>(20);
        _columnsAdvert.put("mid", new TableInfo.Column("mid", "INTEGER", true, 1, null, 1));
        _columnsAdvert.put("adDisplay", new TableInfo.Column("adDisplay", "INTEGER", false, 0, null, 1));
        _columnsAdvert.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
        _columnsAdvert.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
        _columnsAdvert.put("materialType", new TableInfo.Column("materialType", "INTEGER", true, 0, null, 1));
        _columnsAdvert.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", true, 0, null, 1));
        _columnsAdvert.put("skip", new TableInfo.Column("skip", "INTEGER", true, 0, null, 1));
        _columnsAdvert.put("isAd", new TableInfo.Column("isAd", "INTEGER", true, 0, null, 1));
        _columnsAdvert.put("maxNums", new TableInfo.Column("maxNums", "INTEGER", true, 0, null, 1));
        _columnsAdvert.put("ttlTime", new TableInfo.Column("ttlTime", "INTEGER", true, 0, null, 1));
        _columnsAdvert.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0, null, 1));
        _columnsAdvert.put("jumpUrl", new TableInfo.Column("jumpUrl", "TEXT", true, 0, null, 1));
        _columnsAdvert.put("sysTime", new TableInfo.Column("sysTime", "INTEGER", true, 0, null, 1));
        _columnsAdvert.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, 1));
        _columnsAdvert.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, 1));
        _columnsAdvert.put("firstTime", new TableInfo.Column("firstTime", "INTEGER", true, 0, null, 1));
        _columnsAdvert.put("isShow", new TableInfo.Column("isShow", "INTEGER", true, 0, null, 1));
        _columnsAdvert.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsAdvert.put("width", new TableInfo.Column("width", "INTEGER", false, 0, null, 1));
        _columnsAdvert.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, 1));
        // No foreign keys or indices are declared for advert, so the expected table carries empty
        // sets for both.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdvert = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdvert = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdvert = new TableInfo("advert", _columnsAdvert, _foreignKeysAdvert, _indicesAdvert);
        final TableInfo _existingAdvert = TableInfo.read(_db, "advert");
        if (! _infoAdvert.equals(_existingAdvert)) {
          return new RoomOpenHelper.ValidationResult(false, "advert(jr.yaodian.repository.model.home.AdsEntity).\n"
                  + " Expected:\n" + _infoAdvert + "\n"
                  + " Found:\n" + _existingAdvert);
        }
        final HashMap<String, TableInfo.Column> _columnsLogPage = new HashMap<String, TableInfo.Column>(8);
        _columnsLogPage.put("scene", new TableInfo.Column("scene", "TEXT", true, 0, null, 1));
        _columnsLogPage.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, 1));
        _columnsLogPage.put("click", new TableInfo.Column("click", "INTEGER", true, 0, null, 1));
        _columnsLogPage.put("track", new TableInfo.Column("track", "TEXT", true, 0, null, 1));
        _columnsLogPage.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        _columnsLogPage.put("ref", new TableInfo.Column("ref", "TEXT", true, 0, null, 1));
        _columnsLogPage.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        // Matches the CREATE statement: id is nullable because NOT NULL was not written, yet it is
        // key position 1.
        _columnsLogPage.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogPage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogPage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogPage = new TableInfo("log_page", _columnsLogPage, _foreignKeysLogPage, _indicesLogPage);
        final TableInfo _existingLogPage = TableInfo.read(_db, "log_page");
        if (! _infoLogPage.equals(_existingLogPage)) {
          return new RoomOpenHelper.ValidationResult(false, "log_page(jr.yaodian.repository.model.log.PageLogEntity).\n"
                  + " Expected:\n" + _infoLogPage + "\n"
                  + " Found:\n" + _existingLogPage);
        }
        final HashMap<String, TableInfo.Column> _columnsLogPlay = new HashMap<String, TableInfo.Column>(5);
        // log_play is keyed by the text video_id, so each video has at most one row.
        _columnsLogPlay.put("video_id", new TableInfo.Column("video_id", "TEXT", true, 1, null, 1));
        _columnsLogPlay.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        // percent is the only REAL column in the schema; an INTEGER column found here would fail
        // the comparison.
        _columnsLogPlay.put("percent", new TableInfo.Column("percent", "REAL", true, 0, null, 1));
        _columnsLogPlay.put("loop", new TableInfo.Column("loop", "INTEGER", true, 0, null, 1));
        _columnsLogPlay.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogPlay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogPlay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogPlay = new TableInfo("log_play", _columnsLogPlay, _foreignKeysLogPlay, _indicesLogPlay);
        final TableInfo _existingLogPlay = TableInfo.read(_db, "log_play");
        if (! _infoLogPlay.equals(_existingLogPlay)) {
          return new RoomOpenHelper.ValidationResult(false, "log_play(jr.yaodian.repository.model.log.PlayLogEntity).\n"
                  + " Expected:\n" + _infoLogPlay + "\n"
                  + " Found:\n" + _existingLogPlay);
        }
        final HashMap<String, TableInfo.Column> _columnsMaterial = new HashMap<String, TableInfo.Column>(8);
        _columnsMaterial.put("address_url", new TableInfo.Column("address_url", "TEXT", true, 0, null, 1));
        _columnsMaterial.put("cover_url", new TableInfo.Column("cover_url", "TEXT", true, 0, null, 1));
        // The key position is the ordinal within the primary key, not the column's place in the
        // CREATE statement, so material_id is 1 although it is the third column; map order plays
        // no part.
        _columnsMaterial.put("material_id", new TableInfo.Column("material_id", "INTEGER", true, 1, null, 1));
        _columnsMaterial.put("material_type", new TableInfo.Column("material_type", "INTEGER", true, 0, null, 1));
        _columnsMaterial.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsMaterial.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsMaterial.put("file_code", new TableInfo.Column("file_code", "TEXT", true, 0, null, 1));
        _columnsMaterial.put("localFilePath", new TableInfo.Column("localFilePath", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaterial = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMaterial = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMaterial = new TableInfo("material", _columnsMaterial, _foreignKeysMaterial, _indicesMaterial);
        final TableInfo _existingMaterial = TableInfo.read(_db, "material");
        if (! _infoMaterial.equals(_existingMaterial)) {
          return new RoomOpenHelper.ValidationResult(false, "material(jr.yaodian.repository.model.video.AudioMaterialEntity).\n"
                  + " Expected:\n" + _infoMaterial + "\n"
                  + " Found:\n" + _existingMaterial);
        }
        final HashMap<String, TableInfo.Column> _columnsMusic = new HashMap<String, TableInfo.Column>(12);
        _columnsMusic.put("audio_id", new TableInfo.Column("audio_id", "INTEGER", true, 1, null, 1));
        _columnsMusic.put("audio_name", new TableInfo.Column("audio_name", "TEXT", true, 0, null, 1));
        _columnsMusic.put("singer", new TableInfo.Column("singer", "TEXT", true, 0, null, 1));
        _columnsMusic.put("collection_num", new TableInfo.Column("collection_num", "INTEGER", true, 0, null, 1));
        // is_hot and file_code are the nullable columns of music; making either required also
        // means changing the CREATE statement and a migration for existing files.
        _columnsMusic.put("is_hot", new TableInfo.Column("is_hot", "INTEGER", false, 0, null, 1));
        _columnsMusic.put("cover_url", new TableInfo.Column("cover_url", "TEXT", true, 0, null, 1));
        _columnsMusic.put("audio_url", new TableInfo.Column("audio_url", "TEXT", true, 0, null, 1));
        _columnsMusic.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsMusic.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsMusic.put("file_code", new TableInfo.Column("file_code", "TEXT", false, 0, null, 1));
        _columnsMusic.put("collection_status", new TableInfo.Column("collection_status", "INTEGER", true, 0, null, 1));
        _columnsMusic.put("local_path", new TableInfo.Column("local_path", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMusic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMusic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMusic = new TableInfo("music", _columnsMusic, _foreignKeysMusic, _indicesMusic);
        final TableInfo _existingMusic = TableInfo.read(_db, "music");
        if (! _infoMusic.equals(_existingMusic)) {
          return new RoomOpenHelper.ValidationResult(false, "music(jr.yaodian.repository.model.video.MusicEntity).\n"
                  + " Expected:\n" + _infoMusic + "\n"
                  + " Found:\n" + _existingMusic);
        }
        final HashMap<String, TableInfo.Column> _columnsOverly = new HashMap<String, TableInfo.Column>(4);
        // overly reuses the column name mid as its key, but each table is validated on its own, so
        // the names do not clash.
        _columnsOverly.put("mid", new TableInfo.Column("mid", "INTEGER", true, 1, null, 1));
        _columnsOverly.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsOverly.put("describe", new TableInfo.Column("describe", "TEXT", true, 0, null, 1));
        _columnsOverly.put("material_list", new TableInfo.Column("material_list", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOverly = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOverly = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOverly = new TableInfo("overly", _columnsOverly, _foreignKeysOverly, _indicesOverly);
        final TableInfo _existingOverly = TableInfo.read(_db, "overly");
        if (! _infoOverly.equals(_existingOverly)) {
          return new RoomOpenHelper.ValidationResult(false, "overly(jr.yaodian.repository.model.video.OverlyMaterialEntity).\n"
                  + " Expected:\n" + _infoOverly + "\n"
                  + " Found:\n" + _existingOverly);
        }
        final HashMap<String, TableInfo.Column> _columnsUploadTransaction = new HashMap<String, TableInfo.Column>(6);
        // tran_id is text and the key, so one upload row exists per transaction id.
        _columnsUploadTransaction.put("tran_id", new TableInfo.Column("tran_id", "TEXT", true, 1, null, 1));
        _columnsUploadTransaction.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsUploadTransaction.put("local_path", new TableInfo.Column("local_path", "TEXT", true, 0, null, 1));
        _columnsUploadTransaction.put("remote_path", new TableInfo.Column("remote_path", "TEXT", true, 0, null, 1));
        _columnsUploadTransaction.put("file_size", new TableInfo.Column("file_size", "INTEGER", true, 0, null, 1));
        _columnsUploadTransaction.put("upload_bytes", new TableInfo.Column("upload_bytes", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadTransaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUploadTransaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadTransaction = new TableInfo("UploadTransaction", _columnsUploadTransaction, _foreignKeysUploadTransaction, _indicesUploadTransaction);
        final TableInfo _existingUploadTransaction = TableInfo.read(_db, "UploadTransaction");
        if (! _infoUploadTransaction.equals(_existingUploadTransaction)) {
          return new RoomOpenHelper.ValidationResult(false, "UploadTransaction(jr.yaodian.repository.model.upload.UploadTransaction).\n"
                  + " Expected:\n" + _infoUploadTransaction + "\n"
                  + " Found:\n" + _existingUploadTransaction);
        }
        // Reached only when all seven tables matched; a null message means nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "482e4e350fe74784a95cb3a07976c836", "47c6620f711300dc4f44a8aa735566fd");
    // build() rejects a null context with IllegalArgumentException
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory named in the configuration supplies the actual SQLite helper, and the
    // RoomOpenHelper callback receives its create, upgrade and open events.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps are empty; the trailing names are the
    // tables whose changes notify observers, and a new table missing from this list would never
    // trigger them.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "advert","log_page","log_play","material","music","overly","UploadTransaction");
  }

  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread unless main-thread queries were allowed,
    // because the deletes and VACUUM below can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the database object rather than _db so Room's own
      // bookkeeping, such as syncing the invalidation tracker, runs around it.
      super.beginTransaction();
      // No table has foreign keys, so the order of the deletes does not matter; if one throws, the
      // transaction ends without being marked successful and every delete is rolled back.
      _db.execSQL("DELETE FROM `advert`");
      _db.execSQL("DELETE FROM `log_page`");
      _db.execSQL("DELETE FROM `log_play`");
      _db.execSQL("DELETE FROM `material`");
      _db.execSQL("DELETE FROM `music`");
      _db.execSQL("DELETE FROM `overly`");
      _db.execSQL("DELETE FROM `UploadTransaction`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction, even after a failed delete, so changes held in the write-ahead
      // log reach the main file before VACUUM; the result cursor is closed at once because its
      // rows are unused.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite forbids VACUUM inside a transaction, so if a caller still holds an outer
      // transaction the file is left at its current size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO maps to an empty list, meaning none needs a type converter supplied at build time.
    _typeConvertersMap.put(AdsDao.class, Collections.emptyList());
    _typeConvertersMap.put(PageLogDao.class, Collections.emptyList());
    _typeConvertersMap.put(PlayLogDao.class, Collections.emptyList());
    _typeConvertersMap.put(AudioMaterialDao.class, Collections.emptyList());
    _typeConvertersMap.put(MusicDao.class, Collections.emptyList());
    _typeConvertersMap.put(OverlyDao.class, Collections.emptyList());
    _typeConvertersMap.put(UploadTransactionDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration spec classes are required, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migration steps come from here, so version changes rely on migrations or
    // fallback configured when the database is built.
    return Arrays.asList();
  }

  @Override
  public AdsDao adsDao() {
    // Double-checked lazy creation: the fast path returns without locking once the field is set;
    // otherwise the lock on this instance, shared by all seven accessors, ensures each database
    // object builds a given DAO at most once.
    if (advertDao != null) {
      return advertDao;
    } else {
      synchronized(this) {
        // The second check is needed because two threads can both read null above; the first one
        // through the lock creates the DAO and the other returns that same instance.
        if(advertDao == null) {
          advertDao = new jr.yaodian.repository.db.AdsDao(this);
        }
        return advertDao;
      }
    }
  }

  @Override
  public PageLogDao pageLogDao() {
    if (pageLogDao != null) {
      return pageLogDao;
    } else {
      synchronized(this) {
        if(pageLogDao == null) {
          pageLogDao = new jr.yaodian.repository.db.PageLogDao(this);
        }
        return pageLogDao;
      }
    }
  }

  @Override
  public PlayLogDao playLogDao() {
    if (playLogDao != null) {
      return playLogDao;
    } else {
      synchronized(this) {
        if(playLogDao == null) {
          playLogDao = new jr.yaodian.repository.db.PlayLogDao(this);
        }
        return playLogDao;
      }
    }
  }

  @Override
  public AudioMaterialDao audioMaterialDao() {
    if (materialDao != null) {
      return materialDao;
    } else {
      synchronized(this) {
        if(materialDao == null) {
          materialDao = new jr.yaodian.repository.db.AudioMaterialDao(this);
        }
        return materialDao;
      }
    }
  }

  @Override
  public MusicDao musicDao() {
    if (musicDao != null) {
      return musicDao;
    } else {
      synchronized(this) {
        if(musicDao == null) {
          // Unlike the first four accessors, this one builds MusicDaoImpl, yet it follows the same
          // locking rule.
          musicDao = new MusicDaoImpl(this);
        }
        return musicDao;
      }
    }
  }

  @Override
  public OverlyDao overlyMaterialDao() {
    if (overlyDao != null) {
      return overlyDao;
    } else {
      synchronized(this) {
        if(overlyDao == null) {
          // Only the first caller through the lock constructs OverlyDaoImpl; later callers either
          // return from the unlocked check or find the field already set here.
          overlyDao = new OverlyDaoImpl(this);
        }
        return overlyDao;
      }
    }
  }

  @Override
  public UploadTransactionDao uploadTransactionDao() {
    if (uploadTransactionDao != null) {
      return uploadTransactionDao;
    } else {
      synchronized(this) {
        // Same double check as the other accessors: a thread that waited on the lock finds the
        // field already set and returns the existing UploadTransactionDaoImpl.
        if(uploadTransactionDao == null) {
          uploadTransactionDao = new UploadTransactionDaoImpl(this);
        }
        return uploadTransactionDao;
      }
    }
  }
}
