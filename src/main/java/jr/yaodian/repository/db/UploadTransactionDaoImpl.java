/*
 * Persists UploadTransaction records in the `UploadTransaction` table, using the text tran_id as
 * the row identity for update and delete. The constructor prepares insert, delete and update
 * statements on one RoomDatabase. insert, update and delete each run their statement inside a
 * write transaction through CoroutinesRoom. getAll reads every row and builds each record through
 * its six-argument constructor rather than setters. status, file_size and upload_bytes are stored
 * as integers, so a record's state is saved by calling update with a changed copy.
 */
package jr.yaodian.repository.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import app.dao.UploadTransactionDao;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jr.yaodian.repository.model.upload.UploadTransaction;

public final class UploadTransactionDaoImpl implements UploadTransactionDao {
  public final RoomDatabase __db;

  /**
   * Writes all six columns with INSERT OR REPLACE, so a record that clashes with a stored row on a
   * unique key replaces it rather than failing.
   */
  public final androidx.room.EntityInsertionAdapter<UploadTransaction> __insertionAdapterOfUploadTransaction;

  /**
   * Deletes by tran_id alone; every other field of the passed record is ignored.
   */
  public final androidx.room.EntityDeletionOrUpdateAdapter<UploadTransaction> __deletionAdapterOfUploadTransaction;

  public final androidx.room.EntityDeletionOrUpdateAdapter<UploadTransaction> __updateAdapterOfUploadTransaction;

  public UploadTransactionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUploadTransaction = new androidx.room.EntityInsertionAdapter<UploadTransaction>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UploadTransaction` (`tran_id`,`status`,`local_path`,`remote_path`,`file_size`,`upload_bytes`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, UploadTransaction value) {
        // A null tran_id is bound as SQL NULL rather than throwing.
        if (value.getTranId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTranId());
        }
        stmt.bindLong(2, value.getStatus());
        if (value.getLocalPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocalPath());
        }
        if (value.getRemotePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemotePath());
        }
        stmt.bindLong(5, value.getFileSize());
        stmt.bindLong(6, value.getUploadBytes());
      }
    };
    this.__deletionAdapterOfUploadTransaction = new androidx.room.EntityDeletionOrUpdateAdapter<UploadTransaction>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UploadTransaction` WHERE `tran_id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, UploadTransaction value) {
        // A null tran_id binds NULL into `tran_id = ?`, which matches no row in SQL, so such a
        // record deletes nothing.
        if (value.getTranId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTranId());
        }
      }
    };
    this.__updateAdapterOfUploadTransaction = new androidx.room.EntityDeletionOrUpdateAdapter<UploadTransaction>(__db) {
      @Override
      public String createQuery() {
        // tran_id is set from the same value used in WHERE, so an update can't rename a record;
        // UPDATE OR ABORT turns a constraint clash into an exception.
        return "UPDATE OR ABORT `UploadTransaction` SET `tran_id` = ?,`status` = ?,`local_path` = ?,`remote_path` = ?,`file_size` = ?,`upload_bytes` = ? WHERE `tran_id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, UploadTransaction value) {
        if (value.getTranId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTranId());
        }
        stmt.bindLong(2, value.getStatus());
        if (value.getLocalPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocalPath());
        }
        if (value.getRemotePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemotePath());
        }
        stmt.bindLong(5, value.getFileSize());
        stmt.bindLong(6, value.getUploadBytes());
        // Position 7 is the WHERE key; as with delete, a null tran_id matches no row and the
        // update changes nothing.
        if (value.getTranId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTranId());
        }
      }
    };
  }

  /**
   * Resolves to the changed-row count, so 0 tells the caller no stored record had this tran_id.
   */
  @Override
  public Object update(final UploadTransaction transaction,
      kotlin.coroutines.Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Work that throws never reaches setTransactionSuccessful, so endTransaction in finally
        // rolls it back.
        __db.beginTransaction();
        try {
          int _total = 0;
          _total +=__updateAdapterOfUploadTransaction.handle(transaction);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Resolves to the SQLite row id of the written row, which is separate from the text tran_id.
   */
  @Override
  public Object insert(final UploadTransaction transaction,
      kotlin.coroutines.Continuation<? super Long> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfUploadTransaction.insertAndReturnId(transaction);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * All records are deleted in one transaction; handleMultiple adds up the rows removed, so 3
   * records of which only 2 are stored give 2, and an empty array gives 0.
   */
  @Override
  public Object delete(final UploadTransaction[] transactions,
      kotlin.coroutines.Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total +=__deletionAdapterOfUploadTransaction.handleMultiple(transactions);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * An empty table gives an empty list; row order is whatever SQLite returns, since there is no
   * ORDER BY.
   */
  @Override
  public Object getAll(kotlin.coroutines.Continuation<? super List<UploadTransaction>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM UploadTransaction", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UploadTransaction>>() {
      @Override
      public List<UploadTransaction> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Each index is looked up by name once before the loop and reused for every row; a
          // missing column throws at once.
          final int _cursorIndexOfTranId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tran_id");
          final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLocalPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
          final int _cursorIndexOfRemotePath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "remote_path");
          final int _cursorIndexOfFileSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfUploadBytes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "upload_bytes");
          final List<UploadTransaction> _result = new ArrayList<UploadTransaction>(_cursor.getCount());
          // All six values are read into locals first because the record is built through its
          // constructor, not filled in with setters.
          while(_cursor.moveToNext()) {
            final UploadTransaction _item;
            final String _tmpTranId;
            if (_cursor.isNull(_cursorIndexOfTranId)) {
              _tmpTranId = null;
            } else {
              _tmpTranId = _cursor.getString(_cursorIndexOfTranId);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            final String _tmpRemotePath;
            if (_cursor.isNull(_cursorIndexOfRemotePath)) {
              _tmpRemotePath = null;
            } else {
              _tmpRemotePath = _cursor.getString(_cursorIndexOfRemotePath);
            }
            final long _tmpFileSize;
            // file_size and upload_bytes are read with getLong, matching the long values that
            // bindLong stored.
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final long _tmpUploadBytes;
            _tmpUploadBytes = _cursor.getLong(_cursorIndexOfUploadBytes);
            _item = new UploadTransaction(_tmpTranId,_tmpStatus,_tmpLocalPath,_tmpRemotePath,_tmpFileSize,_tmpUploadBytes);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query goes back after the cursor closes, even when mapping a row throws.
          _statement.release();
        }
      }
    }, $completion);
  }
}
