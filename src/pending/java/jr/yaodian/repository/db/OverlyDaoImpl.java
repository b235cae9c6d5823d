package jr.yaodian.repository.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import app.dao.OverlyDao;

import e1.l_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jr.yaodian.repository.model.video.MaterialListConverter;
import jr.yaodian.repository.model.video.OverlyMaterialEntity;

/**
 * DAO over the `overly` table, matched by mid. material_list is stored as the string that
 * MaterialListConverter produces.
 */
public final class OverlyDaoImpl implements OverlyDao {
  public final RoomDatabase __db;

  public final e1.g_2<OverlyMaterialEntity> __insertionAdapterOfOverlyMaterialEntity;

  /**
   * Field initialisers run before the constructor body, so the instance already exists when the
   * adapters are built. Both adapters and getAll share it.
   */
  public final MaterialListConverter materialListConverter = new MaterialListConverter();

  public final e1.f_2<OverlyMaterialEntity> __updateAdapterOfOverlyMaterialEntity;

  public OverlyDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOverlyMaterialEntity = new e1.g_2<OverlyMaterialEntity>(__db) {
      @Override
      public String createQuery() {
        // A row clashing on a unique key is replaced instead of raising an error. Placeholders
        // follow this list: mid, name, describe, material_list.
        return "INSERT OR REPLACE INTO `overly` (`mid`,`name`,`describe`,`material_list`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(h1.g_2 stmt, OverlyMaterialEntity value) {
        stmt.s(1, value.getMid());
        if (value.getName() == null) {
          stmt.N(2);
        } else {
          stmt.b(2, value.getName());
        }
        if (value.getDescribe() == null) {
          stmt.N(3);
        } else {
          stmt.b(3, value.getDescribe());
        }
        final String _tmp;
        // The converter result can be null; that case takes the null branch at position 4.
        _tmp = materialListConverter.objectToString(value.getMaterialList());
        if (_tmp == null) {
          stmt.N(4);
        } else {
          stmt.b(4, _tmp);
        }
      }
    };
    // Deletion adapter is built but never kept
    new e1.f_2<OverlyMaterialEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `overly` WHERE `mid` = ?";
      }

      @Override
      public void bind(h1.g_2 stmt, OverlyMaterialEntity value) {
        stmt.s(1, value.getMid());
      }
    };
    this.__updateAdapterOfOverlyMaterialEntity = new e1.f_2<OverlyMaterialEntity>(__db) {
      @Override
      public String createQuery() {
        // There are five placeholders: four SET values, then mid again for the WHERE clause at
        // position 5.
        return "UPDATE OR ABORT `overly` SET `mid` = ?,`name` = ?,`describe` = ?,`material_list` = ? WHERE `mid` = ?";
      }

      @Override
      public void bind(h1.g_2 stmt, OverlyMaterialEntity value) {
        stmt.s(1, value.getMid());
        if (value.getName() == null) {
          stmt.N(2);
        } else {
          stmt.b(2, value.getName());
        }
        if (value.getDescribe() == null) {
          stmt.N(3);
        } else {
          stmt.b(3, value.getDescribe());
        }
        final String _tmp;
        _tmp = materialListConverter.objectToString(value.getMaterialList());
        if (_tmp == null) {
          stmt.N(4);
        } else {
          stmt.b(4, _tmp);
        }
        stmt.s(5, value.getMid());
      }
    };
  }

  @Override
  public Object getAll(if_.c_2<? super List<OverlyMaterialEntity>> $completion) {
    final l_2 _statement = l_2.k("SELECT * FROM overly", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return e1.c_2.a(__db, false, _cancellationSignal, new Callable<List<OverlyMaterialEntity>>() {
      @Override
      public List<OverlyMaterialEntity> call() throws Exception {
        final Cursor _cursor = g1.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMid = g1.b_2.a(_cursor, "mid");
          final int _cursorIndexOfName = g1.b_2.a(_cursor, "name");
          final int _cursorIndexOfDescribe = g1.b_2.a(_cursor, "describe");
          final int _cursorIndexOfMaterialList = g1.b_2.a(_cursor, "material_list");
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
            // A NULL column passes null into stringToObject. Whatever comes back is set on the
            // item unchanged.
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
          _cursor.close();
          _statement.n();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<OverlyMaterialEntity> entities,
      if_.c_2<? super List<Long>> $completion) {
    return e1.c_2.b(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One transaction covers every entity; a failure on any of them discards the whole
          // batch.
          List<Long> _result = __insertionAdapterOfOverlyMaterialEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final OverlyMaterialEntity entity, if_.c_2<? super Integer> $completion) {
    return e1.c_2.b(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total +=__updateAdapterOfOverlyMaterialEntity.a(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
