/*
 * Reads and writes label rows in the LabelEntity SQLite table through Room, offering each
 * operation as a suspend call that finishes through a Continuation and, for many of them, also as
 * a blocking call. Writes use three objects built once in the constructor: an insert-or-replace
 * adapter, an update-by-id adapter and a shared statement that renames a label and resets its
 * isSync flag. Every write runs between beginTransaction and endTransaction on the shared
 * RoomDatabase and is marked successful only after the statement completes. Reads take a pooled
 * RoomSQLiteQuery, bind any argument, run it through DBUtil.query, copy each row into a
 * LabelEntity and release the query in a finally block. The isSync = 0 rows feed the backup query,
 * and status = 0 filters the listing, name-check, count and paging queries.
 */
package com.pridevex.boxapp.database.data.label;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

/**
 * Implements LabelDao against the one RoomDatabase passed to the constructor; apart from its
 * reusable statements it keeps no per-call state in fields, so each call works only with its own
 * arguments and the database.
 */
@SuppressWarnings("unchecked")
public final class LabelDao_Impl implements LabelDao {
  /**
   * Database that runs every query and opens every transaction here; the begin,
   * setTransactionSuccessful and end calls below all pair up on this instance.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole LabelEntity objects with INSERT OR REPLACE; insert(list) and insert(array) bind
   * and execute once per element.
   */
  private final EntityInsertionAdapter<LabelEntity> __insertionAdapterOfLabelEntity;

  /**
   * Writes whole LabelEntity objects as an UPDATE keyed on id; handleMultiple runs the statement
   * once per element and adds up the affected-row counts, which every caller here ignores.
   */
  private final EntityDeletionOrUpdateAdapter<LabelEntity> __updateAdapterOfLabelEntity;

