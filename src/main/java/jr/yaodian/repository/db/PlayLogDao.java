/*
 * Records playback log entries in `log_play`. The constructor builds an insert-or-replace adapter
 * that binds the entity's five fields by position. insert runs it inside a transaction through
 * CoroutinesRoom and returns the new row id to the suspended caller.
 */
package jr.yaodian.repository.db;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

import java.util.concurrent.Callable;

import jr.yaodian.repository.model.log.PlayLogEntity;

public final class PlayLogDao implements app.dao.PlayLogDao {
    public final RoomDatabase __db;
    /**
     * The only adapter used; insert is its one caller.
     */
    public final EntityInsertionAdapter<PlayLogEntity> __insertionAdapterOfPlayLogEntity;

    public PlayLogDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPlayLogEntity = new EntityInsertionAdapter<PlayLogEntity>(__db) {
            @Override
            public String createQuery() {
                // video_id is the key the delete statement matches on; under OR REPLACE a row with
                // a conflicting key is replaced rather than failing the insert.
                return "INSERT OR REPLACE INTO `log_play` (`video_id`,`duration`,`percent`,`loop`,`status`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PlayLogEntity value) {
                if (value.getVideoId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getVideoId());
                }
                stmt.bindLong(2, value.getDuration());
                // percent is widened to double for bindDouble, and loop and status are widened to
                // long, since integers are bound through bindLong.
                stmt.bindDouble(3, (double) value.getPercent());
                stmt.bindLong(4, (long) value.getLoop());
                stmt.bindLong(5, (long) value.getStatus());
            }
        };
        // The deletion adapter is created but never kept
        new EntityDeletionOrUpdateAdapter<PlayLogEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `log_play` WHERE `video_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PlayLogEntity value) {
                if (value.getVideoId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getVideoId());
                }
            }
        };
    }

    @Override
    public Object insert(PlayLogEntity entity, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    long _rowId = __insertionAdapterOfPlayLogEntity.insertAndReturnId(entity);
                    __db.setTransactionSuccessful();
                    return _rowId;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }
}
