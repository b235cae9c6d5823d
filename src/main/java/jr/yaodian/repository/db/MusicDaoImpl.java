/*
 * Maps MusicEntity objects to rows of the `music` table through Room and exposes them as suspend
 * calls. The constructor builds SQL statement adapters on one RoomDatabase. insert, insertAll and
 * update pass entities to those adapters inside a write transaction. getAll runs a full-table
 * SELECT and rebuilds each entity from the cursor, column by column. Every public method returns
 * Room's coroutine result, so a caller suspends until the Callable has run on the executor
 * CoroutinesRoom picks.
 */
package jr.yaodian.repository.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import app.dao.MusicDao;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jr.yaodian.repository.model.video.MusicEntity;

public final class MusicDaoImpl implements MusicDao {
  /**
   * Database that every adapter and query of this DAO runs against; transactions are begun and
   * ended on it directly, not through a helper.
   */
  public final RoomDatabase __db;

  /**
   * Writes all twelve columns with INSERT OR REPLACE, so an entity that clashes with a stored row
   * on a unique key replaces that row rather than failing.
   */
  public final androidx.room.EntityInsertionAdapter<MusicEntity> __insertionAdapterOfMusicEntity;

  /**
   * Rewrites every column of the row whose audio_id matches the entity; update uses it and reports
   * how many rows changed.
   */
  public final androidx.room.EntityDeletionOrUpdateAdapter<MusicEntity> __updateAdapterOfMusicEntity;

