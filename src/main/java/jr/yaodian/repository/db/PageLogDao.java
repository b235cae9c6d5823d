/*
 * Records page log entries by inserting them into `log_page`. The constructor builds one
 * insert-or-replace adapter that binds each entity field by position and turns the track value
 * into a string through the shared TrackListConverter. insert runs that adapter in a transaction
 * through CoroutinesRoom and passes the new row id to the suspended caller.
 */
package jr.yaodian.repository.db;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

import java.util.concurrent.Callable;

import jr.yaodian.repository.model.log.PageLogEntity;
import jr.yaodian.repository.model.log.TrackListConverter;

public final class PageLogDao implements app.dao.PageLogDao {
    /**
     * Initialized with the field, before the constructor body runs, so it already exists when the
     * insertion adapter's bind calls it; the one instance serves every insert.
     */
    public final TrackListConverter __trackListConverter = new TrackListConverter();
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<PageLogEntity> __insertionAdapterOfPageLogEntity;

    public PageLogDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPageLogEntity = new EntityInsertionAdapter<PageLogEntity>(__db) {
            @Override
            public String createQuery() {
                // id is bound last, in slot 8, though it is the key the delete statement matches
                // on; the bind below has to follow this column order.
                return "INSERT OR REPLACE INTO `log_page` (`scene`,`page`,`click`,`track`,`path`,`ref`,`duration`,`id`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PageLogEntity value) {
                if (value.getScene() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getScene());
                }
                stmt.bindLong(2, (long) value.getPage());
                stmt.bindLong(3, value.getClick());
                // The converter's result may be null, and then the track column is set to NULL
                // instead of binding a null string.
                String _tmp = PageLogDao.this.__trackListConverter.objectToString(value.getTrack());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                if (value.getPath() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPath());
                }
                if (value.getRef() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getRef());
                }
                stmt.bindLong(7, value.getDuration());
                // A null id is bound as SQL NULL instead of being unboxed, which would throw.
                if (value.getId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, (long) value.getId().intValue());
                }
            }
        };
        // The deletion adapter is created but never kept
        new EntityDeletionOrUpdateAdapter<PageLogEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `log_page` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PageLogEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, (long) value.getId().intValue());
                }
            }
        };
    }

    @Override
    public Object insert(PageLogEntity entity, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    long _rowId = __insertionAdapterOfPageLogEntity.insertAndReturnId(entity);
                    __db.setTransactionSuccessful();
                    return _rowId;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }
}
