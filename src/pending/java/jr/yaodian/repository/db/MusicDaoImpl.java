package jr.yaodian.repository.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import app.dao.MusicDao;

import e1.l_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jr.yaodian.repository.model.video.MusicEntity;

/**
 * DAO over the `music` table. Each write runs in its own transaction, and UPDATE and DELETE match
 * rows by audio_id.
 */
public final class MusicDaoImpl implements MusicDao {
  public final RoomDatabase __db;

  public final e1.g_2<MusicEntity> __insertionAdapterOfMusicEntity;

  public final e1.f_2<MusicEntity> __updateAdapterOfMusicEntity;

  public MusicDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMusicEntity = new e1.g_2<MusicEntity>(__db) {
      @Override
      public String createQuery() {
        // REPLACE removes a row that clashes on a unique key before inserting, so an existing
        // audio_id has every column overwritten instead of failing. Placeholders follow this
        // column list: 1 is audio_id through 12 is local_path.
        return "INSERT OR REPLACE INTO `music` (`audio_id`,`audio_name`,`singer`,`collection_num`,`is_hot`,`cover_url`,`audio_url`,`duration`,`status`,`file_code`,`collection_status`,`local_path`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(h1.g_2 stmt, MusicEntity value) {
        stmt.s(1, value.getAudioId());
        // Each nullable field picks one of two calls at the same index. Both branches must keep
        // that index in step with the column list above.
        if (value.getAudioName() == null) {
          stmt.N(2);
        } else {
          stmt.b(2, value.getAudioName());
        }
        if (value.getSinger() == null) {
          stmt.N(3);
        } else {
          stmt.b(3, value.getSinger());
        }
        stmt.s(4, value.getCollectionNum());
        if (value.getHot() == null) {
          stmt.N(5);
        } else {
          stmt.s(5, value.getHot());
        }
        if (value.getCoverUrl() == null) {
          stmt.N(6);
        } else {
          stmt.b(6, value.getCoverUrl());
        }
        if (value.getAudioUrl() == null) {
          stmt.N(7);
        } else {
          stmt.b(7, value.getAudioUrl());
        }
        stmt.s(8, value.getDuration());
        stmt.s(9, value.getStatus());
        // The crc64 property lives in the file_code column. Because the names differ, a rename
        // must change this query, the update query and the getAll lookup together.
        if (value.getCrc64() == null) {
          stmt.N(10);
        } else {
          stmt.b(10, value.getCrc64());
        }
        stmt.s(11, value.getCollectionStatus());
        if (value.getLocalPath() == null) {
          stmt.N(12);
        } else {
          stmt.b(12, value.getLocalPath());
        }
      }
    };
    // Deletion adapter is built but never kept
    new e1.f_2<MusicEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `music` WHERE `audio_id` = ?";
      }

      @Override
      public void bind(h1.g_2 stmt, MusicEntity value) {
        stmt.s(1, value.getAudioId());
      }
    };
    this.__updateAdapterOfMusicEntity = new e1.f_2<MusicEntity>(__db) {
      @Override
      public String createQuery() {
        // There are thirteen placeholders: twelve SET values and then the WHERE key. OR ABORT
        // undoes only this statement on a constraint violation, and the error propagates.
        return "UPDATE OR ABORT `music` SET `audio_id` = ?,`audio_name` = ?,`singer` = ?,`collection_num` = ?,`is_hot` = ?,`cover_url` = ?,`audio_url` = ?,`duration` = ?,`status` = ?,`file_code` = ?,`collection_status` = ?,`local_path` = ? WHERE `audio_id` = ?";
      }

      @Override
      public void bind(h1.g_2 stmt, MusicEntity value) {
        stmt.s(1, value.getAudioId());
        if (value.getAudioName() == null) {
          stmt.N(2);
        } else {
          stmt.b(2, value.getAudioName());
        }
        if (value.getSinger() == null) {
          stmt.N(3);
        } else {
          stmt.b(3, value.getSinger());
        }
        stmt.s(4, value.getCollectionNum());
        if (value.getHot() == null) {
          stmt.N(5);
        } else {
          stmt.s(5, value.getHot());
        }
        if (value.getCoverUrl() == null) {
          stmt.N(6);
        } else {
          stmt.b(6, value.getCoverUrl());
        }
        if (value.getAudioUrl() == null) {
          stmt.N(7);
        } else {
          stmt.b(7, value.getAudioUrl());
        }
        stmt.s(8, value.getDuration());
        stmt.s(9, value.getStatus());
        if (value.getCrc64() == null) {
          stmt.N(10);
        } else {
          stmt.b(10, value.getCrc64());
        }
        stmt.s(11, value.getCollectionStatus());
        if (value.getLocalPath() == null) {
          stmt.N(12);
        } else {
          stmt.b(12, value.getLocalPath());
        }
        // The key binds last, at 13, for the WHERE clause, so SET writes audio_id back to the same
        // value.
        stmt.s(13, value.getAudioId());
      }
    };
  }

  @Override
  public Object insert(final MusicEntity entity, if_.c_2<? super Long> $completion) {
    return e1.c_2.b(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful is reached only if the insert did not throw. endTransaction in
        // finally then commits; otherwise it rolls back.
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

  @Override
  public Object getAll(if_.c_2<? super List<MusicEntity>> $completion) {
    final l_2 _statement = l_2.k("SELECT * FROM music", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return e1.c_2.a(__db, false, _cancellationSignal, new Callable<List<MusicEntity>>() {
      @Override
      public List<MusicEntity> call() throws Exception {
        final Cursor _cursor = g1.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAudioId = g1.b_2.a(_cursor, "audio_id");
          final int _cursorIndexOfAudioName = g1.b_2.a(_cursor, "audio_name");
          final int _cursorIndexOfSinger = g1.b_2.a(_cursor, "singer");
          final int _cursorIndexOfCollectionNum = g1.b_2.a(_cursor, "collection_num");
          final int _cursorIndexOfHot = g1.b_2.a(_cursor, "is_hot");
          final int _cursorIndexOfCoverUrl = g1.b_2.a(_cursor, "cover_url");
          final int _cursorIndexOfAudioUrl = g1.b_2.a(_cursor, "audio_url");
          final int _cursorIndexOfDuration = g1.b_2.a(_cursor, "duration");
          final int _cursorIndexOfStatus = g1.b_2.a(_cursor, "status");
          // Looked up by file_code, the column behind crc64.
          final int _cursorIndexOfCrc64 = g1.b_2.a(_cursor, "file_code");
          final int _cursorIndexOfCollectionStatus = g1.b_2.a(_cursor, "collection_status");
          final int _cursorIndexOfLocalPath = g1.b_2.a(_cursor, "local_path");
          // Sized to the row count so the list does not regrow while filling.
          final List<MusicEntity> _result = new ArrayList<MusicEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MusicEntity _item;
            _item = new MusicEntity();
            final int _tmpAudioId;
            // Int columns are read without an isNull check, so a NULL stored there comes back as
            // 0.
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
            // is_hot maps to an Integer, so a NULL stays null instead of becoming 0.
            final Integer _tmpHot;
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
          // Runs on return and on exceptions. The cursor is closed before the statement is
          // released.
          _cursor.close();
          _statement.n();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final MusicEntity entity, if_.c_2<? super Integer> $completion) {
    return e1.c_2.b(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total +=__updateAdapterOfMusicEntity.a(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<MusicEntity> entities,
      if_.c_2<? super List<Long>> $completion) {
    return e1.c_2.b(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list shares one transaction, so if any row throws, none of the list is kept.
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