  /**
   * Builds each statement adapter once, so every later call reuses the same SQL text and binding
   * code.
   */
  public MusicDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMusicEntity = new androidx.room.EntityInsertionAdapter<MusicEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `music` (`audio_id`,`audio_name`,`singer`,`collection_num`,`is_hot`,`cover_url`,`audio_url`,`duration`,`status`,`file_code`,`collection_status`,`local_path`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, MusicEntity value) {
        // Parameter positions follow the column list in the query, 1 for audio_id through 12 for
        // local_path; reordering one side without the other would store values in the wrong
        // columns.
        stmt.bindLong(1, value.getAudioId());
        if (value.getAudioName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAudioName());
        }
        if (value.getSinger() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSinger());
        }
        // collection_num, duration, status and collection_status are bound with no null check,
        // unlike is_hot and the text fields.
        stmt.bindLong(4, value.getCollectionNum());
        // is_hot is the one numeric value that may be null; a null flag is stored as SQL NULL and
        // getAll reads it back as null, not 0.
        if (value.getHot() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getHot());
        }
        if (value.getCoverUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCoverUrl());
        }
        if (value.getAudioUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAudioUrl());
        }
        stmt.bindLong(8, value.getDuration());
        stmt.bindLong(9, value.getStatus());
        // The file_code column is filled from getCrc64 and read back into setCrc64 in getAll.
        if (value.getCrc64() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCrc64());
        }
        stmt.bindLong(11, value.getCollectionStatus());
        if (value.getLocalPath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocalPath());
        }
      }
    };
    // Deletion adapter is built but never kept
    new androidx.room.EntityDeletionOrUpdateAdapter<MusicEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `music` WHERE `audio_id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, MusicEntity value) {
        stmt.bindLong(1, value.getAudioId());
      }
    };
    this.__updateAdapterOfMusicEntity = new androidx.room.EntityDeletionOrUpdateAdapter<MusicEntity>(__db) {
      @Override
      public String createQuery() {
        // audio_id appears in both SET and WHERE, taken from the same getter, so an update can't
        // move a row to another id; UPDATE OR ABORT makes a constraint clash throw.
        return "UPDATE OR ABORT `music` SET `audio_id` = ?,`audio_name` = ?,`singer` = ?,`collection_num` = ?,`is_hot` = ?,`cover_url` = ?,`audio_url` = ?,`duration` = ?,`status` = ?,`file_code` = ?,`collection_status` = ?,`local_path` = ? WHERE `audio_id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, MusicEntity value) {
        stmt.bindLong(1, value.getAudioId());
        if (value.getAudioName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAudioName());
        }
        if (value.getSinger() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSinger());
        }
        stmt.bindLong(4, value.getCollectionNum());
        if (value.getHot() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getHot());
        }
        if (value.getCoverUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCoverUrl());
        }
        if (value.getAudioUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAudioUrl());
        }
        stmt.bindLong(8, value.getDuration());
        stmt.bindLong(9, value.getStatus());
        if (value.getCrc64() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCrc64());
        }
        stmt.bindLong(11, value.getCollectionStatus());
        if (value.getLocalPath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocalPath());
        }
        // Position 13 feeds the WHERE clause; an entity with no stored row changes nothing and the
        // update count is 0.
        stmt.bindLong(13, value.getAudioId());
      }
    };
  }

  /**
   * Resolves to the SQLite row id of the inserted row once the suspend call completes.
   */
  @Override
  public Object insert(final MusicEntity entity, kotlin.coroutines.Continuation<? super Long> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction is marked successful only after the insert returns, so an exception
        // skips setTransactionSuccessful and endTransaction rolls the write back.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfMusicEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Reads the whole table with no filter and no ORDER BY, so row order is whatever SQLite returns;
   * an empty table yields an empty list, never null.
   */
  @Override
  public Object getAll(kotlin.coroutines.Continuation<? super List<MusicEntity>> $completion) {
    // The query has no bind arguments, hence the count 0; the pooled statement is handed back in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM music", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MusicEntity>>() {
      @Override
      public List<MusicEntity> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name once before the loop, so the order of columns in
          // SELECT * does not matter; a missing column throws before any row is read.
          final int _cursorIndexOfAudioId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "audio_id");
          final int _cursorIndexOfAudioName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "audio_name");
          final int _cursorIndexOfSinger = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "singer");
          final int _cursorIndexOfCollectionNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "collection_num");
          final int _cursorIndexOfHot = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_hot");
          final int _cursorIndexOfCoverUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url");
          final int _cursorIndexOfAudioUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
          final int _cursorIndexOfDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCrc64 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "file_code");
          final int _cursorIndexOfCollectionStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "collection_status");
          final int _cursorIndexOfLocalPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
          // Sized to the row count so the list never grows while filling; a table of 3 rows gives
          // capacity 3.
          final List<MusicEntity> _result = new ArrayList<MusicEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MusicEntity _item;
            _item = new MusicEntity();
            final int _tmpAudioId;
            // Non-null integer columns are read straight into primitives; only the text columns
            // and is_hot go through an isNull check first.
            _tmpAudioId = _cursor.getInt(_cursorIndexOfAudioId);
            _item.setAudioId(_tmpAudioId);
            final String _tmpAudioName;
            if (_cursor.isNull(_cursorIndexOfAudioName)) {
              _tmpAudioName = null;
            } else {
              _tmpAudioName = _cursor.getString(_cursorIndexOfAudioName);
            }
            _item.setAudioName(_tmpAudioName);
            final String _tmpSinger;
            if (_cursor.isNull(_cursorIndexOfSinger)) {
              _tmpSinger = null;
            } else {
              _tmpSinger = _cursor.getString(_cursorIndexOfSinger);
            }
            _item.setSinger(_tmpSinger);
            final int _tmpCollectionNum;
            _tmpCollectionNum = _cursor.getInt(_cursorIndexOfCollectionNum);
            _item.setCollectionNum(_tmpCollectionNum);
            final Integer _tmpHot;
            // isNull is checked before getInt, since getInt on a NULL cell gives 0 and would lose
            // the difference between no flag and a flag of 0.
            if (_cursor.isNull(_cursorIndexOfHot)) {
              _tmpHot = null;
            } else {
              _tmpHot = _cursor.getInt(_cursorIndexOfHot);
            }
            _item.setHot(_tmpHot);
            final String _tmpCoverUrl;
            if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
              _tmpCoverUrl = null;
            } else {
              _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            }
            _item.setCoverUrl(_tmpCoverUrl);
            final String _tmpAudioUrl;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudioUrl = null;
            } else {
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            _item.setAudioUrl(_tmpAudioUrl);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpCrc64;
            if (_cursor.isNull(_cursorIndexOfCrc64)) {
              _tmpCrc64 = null;
            } else {
              _tmpCrc64 = _cursor.getString(_cursorIndexOfCrc64);
            }
            _item.setCrc64(_tmpCrc64);
            final int _tmpCollectionStatus;
            _tmpCollectionStatus = _cursor.getInt(_cursorIndexOfCollectionStatus);
            _item.setCollectionStatus(_tmpCollectionStatus);
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            _item.setLocalPath(_tmpLocalPath);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement run even if mapping a row throws; the
          // statement must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Resolves to the number of rows changed, 0 when no row has the entity's audio_id.
   */
  @Override
  public Object update(final MusicEntity entity, kotlin.coroutines.Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handle binds the entity into the update statement and returns its changed-row count,
          // added to a total that starts at 0.
          _total +=__updateAdapterOfMusicEntity.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts the whole list in one transaction, so either every row is written or, on an exception,
   * none are.
   */
  @Override
  public Object insertAll(final List<MusicEntity> entities,
      kotlin.coroutines.Continuation<? super List<Long>> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One id per entity comes back, in the same order as the input list; an empty list gives
          // an empty result.
          List<Long> _result = __insertionAdapterOfMusicEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
