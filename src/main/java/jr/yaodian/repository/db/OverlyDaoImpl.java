/*
 * Stores OverlyMaterialEntity objects in the `overly` table and loads them back, turning the
 * material list into one text column and back. The constructor prepares insert and update
 * statements on one RoomDatabase. insertAll and update run those statements inside write
 * transactions, and getAll rebuilds each entity from a full-table cursor. A single
 * MaterialListConverter serves both the write binding and the read mapping, so the stored text is
 * whatever that converter produces and accepts.
 */
package jr.yaodian.repository.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import app.dao.OverlyDao;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jr.yaodian.repository.model.video.MaterialListConverter;
import jr.yaodian.repository.model.video.OverlyMaterialEntity;

public final class OverlyDaoImpl implements OverlyDao {
  public final RoomDatabase __db;

  public final androidx.room.EntityInsertionAdapter<OverlyMaterialEntity> __insertionAdapterOfOverlyMaterialEntity;

  /**
   * Created as the object is built, before the constructor body runs, so it is ready before any
   * adapter binds a row; material_list text is produced and parsed only through it.
   */
  public final MaterialListConverter materialListConverter = new MaterialListConverter();

  public final androidx.room.EntityDeletionOrUpdateAdapter<OverlyMaterialEntity> __updateAdapterOfOverlyMaterialEntity;

  public OverlyDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means an entity that clashes with a stored row on a unique key replaces
    // that row instead of raising an error.
    this.__insertionAdapterOfOverlyMaterialEntity = new androidx.room.EntityInsertionAdapter<OverlyMaterialEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `overly` (`mid`,`name`,`describe`,`material_list`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, OverlyMaterialEntity value) {
        stmt.bindLong(1, value.getMid());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescribe() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescribe());
        }
        final String _tmp;
        // The list is turned into text before binding; a null string from the converter is stored
        // as SQL NULL.
        _tmp = materialListConverter.objectToString(value.getMaterialList());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    // Deletion adapter is built but never kept
    new androidx.room.EntityDeletionOrUpdateAdapter<OverlyMaterialEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `overly` WHERE `mid` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, OverlyMaterialEntity value) {
        stmt.bindLong(1, value.getMid());
      }
    };
    this.__updateAdapterOfOverlyMaterialEntity = new androidx.room.EntityDeletionOrUpdateAdapter<OverlyMaterialEntity>(__db) {
      @Override
      public String createQuery() {
        // mid goes to both SET and WHERE from the same getter, so an update never changes the key;
        // a constraint clash aborts the statement and throws.
        return "UPDATE OR ABORT `overly` SET `mid` = ?,`name` = ?,`describe` = ?,`material_list` = ? WHERE `mid` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, OverlyMaterialEntity value) {
        stmt.bindLong(1, value.getMid());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescribe() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescribe());
        }
        final String _tmp;
        _tmp = materialListConverter.objectToString(value.getMaterialList());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // Position 5 selects the row to change; if no row has this mid, nothing is touched and
        // update returns 0.
        stmt.bindLong(5, value.getMid());
      }
    };
  }

  /**
   * Row order is not fixed because the query has no ORDER BY; an empty table yields an empty list.
   */
  @Override
  public Object getAll(kotlin.coroutines.Continuation<? super List<OverlyMaterialEntity>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM overly", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OverlyMaterialEntity>>() {
      @Override
      public List<OverlyMaterialEntity> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Looking up indexes by name keeps the mapping right whatever order SELECT * returns; a
          // missing column throws before any row is read.
          final int _cursorIndexOfMid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescribe = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
          final int _cursorIndexOfMaterialList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "material_list");
          final List<OverlyMaterialEntity> _result = new ArrayList<OverlyMaterialEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OverlyMaterialEntity _item;
            _item = new OverlyMaterialEntity();
            final int _tmpMid;
            _tmpMid = _cursor.getInt(_cursorIndexOfMid);
            _item.setMid(_tmpMid);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpDescribe;
            if (_cursor.isNull(_cursorIndexOfDescribe)) {
              _tmpDescribe = null;
            } else {
              _tmpDescribe = _cursor.getString(_cursorIndexOfDescribe);
            }
            _item.setDescribe(_tmpDescribe);
            final String _tmp;
            // A NULL material_list reaches stringToObject as null, so what the entity then holds
            // depends on the converter.
            if (_cursor.isNull(_cursorIndexOfMaterialList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMaterialList);
            }
            _item.setMaterialList(materialListConverter.stringToObject(_tmp));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and the pooled statement are released even when a row fails to map.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * The whole list is inserted in one transaction; ids come back in input order, and an exception
   * rolls every row back.
   */
  @Override
  public Object insertAll(final List<OverlyMaterialEntity> entities,
      kotlin.coroutines.Continuation<? super List<Long>> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfOverlyMaterialEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Resolves to how many rows the update changed, 0 when no row has the entity's mid.
   */
  @Override
  public Object update(final OverlyMaterialEntity entity, kotlin.coroutines.Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // setTransactionSuccessful is reached only after handle returns, so a thrown constraint
          // error leaves endTransaction to roll the change back.
          _total +=__updateAdapterOfOverlyMaterialEntity.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
