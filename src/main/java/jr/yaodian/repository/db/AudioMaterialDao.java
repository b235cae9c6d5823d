/*
 * Stores audio material records in the `material` table and reads them back filtered by type. The
 * constructor builds an insert-or-replace adapter and an update adapter keyed on material_id, and
 * both bind the entity's eight fields by position. insertAll and update run their adapter inside a
 * transaction through CoroutinesRoom, suspending on the caller's continuation. getByType binds its
 * argument, runs one query and rebuilds each entity through its setters. The entity's property
 * names differ from the column names, so the mapping between them exists only in these bind and
 * read blocks.
 */
package jr.yaodian.repository.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jr.yaodian.repository.model.video.AudioMaterialEntity;

public final class AudioMaterialDao implements app.dao.AudioMaterialDao {
    /**
     * Database shared by both adapters and the query.
     */
    public final RoomDatabase __db;
    /**
     * Used by insertAll; its bind order must match the column list in its SQL.
     */
    public final EntityInsertionAdapter<AudioMaterialEntity> __insertionAdapterOfAudioMaterialEntity;
    /**
     * Used by update; it matches rows on material_id.
     */
    public final EntityDeletionOrUpdateAdapter<AudioMaterialEntity> __updateAdapterOfAudioMaterialEntity;

    public AudioMaterialDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAudioMaterialEntity = new EntityInsertionAdapter<AudioMaterialEntity>(__db) {
            @Override
            public String createQuery() {
                // Positional mapping: getDownloadUrl goes to address_url, getCover to cover_url,
                // getId to material_id, getType to material_type and getZipCrc64 to file_code. OR
                // REPLACE overwrites a row with a conflicting key instead of failing.
                return "INSERT OR REPLACE INTO `material` (`address_url`,`cover_url`,`material_id`,`material_type`,`name`,`status`,`file_code`,`localFilePath`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AudioMaterialEntity value) {
                if (value.getDownloadUrl() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getDownloadUrl());
                }
                if (value.getCover() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCover());
                }
                stmt.bindLong(3, (long) value.getId());
                stmt.bindLong(4, (long) value.getType());
                if (value.getName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getName());
                }
                stmt.bindLong(6, (long) value.getStatus());
                if (value.getZipCrc64() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getZipCrc64());
                }
                if (value.getLocalPath() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getLocalPath());
                }
            }
        };
        // The deletion adapter is created but never kept
        new EntityDeletionOrUpdateAdapter<AudioMaterialEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `material` WHERE `material_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AudioMaterialEntity value) {
                stmt.bindLong(1, (long) value.getId());
            }
        };
        this.__updateAdapterOfAudioMaterialEntity = new EntityDeletionOrUpdateAdapter<AudioMaterialEntity>(__db) {
            @Override
            public String createQuery() {
                // Slots 1 to 8 carry the new values in the insert order and slot 9 is the WHERE
                // key; a constraint violation aborts with an exception and the transaction rolls
                // back.
                return "UPDATE OR ABORT `material` SET `address_url` = ?,`cover_url` = ?,`material_id` = ?,`material_type` = ?,`name` = ?,`status` = ?,`file_code` = ?,`localFilePath` = ? WHERE `material_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AudioMaterialEntity value) {
                if (value.getDownloadUrl() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getDownloadUrl());
                }
                if (value.getCover() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCover());
                }
                stmt.bindLong(3, (long) value.getId());
                stmt.bindLong(4, (long) value.getType());
                if (value.getName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getName());
                }
                stmt.bindLong(6, (long) value.getStatus());
                if (value.getZipCrc64() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getZipCrc64());
                }
                if (value.getLocalPath() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getLocalPath());
                }
                // The key is the entity's own id, also written to slot 3, so material_id never
                // changes through update, and an id that is not stored changes 0 rows.
                stmt.bindLong(9, (long) value.getId());
            }
        };
    }

    @Override
    public Object insertAll(List<AudioMaterialEntity> audioList, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                __db.beginTransaction();
                try {
                    List<Long> _result = __insertionAdapterOfAudioMaterialEntity.insertAndReturnIdsList(audioList);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(AudioMaterialEntity audioEntity, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                __db.beginTransaction();
                try {
                    int _total = __updateAdapterOfAudioMaterialEntity.handle(audioEntity);
                    __db.setTransactionSuccessful();
                    return Integer.valueOf(_total);
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getByType(int type, Continuation<? super List<AudioMaterialEntity>> continuation) {
        // LIKE with no wildcard compares text forms, so type 3 matches a stored 3 but not 13 or
        // 30.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM material WHERE material_type LIKE ?", 1);
        // The argument is bound on the pooled statement when getByType is called, before the
        // callable runs.
        _statement.bindLong(1, (long) type);
        final CancellationSignal _cancellationSignal2 = new CancellationSignal();
        // A plain read, not wrapped in a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal2, new Callable<List<AudioMaterialEntity>>() {
            @Override
            public List<AudioMaterialEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    List<AudioMaterialEntity> _result = new ArrayList<>(_cursor.getCount());
                    // Indexes are looked up by name once; a missing column throws before any row
                    // is read.
                    int _columnIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "address_url");
                    int _columnIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url");
                    int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "material_id");
                    int _columnIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "material_type");
                    int _columnIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _columnIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _columnIndexOfZipCrc64 = CursorUtil.getColumnIndexOrThrow(_cursor, "file_code");
                    int _columnIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
                    while (_cursor.moveToNext()) {
                        // Each row fills a fresh entity through its setters, and all eight columns
                        // are set, so none of the defaults from the no-argument constructor
                        // survive.
                        AudioMaterialEntity _item = new AudioMaterialEntity();
                        if (_cursor.isNull(_columnIndexOfDownloadUrl)) {
                            _item.setDownloadUrl(null);
                        } else {
                            _item.setDownloadUrl(_cursor.getString(_columnIndexOfDownloadUrl));
                        }
                        if (_cursor.isNull(_columnIndexOfCover)) {
                            _item.setCover(null);
                        } else {
                            _item.setCover(_cursor.getString(_columnIndexOfCover));
                        }
                        _item.setId(_cursor.getInt(_columnIndexOfId));
                        _item.setType(_cursor.getInt(_columnIndexOfType));
                        if (_cursor.isNull(_columnIndexOfName)) {
                            _item.setName(null);
                        } else {
                            _item.setName(_cursor.getString(_columnIndexOfName));
                        }
                        _item.setStatus(_cursor.getInt(_columnIndexOfStatus));
                        if (_cursor.isNull(_columnIndexOfZipCrc64)) {
                            _item.setZipCrc64(null);
                        } else {
                            _item.setZipCrc64(_cursor.getString(_columnIndexOfZipCrc64));
                        }
                        if (_cursor.isNull(_columnIndexOfLocalPath)) {
                            _item.setLocalPath(null);
                        } else {
                            _item.setLocalPath(_cursor.getString(_columnIndexOfLocalPath));
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and returning the query to the pool happen even if
                    // reading a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