  /**
   * Reusable statement behind updateLabel; every acquire must be matched by a release so that
   * later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLabel;

  /**
   * Only builds the three write helpers; no SQL runs here. The database must contain the
   * LabelEntity table with the ten columns named in the SQL below.
   */
  public LabelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLabelEntity = new EntityInsertionAdapter<LabelEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indices used below: id 1, name 2, description 3, color
        // 4, userId 5, isSync 6, status 7, createTime 8, updateTime 9, deleteTime 10. With OR
        // REPLACE, a row that breaks a uniqueness constraint is deleted and the new values are
        // written in its place, so inserting an existing label replaces it.
        return "INSERT OR REPLACE INTO `LabelEntity` (`id`,`name`,`description`,`color`,`userId`,`isSync`,`status`,`createTime`,`updateTime`,`deleteTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LabelEntity value) {
        // Each nullable String is bound as SQL NULL through bindNull, because bindString does not
        // accept a null value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColor());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
        // SQLite has no boolean type, so isSync is stored as an integer: true becomes 1 and false
        // becomes 0. The readers below turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // status, createTime and updateTime are read from primitive getters, so they are bound
        // directly with no null branch.
        stmt.bindLong(7, value.getStatus());
        stmt.bindLong(8, value.getCreateTime());
        stmt.bindLong(9, value.getUpdateTime());
        // deleteTime is a boxed Long; a null is stored as SQL NULL, so the readers can tell it
        // apart from a stored 0.
        if (value.getDeleteTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getDeleteTime());
        }
      }
    };
    this.__updateAdapterOfLabelEntity = new EntityDeletionOrUpdateAdapter<LabelEntity>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders: the first ten overwrite every column, including id itself, and the
        // eleventh picks the row by id. OR ABORT makes a constraint violation fail the statement
        // with an exception, which then leaves the surrounding transaction without
        // setTransactionSuccessful.
        return "UPDATE OR ABORT `LabelEntity` SET `id` = ?,`name` = ?,`description` = ?,`color` = ?,`userId` = ?,`isSync` = ?,`status` = ?,`createTime` = ?,`updateTime` = ?,`deleteTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LabelEntity value) {
        // Indices 1 to 10 mirror the insertion adapter exactly, so both adapters write the same
        // value to each column.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColor());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getStatus());
        stmt.bindLong(8, value.getCreateTime());
        stmt.bindLong(9, value.getUpdateTime());
        if (value.getDeleteTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getDeleteTime());
        }
        // Index 11 feeds WHERE `id` = ?. An entity with a null id matches no row, because `id` =
        // NULL is never true, so its update changes nothing and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateLabel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only name, color and updateTime come from the caller. isSync is forced to 0, so the
        // edited label is returned again by getWaitBackupDataAsync. description, userId, status,
        // createTime and deleteTime keep their stored values.
        final String _query = "UPDATE LabelEntity set name = ?, color = ?, isSync = 0, updateTime = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Suspends until the whole list has been written in one transaction. The true flag makes
   * CoroutinesRoom run the callable on Room's transaction executor. If any element throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back the rows already inserted in
   * this batch.
   */
  @Override
  public Object insertListAsync(final List<? extends LabelEntity> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true,
        new Callable<Unit>() {
          @Override
          public Unit call() throws Exception {
            __db.beginTransaction();
            try {
              // The adapter reuses one compiled statement across the list, so a batch of 50 labels
              // prepares the SQL once and executes it 50 times.
              __insertionAdapterOfLabelEntity.insert(list);
              __db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              // endTransaction sits in finally so the transaction is always closed. Without a
              // prior setTransactionSuccessful it rolls back, and with one it commits.
              __db.endTransaction();
            }
          }
        }, $completion);
  }

  /**
   * Array version of the transactional insert-or-replace. An empty array opens and commits an
   * empty transaction and writes nothing.
   */
  @Override
  public Object insertAsyn(final LabelEntity[] entities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true,
        new Callable<Unit>() {
          @Override
          public Unit call() throws Exception {
            __db.beginTransaction();
            try {
              __insertionAdapterOfLabelEntity.insert(entities);
              __db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              __db.endTransaction();
            }
          }
        }, $completion);
  }

  /**
   * Same work as insertListAsync: every element is inserted or replaced in one transaction, and
   * the call completes with Unit once it commits.
   */
  @Override
  public Object insertAsyn(final List<? extends LabelEntity> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true,
        new Callable<Unit>() {
          @Override
          public Unit call() throws Exception {
            __db.beginTransaction();
            try {
              __insertionAdapterOfLabelEntity.insert(list);
              __db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              __db.endTransaction();
            }
          }
        }, $completion);
  }

  /**
   * Binds the four arguments into the shared statement, then runs a single UPDATE inside a
   * transaction. An unknown id changes no row and raises nothing. For example, updateLabel("a1",
   * "Work", "blue", 500) on an existing row a1 leaves it with name Work, color blue, updateTime
   * 500 and isSync 0.
   */
  @Override
  public Object updateLabel(final String id, final String name, final String color,
      final long updateTime, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true,
        new Callable<Unit>() {
          @Override
          public Unit call() throws Exception {
            // Binding happens before beginTransaction, so the binds work on a statement acquired
            // from the shared slot and not yet executed.
            final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLabel.acquire();
            // Bind indices follow the order of the ? marks in the SQL, which is name 1, color 2,
            // updateTime 3 and id 4, not the order of the method parameters.
            int _argIndex = 1;
            if (name == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindString(_argIndex, name);
            }
            _argIndex = 2;
            if (color == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindString(_argIndex, color);
            }
            _argIndex = 3;
            _stmt.bindLong(_argIndex, updateTime);
            _argIndex = 4;
            if (id == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindString(_argIndex, id);
            }
            __db.beginTransaction();
            try {
              // executeUpdateDelete returns the number of changed rows, 0 or 1 for a match on id;
              // this method ignores it and always completes with Unit.
              _stmt.executeUpdateDelete();
              __db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              __db.endTransaction();
              // Release runs in finally after endTransaction, so the shared statement is handed
              // back even when the update throws. If it were never released, later acquires would
              // have to build a new statement each time.
              __preparedStmtOfUpdateLabel.release(_stmt);
            }
          }
        }, $completion);
  }

  /**
   * Updates each entity by id in one transaction. Entities whose id matches no row are skipped
   * silently. An exception from any element rolls back the elements already updated.
   */
  @Override
  public Object updateListAsyn(final List<? extends LabelEntity> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true,
        new Callable<Unit>() {
          @Override
          public Unit call() throws Exception {
            __db.beginTransaction();
            try {
              // handleMultiple binds all eleven parameters per entity, so every column of the
              // matched row is overwritten, including isSync as carried by the entity.
              __updateAdapterOfLabelEntity.handleMultiple(list);
              __db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              __db.endTransaction();
            }
          }
        }, $completion);
  }

  /**
   * Array version of updateListAsyn, with the same single-transaction, whole-row overwrite keyed
   * on id.
   */
  @Override
  public Object updateAsyn(final LabelEntity[] entities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true,
        new Callable<Unit>() {
          @Override
          public Unit call() throws Exception {
            __db.beginTransaction();
            try {
              __updateAdapterOfLabelEntity.handleMultiple(entities);
              __db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              __db.endTransaction();
            }
          }
        }, $completion);
  }

  @Override
  public Object deleteAsyn(final LabelEntity[] entities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true,
        new Callable<Unit>() {
          @Override
          public Unit call() throws Exception {
            __db.beginTransaction();
            try {
              __updateAdapterOfLabelEntity.handleMultiple(entities);
              __db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              __db.endTransaction();
            }
          }
        }, $completion);
  }

  /**
   * Blocking version of the list insert. It runs on the caller's thread, which Room requires to be
   * off the main thread unless the database allows main-thread queries.
   */
  @Override
  public void insertSync(final List<? extends LabelEntity> list) {
    // Fails fast when the current thread is running a suspending Room transaction, where a
    // blocking transaction on the same thread could deadlock. The same check opens every blocking
    // method here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLabelEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Identical to insertSync(List): one transaction, with insert-or-replace for every element.
   */
  @Override
  public void insertListSync(final List<? extends LabelEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLabelEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs version of the blocking insert. Calling it with no arguments writes nothing but still
   * opens and commits a transaction.
   */
  @Override
  public void insertSync(final LabelEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLabelEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking list update by id in one transaction. Entities with no matching row are ignored, and
   * an exception rolls the whole batch back.
   */
  @Override
  public void updateListSync(final List<? extends LabelEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLabelEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs version of updateListSync, with the same whole-row overwrite keyed on id.
   */
  @Override
  public void updateSync(final LabelEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLabelEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSync(final LabelEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLabelEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every label whose isSync is 0, whatever its status, in no guaranteed order. Rows
   * stored through the adapters keep the isSync their entity carried, while updateLabel always
   * sets it to 0.
   */
  @Override
  public Object getWaitBackupDataAsync(
      final Continuation<? super List<LabelEntity>> $completion) {
    final String _sql = "SELECT * FROM LabelEntity WHERE isSync = 0";
    // The second argument is the number of bind slots, 0 here because the SQL has none. The query
    // object comes from a shared pool and goes back in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // CoroutinesRoom.execute cancels this signal when the waiting coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction, so the callable runs on Room's query executor rather
    // than the transaction executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LabelEntity>>() {
      @Override
      public List<LabelEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop, so SELECT * still maps
          // correctly whatever order the table stores its columns in. A missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTime");
          // The list is sized from the row count, so it never grows while filling. With no rows
          // the caller gets an empty list, never null.
          final List<LabelEntity> _result = new ArrayList<LabelEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LabelEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            // The constructor takes only id, name, description and color. The other six columns
            // are applied through setters right after it.
            _item = new LabelEntity(_tmpId,_tmpName,_tmpDescription,_tmpColor);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final boolean _tmpIsSync;
            final int _tmp;
            // isSync is read as an int and compared with 0, so 1 gives true, 0 gives false, and
            // any other nonzero value, such as 2, also gives true.
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp != 0;
            _item.setSync(_tmpIsSync);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final Long _tmpDeleteTime;
            // Checking isNull first keeps a NULL deleteTime as null, separate from a stored 0.
            if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
              _tmpDeleteTime = null;
            } else {
              _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
            }
            _item.setDeleteTime(_tmpDeleteTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both calls are in finally, so the cursor is closed and the pooled query is returned
          // even if mapping throws. After release, _statement must not be touched again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Blocking read of the status-0 labels, newest createTime first. Rows with equal createTime come
   * back in unspecified order. It uses the same query as dataSource but loads every row at once.
   */
  @Override
  public List<LabelEntity> getListSync() {
    final String _sql = "SELECT * FROM LabelEntity WHERE status = 0 ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread, and the whole cursor is copied into the list before the method
    // returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTime");
      final List<LabelEntity> _result = new ArrayList<LabelEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LabelEntity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        // Row mapping is the same as in the other readers: four constructor fields first, then
        // setters for userId, isSync, status, the two times and deleteTime.
        _item = new LabelEntity(_tmpId,_tmpName,_tmpDescription,_tmpColor);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final boolean _tmpIsSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp != 0;
        _item.setSync(_tmpIsSync);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final Long _tmpDeleteTime;
        if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
          _tmpDeleteTime = null;
        } else {
          _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
        }
        _item.setDeleteTime(_tmpDeleteTime);
        _result.add(_item);
      }
      // With no status-0 rows this returns an empty list, not null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Selects labels whose userId equals the empty-string literal in the SQL, across every status
   * and isSync value. Rows whose userId is NULL are not returned, because equality with NULL is
   * never true.
   */
  @Override
  public Object getNoUserIdAsync(final Continuation<? super List<LabelEntity>> $completion) {
    final String _sql = "SELECT * FROM LabelEntity WHERE userId = ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LabelEntity>>() {
      @Override
      public List<LabelEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTime");
          final List<LabelEntity> _result = new ArrayList<LabelEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LabelEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            // A matched row's userId column reads back as a non-null String here, since the WHERE
            // clause excludes NULL.
            _item = new LabelEntity(_tmpId,_tmpName,_tmpDescription,_tmpColor);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp != 0;
            _item.setSync(_tmpIsSync);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final Long _tmpDeleteTime;
            if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
              _tmpDeleteTime = null;
            } else {
              _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
            }
            _item.setDeleteTime(_tmpDeleteTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Looks up one label by id. LIMIT 1 keeps at most the first match. The result is null when no
   * row matches, which includes a null id, since `id` = NULL matches nothing.
   */
  @Override
  public Object getLabelAsync(final String id,
      final Continuation<? super LabelEntity> $completion) {
    final String _sql = "SELECT * FROM LabelEntity WHERE id = ? LIMIT 1";
    // One bind slot, filled here before the callable is created, so the query is complete when the
    // executor runs it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LabelEntity>() {
      @Override
      public LabelEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTime");
          final LabelEntity _result;
          // moveToFirst returns false on an empty cursor, and that is the only way this method
          // returns null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _result = new LabelEntity(_tmpId,_tmpName,_tmpDescription,_tmpColor);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp != 0;
            _result.setSync(_tmpIsSync);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _result.setCreateTime(_tmpCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _result.setUpdateTime(_tmpUpdateTime);
            final Long _tmpDeleteTime;
            if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
              _tmpDeleteTime = null;
            } else {
              _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
            }
            _result.setDeleteTime(_tmpDeleteTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Blocking version of getLabelAsync: same SQL and binding, and null when nothing matches.
   */
  @Override
  public LabelEntity getLabelSync(final String id) {
    final String _sql = "SELECT * FROM LabelEntity WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTime");
      final LabelEntity _result;
      // Only the first row is read; LIMIT 1 means there can be at most one.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _result = new LabelEntity(_tmpId,_tmpName,_tmpDescription,_tmpColor);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final boolean _tmpIsSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp != 0;
        _result.setSync(_tmpIsSync);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final Long _tmpDeleteTime;
        if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
          _tmpDeleteTime = null;
        } else {
          _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
        }
        _result.setDeleteTime(_tmpDeleteTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts status-0 labels whose name equals the argument. COUNT(id) skips rows whose id is NULL.
   * For example, two status-0 labels named Work plus one status-1 Work gives 2. A null name binds
   * NULL and gives 0.
   */
  @Override
  public int checkNameSync(final String name) {
    final String _sql = "SELECT COUNT(id) FROM LabelEntity WHERE name = ? AND status = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The check sits after binding and before the query runs, so misuse from a suspending
    // transaction throws before any database work.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the single COUNT value, read as an int.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Largest createTime over all labels, whatever their status or isSync. MAX on an empty table
   * yields one row holding NULL, so the result is null rather than 0 when no labels exist.
   */
  @Override
  public Object getLatestCreateTime(final Continuation<? super Long> $completion) {
    final String _sql = "SELECT MAX(createTime) FROM LabelEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            // Checking isNull keeps the empty-table case (null) apart from a real maximum that
            // happens to be 0.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Same shape as getLatestCreateTime but over updateTime. For example, rows with updateTime 10,
   * 40 and 25 give 40, and an empty table gives null.
   */
  @Override
  public Object getLatestUpdateTime(final Continuation<? super Long> $completion) {
    final String _sql = "SELECT MAX(updateTime) FROM LabelEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Counts status-0 labels as a Long. For example, rows with status 0, 0 and 1 give 2.
   */
  @Override
  public Object getCountAsyn(final Continuation<? super Long> $completion) {
    final String _sql = "SELECT COUNT(*) FROM LabelEntity WHERE status = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Loads every label, including those with a nonzero status or isSync, in no guaranteed order.
   */
  @Override
  public Object getAll(final Continuation<? super List<LabelEntity>> $completion) {
    final String _sql = "SELECT * FROM LabelEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LabelEntity>>() {
      @Override
      public List<LabelEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTime");
          final List<LabelEntity> _result = new ArrayList<LabelEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LabelEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _item = new LabelEntity(_tmpId,_tmpName,_tmpDescription,_tmpColor);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp != 0;
            _item.setSync(_tmpIsSync);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final Long _tmpDeleteTime;
            if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
              _tmpDeleteTime = null;
            } else {
              _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
            }
            _item.setDeleteTime(_tmpDeleteTime);
            _result.add(_item);
          }
          // The list holds one entity per row; an empty table yields an empty list.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns a PagingSource over the status-0 labels, newest createTime first, loaded one page at a
   * time. Because the source watches the LabelEntity table, any write through this class
   * invalidates it, and the pager then has to ask for a fresh source.
   */
  @Override
  public PagingSource<Integer, LabelEntity> dataSource() {
    final String _sql = "SELECT * FROM LabelEntity WHERE status = 0 ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // LimitOffsetPagingSource adds LIMIT and OFFSET to this query for each page. For example, a
    // page size of 20 at offset 40 reads rows 41 to 60 of the ordered list.
    return new androidx.room.paging.LimitOffsetPagingSource<LabelEntity>(_statement, __db, "LabelEntity") {
      @Override
      public List<LabelEntity> convertRows(final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(cursor, "color");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
        final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(cursor, "isSync");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
        final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(cursor, "deleteTime");
        // The list is sized to the page's row count, not the table's, so a short last page yields
        // a short list.
        final List<LabelEntity> _result = new ArrayList<LabelEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final LabelEntity _item;
          final String _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpColor;
          if (cursor.isNull(_cursorIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = cursor.getString(_cursorIndexOfColor);
          }
          _item = new LabelEntity(_tmpId,_tmpName,_tmpDescription,_tmpColor);
          final String _tmpUserId;
          if (cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = cursor.getString(_cursorIndexOfUserId);
          }
          _item.setUserId(_tmpUserId);
          final boolean _tmpIsSync;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsSync);
          _tmpIsSync = _tmp != 0;
          _item.setSync(_tmpIsSync);
          final int _tmpStatus;
          _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
          _item.setStatus(_tmpStatus);
          final long _tmpCreateTime;
          _tmpCreateTime = cursor.getLong(_cursorIndexOfCreateTime);
          _item.setCreateTime(_tmpCreateTime);
          final long _tmpUpdateTime;
          _tmpUpdateTime = cursor.getLong(_cursorIndexOfUpdateTime);
          _item.setUpdateTime(_tmpUpdateTime);
          final Long _tmpDeleteTime;
          if (cursor.isNull(_cursorIndexOfDeleteTime)) {
            _tmpDeleteTime = null;
          } else {
            _tmpDeleteTime = cursor.getLong(_cursorIndexOfDeleteTime);
          }
          _item.setDeleteTime(_tmpDeleteTime);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Reports that no type converters are needed, since every column maps directly to a String, int,
   * long, boolean or Long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
