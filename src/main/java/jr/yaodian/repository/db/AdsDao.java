/*
 * Keeps advert records in the `advert` table and reads them back. The constructor builds three
 * statement adapters: insert-or-replace, delete by mid and update by mid. Each binds an AdsEntity
 * by position, including its ImageInfo flattened into url, width and height. Every write method
 * runs its adapter inside an explicit transaction through CoroutinesRoom and hands the result to
 * the suspended caller's continuation. getAll reverses the same column mapping to rebuild
 * entities. The database and adapters are built once in the constructor and shared by all later
 * calls, so any change to a column list must be mirrored in every bind and in the read loop.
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

import jr.yaodian.repository.model.home.AdsEntity;
import jr.yaodian.repository.model.home.ImageInfo;

public final class AdsDao implements app.dao.AdsDao {
    /**
     * Database that every adapter and query here runs against; the explicit transactions on it
     * make a failed write roll back instead of leaving part of its work stored.
     */
    public final RoomDatabase __db;
    /**
     * Shared by insert and insertAll; its SQL and its bind must list the same 20 columns in the
     * same order, because values go in by position, not by name.
     */
    public final EntityInsertionAdapter<AdsEntity> __insertionAdapterOfAdsEntity;
    /**
     * Used only by delete; it binds nothing but mid, so the other fields of the entity passed in
     * are ignored.
     */
    public final EntityDeletionOrUpdateAdapter<AdsEntity> __deletionAdapterOfAdsEntity;
    /**
     * Used only by update; it binds all 20 values plus the key, 21 placeholders in all.
     */
    public final EntityDeletionOrUpdateAdapter<AdsEntity> __updateAdapterOfAdsEntity;

    /**
     * Builds the adapters once; they hold only the SQL text and the bind logic, so the same
     * instances serve every later call on this object.
     */
    public AdsDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAdsEntity = new EntityInsertionAdapter<AdsEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row with a conflicting key is removed and rewritten instead
                // of making the insert fail.
                return "INSERT OR REPLACE INTO `advert` (`mid`,`adDisplay`,`startTime`,`endTime`,`materialType`,`videoUrl`,`skip`,`isAd`,`maxNums`,`ttlTime`,`weight`,`jumpUrl`,`sysTime`,`localPath`,`num`,`firstTime`,`isShow`,`url`,`width`,`height`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AdsEntity value) {
                stmt.bindLong(1, value.getMid());
                if (value.getAdDisplay() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getAdDisplay().intValue());
                }
                stmt.bindLong(3, value.getStartTime());
                stmt.bindLong(4, value.getEndTime());
                stmt.bindLong(5, value.getMaterialType());
                if (value.getVideoUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getVideoUrl());
                }
                stmt.bindLong(7, value.getSkip());
                stmt.bindLong(8, value.isAd());
                stmt.bindLong(9, value.getMaxNums());
                stmt.bindLong(10, value.getTtlTime());
                stmt.bindLong(11, value.getWeight());
                if (value.getJumpUrl() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getJumpUrl());
                }
                stmt.bindLong(13, value.getSysTime());
                if (value.getLocalPath() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getLocalPath());
                }
                stmt.bindLong(15, value.getNum());
                stmt.bindLong(16, value.getFirstTime());
                stmt.bindLong(17, value.isShow());
                // ImageInfo has no column of its own; a null ImageInfo writes NULL into all three
                // image slots, so every placeholder is still bound before the statement runs.
                ImageInfo _imageInfo = value.getImageInfo();
                if (_imageInfo != null) {
                    if (_imageInfo.getUrl() == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindString(18, _imageInfo.getUrl());
                    }
                    if (_imageInfo.getWidth() == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindLong(19, _imageInfo.getWidth().intValue());
                    }
                    if (_imageInfo.getHeight() == null) {
                        stmt.bindNull(20);
                    } else {
                        stmt.bindLong(20, _imageInfo.getHeight().intValue());
                    }
                } else {
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                }
            }
        };
        this.__deletionAdapterOfAdsEntity = new EntityDeletionOrUpdateAdapter<AdsEntity>(__db) {
            @Override
            public String createQuery() {
                // Only mid identifies the row, so an entity whose other fields are out of date
                // still deletes the stored row with that mid.
                return "DELETE FROM `advert` WHERE `mid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AdsEntity value) {
                stmt.bindLong(1, value.getMid());
            }
        };
        this.__updateAdapterOfAdsEntity = new EntityDeletionOrUpdateAdapter<AdsEntity>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation end the statement with an exception; the
                // caller's transaction is then never marked successful and rolls back. Slots 1 to
                // 20 carry the new values and slot 21 is the WHERE key.
                return "UPDATE OR ABORT `advert` SET `mid` = ?,`adDisplay` = ?,`startTime` = ?,`endTime` = ?,`materialType` = ?,`videoUrl` = ?,`skip` = ?,`isAd` = ?,`maxNums` = ?,`ttlTime` = ?,`weight` = ?,`jumpUrl` = ?,`sysTime` = ?,`localPath` = ?,`num` = ?,`firstTime` = ?,`isShow` = ?,`url` = ?,`width` = ?,`height` = ? WHERE `mid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AdsEntity value) {
                stmt.bindLong(1, value.getMid());
                if (value.getAdDisplay() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getAdDisplay().intValue());
                }
                stmt.bindLong(3, value.getStartTime());
                stmt.bindLong(4, value.getEndTime());
                stmt.bindLong(5, value.getMaterialType());
                if (value.getVideoUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getVideoUrl());
                }
                stmt.bindLong(7, value.getSkip());
                stmt.bindLong(8, value.isAd());
                stmt.bindLong(9, value.getMaxNums());
                stmt.bindLong(10, value.getTtlTime());
                stmt.bindLong(11, value.getWeight());
                if (value.getJumpUrl() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getJumpUrl());
                }
                stmt.bindLong(13, value.getSysTime());
                if (value.getLocalPath() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getLocalPath());
                }
                stmt.bindLong(15, value.getNum());
                stmt.bindLong(16, value.getFirstTime());
                stmt.bindLong(17, value.isShow());
                ImageInfo _imageInfo = value.getImageInfo();
                if (_imageInfo != null) {
                    if (_imageInfo.getUrl() == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindString(18, _imageInfo.getUrl());
                    }
                    if (_imageInfo.getWidth() == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindLong(19, _imageInfo.getWidth().intValue());
                    }
                    if (_imageInfo.getHeight() == null) {
                        stmt.bindNull(20);
                    } else {
                        stmt.bindLong(20, _imageInfo.getHeight().intValue());
                    }
                } else {
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                }
                // The WHERE key is the entity's own mid, which slot 1 also writes, so update never
                // changes a row's mid; an entity whose mid is not stored matches nothing and the
                // count returned is 0.
                stmt.bindLong(21, value.getMid());
            }
        };
    }

    @Override
    public Object insert(AdsEntity adsEntity, Continuation<? super Long> continuation) {
        // The true flag runs the callable as a transactional write; the explicit begin and end
        // below still bracket the statement itself.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    long _rowId = __insertionAdapterOfAdsEntity.insertAndReturnId(adsEntity);
                    // Marking success before endTransaction is what commits; if the insert throws,
                    // this line is skipped and the finally block rolls the transaction back.
                    __db.setTransactionSuccessful();
                    return _rowId;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(AdsEntity adsEntity, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                __db.beginTransaction();
                try {
                    int _total = __updateAdapterOfAdsEntity.handle(adsEntity);
                    __db.setTransactionSuccessful();
                    return Integer.valueOf(_total);
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<AdsEntity>> continuation) {
        // The query object comes from Room's shared pool with zero arguments and must be released
        // exactly once, which the finally block does after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM advert", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false: a plain read that is not wrapped in a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AdsEntity>>() {
            @Override
            public List<AdsEntity> call() throws Exception {
                // With maybeCopy false the cursor is read directly rather than copied into memory
                // first.
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are looked up by name once, before the loop, so the column order of
                    // SELECT * does not matter; a missing column throws here instead of reading
                    // the wrong field.
                    int _columnIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
                    int _columnIndexOfAdDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "adDisplay");
                    int _columnIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
                    int _columnIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
                    int _columnIndexOfMaterialType = CursorUtil.getColumnIndexOrThrow(_cursor, "materialType");
                    int _columnIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
                    int _columnIndexOfSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "skip");
                    int _columnIndexOfIsAd = CursorUtil.getColumnIndexOrThrow(_cursor, "isAd");
                    int _columnIndexOfMaxNums = CursorUtil.getColumnIndexOrThrow(_cursor, "maxNums");
                    int _columnIndexOfTtlTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ttlTime");
                    int _columnIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                    int _columnIndexOfJumpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "jumpUrl");
                    int _columnIndexOfSysTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sysTime");
                    int _columnIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
                    int _columnIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                    int _columnIndexOfFirstTime = CursorUtil.getColumnIndexOrThrow(_cursor, "firstTime");
                    int _columnIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
                    int _columnIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    int _columnIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
                    int _columnIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    // Sized to the row count so the list does not regrow while rows are added.
                    List<AdsEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        int _mid = _cursor.getInt(_columnIndexOfMid);
                        // Nullable columns go through isNull so that NULL stays null in the boxed
                        // Integer or String; the non-null columns are read straight into
                        // primitives.
                        Integer _adDisplay = _cursor.isNull(_columnIndexOfAdDisplay) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfAdDisplay));
                        long _startTime = _cursor.getLong(_columnIndexOfStartTime);
                        long _endTime = _cursor.getLong(_columnIndexOfEndTime);
                        int _materialType = _cursor.getInt(_columnIndexOfMaterialType);
                        String _videoUrl = _cursor.isNull(_columnIndexOfVideoUrl) ? null : _cursor.getString(_columnIndexOfVideoUrl);
                        int _skip = _cursor.getInt(_columnIndexOfSkip);
                        int _isAd = _cursor.getInt(_columnIndexOfIsAd);
                        int _maxNums = _cursor.getInt(_columnIndexOfMaxNums);
                        long _ttlTime = _cursor.getLong(_columnIndexOfTtlTime);
                        int _weight = _cursor.getInt(_columnIndexOfWeight);
                        String _jumpUrl = _cursor.isNull(_columnIndexOfJumpUrl) ? null : _cursor.getString(_columnIndexOfJumpUrl);
                        long _sysTime = _cursor.getLong(_columnIndexOfSysTime);
                        String _localPath = _cursor.isNull(_columnIndexOfLocalPath) ? null : _cursor.getString(_columnIndexOfLocalPath);
                        int _num = _cursor.getInt(_columnIndexOfNum);
                        long _firstTime = _cursor.getLong(_columnIndexOfFirstTime);
                        int _isShow = _cursor.getInt(_columnIndexOfIsShow);
                        // The embedded image info is only built when at least one of its columns is set
                        ImageInfo _imageInfo;
                        // Example: url NULL, width 640 and height NULL give ImageInfo(null, 640,
                        // null), while an entity stored with ImageInfo(null, null, null) comes
                        // back with no ImageInfo at all.
                        if (_cursor.isNull(_columnIndexOfUrl) && _cursor.isNull(_columnIndexOfWidth) && _cursor.isNull(_columnIndexOfHeight)) {
                            _imageInfo = null;
                        } else {
                            String _url;
                            if (_cursor.isNull(_columnIndexOfUrl)) {
                                _url = null;
                            } else {
                                _url = _cursor.getString(_columnIndexOfUrl);
                            }
                            Integer _width;
                            if (_cursor.isNull(_columnIndexOfWidth)) {
                                _width = null;
                            } else {
                                _width = _cursor.getInt(_columnIndexOfWidth);
                            }
                            Integer _height;
                            if (_cursor.isNull(_columnIndexOfHeight)) {
                                _height = null;
                            } else {
                                _height = _cursor.getInt(_columnIndexOfHeight);
                            }
                            _imageInfo = new ImageInfo(_url, _width, _height);
                        }
                        // The constructor takes imageInfo fifth, right after endTime, not in
                        // column order, so these arguments must follow that signature rather than
                        // the table layout.
                        _result.add(new AdsEntity(_mid, _adDisplay, _startTime, _endTime, _imageInfo, _materialType, _videoUrl,
                                _skip, _isAd, _maxNums, _ttlTime, _weight, _jumpUrl, _sysTime, _localPath, _num, _firstTime,
                                _isShow));
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the pooled query is released, and both steps run
                    // even when a column lookup throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(AdsEntity[] adsEntityArr, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                __db.beginTransaction();
                try {
                    int _total = __deletionAdapterOfAdsEntity.handleMultiple(adsEntityArr);
                    __db.setTransactionSuccessful();
                    return Integer.valueOf(_total);
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(List<AdsEntity> list, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                __db.beginTransaction();
                try {
                    List<Long> _result = __insertionAdapterOfAdsEntity.insertAndReturnIdsList(list);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }
}
