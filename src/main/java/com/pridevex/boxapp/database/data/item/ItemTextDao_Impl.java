/*
 * Maps ItemTextEntity objects to and from the ItemTextEntity SQLite table through the RoomDatabase
 * passed to the constructor. Writes go through two adapters built once in the constructor. One
 * emits INSERT OR REPLACE and the other emits UPDATE OR ABORT keyed on id, and both bind the same
 * eleven columns in the same order. Each write wraps the adapter call in beginTransaction,
 * setTransactionSuccessful and endTransaction, either on the caller's thread (the void methods) or
 * inside CoroutinesRoom.execute (the methods taking a Continuation). Each read acquires a pooled
 * RoomSQLiteQuery, runs it with DBUtil.query and copies cursor rows into entities or a scalar,
 * closing the cursor and releasing the query in a finally block.
 */
package com.pridevex.boxapp.database.data.item;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemTextDao_Impl implements ItemTextDao {
  // Shared by both adapters and every query; all transactions are begun and ended on this one
  // object.
  private final RoomDatabase __db;

  // Created once and reused by every insert method, so all inserts share the same conflict rule.
  private final EntityInsertionAdapter<ItemTextEntity> __insertionAdapterOfItemTextEntity;

  // Reused by every method that calls handleMultiple; each entity is matched to a stored row by
  // its id.
  private final EntityDeletionOrUpdateAdapter<ItemTextEntity> __updateAdapterOfItemTextEntity;

  // Both adapters are created here, once per DAO instance, and hold the same database reference as
  // __db.
  public ItemTextDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemTextEntity = new EntityInsertionAdapter<ItemTextEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: when a new row conflicts with an existing one on a unique or primary-key
        // constraint, the old row is deleted and the new one is written. Inserting an entity whose
        // id already exists therefore overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `ItemTextEntity` (`id`,`itemId`,`text`,`position`,`boxItemSettingId`,`userId`,`isSync`,`status`,`createTime`,`updateTime`,`deleteTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are numbered from 1 in the column order of the INSERT above. Each nullable
      // reference field becomes SQL NULL when it is null, because bindString is not called with
      // null.
      @Override
      public void bind(SupportSQLiteStatement stmt, ItemTextEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getItemId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemId());
        }
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        // position is an Integer; bindLong widens it, so a value such as 3 is stored as the
        // integer 3.
        if (value.getPosition() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPosition());
        }
        if (value.getBoxItemSettingId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBoxItemSettingId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserId());
        }
        // SQLite has no boolean type, so isSync is stored as 1 for true and 0 for false. The
        // readers below turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // status, createTime and updateTime are bound without a null check, unlike the reference
        // fields above.
        stmt.bindLong(8, value.getStatus());
        stmt.bindLong(9, value.getCreateTime());
        stmt.bindLong(10, value.getUpdateTime());
        // deleteTime is the only time value that may be null; a null leaves the column NULL.
        if (value.getDeleteTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getDeleteTime());
        }
      }
    };
    this.__updateAdapterOfItemTextEntity = new EntityDeletionOrUpdateAdapter<ItemTextEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo this statement and raise an error. All eleven
        // columns are rewritten, so a stale entity overwrites every field of the stored row, not
        // only the changed ones.
        return "UPDATE OR ABORT `ItemTextEntity` SET `id` = ?,`itemId` = ?,`text` = ?,`position` = ?,`boxItemSettingId` = ?,`userId` = ?,`isSync` = ?,`status` = ?,`createTime` = ?,`updateTime` = ?,`deleteTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemTextEntity value) {
        // Slots 1 to 11 follow the SET list in the same order as the insertion binder; slot 12
        // belongs to the WHERE clause.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getItemId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemId());
        }
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPosition());
        }
        if (value.getBoxItemSettingId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBoxItemSettingId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserId());
        }
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getStatus());
        stmt.bindLong(9, value.getCreateTime());
        stmt.bindLong(10, value.getUpdateTime());
        if (value.getDeleteTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getDeleteTime());
        }
        // Slot 12 repeats the entity's own id for the WHERE clause, so SET id = ? writes the same
        // value back and an update never moves a row to a new id. A null id binds NULL, and id =
        // NULL is never true, so no row is touched.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getId());
        }
      }
    };
  }

  // Returns whatever CoroutinesRoom.execute returns for the given continuation; the work itself
  // happens in the callable.
  @Override
  public Object deleteAsyn(final ItemTextEntity[] list,
      Continuation<? super Unit> continuation) {
    // The true flag tells CoroutinesRoom that the block writes inside a transaction. Unlike the
    // reads, no cancellation signal is passed.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit begin, setTransactionSuccessful and end sequence makes the whole array one
        // transaction. If any row throws, setTransactionSuccessful is skipped and endTransaction
        // rolls back every row of this call.
        __db.beginTransaction();
        try {
          __updateAdapterOfItemTextEntity.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs on the calling thread. An empty varargs array still opens and commits an empty
  // transaction.
  @Override
  public void deleteSync(final ItemTextEntity... list) {
    // Throws if this thread is inside a suspending transaction, which keeps blocking transactions
    // out of coroutine ones.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfItemTextEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads every row regardless of status, unlike the count and search queries that filter on
  // status = 0.
  @Override
  public Object getAll(final Continuation<? super List<ItemTextEntity>> continuation) {
    final String _sql = "SELECT * FROM ItemTextEntity";
    // acquire takes the SQL and its placeholder count, 0 here. The pooled object is released
    // exactly once, in the finally block of the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Handed to CoroutinesRoom.execute, which cancels it if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a plain read that is not run in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ItemTextEntity>>() {
      @Override
      public List<ItemTextEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop, so the mapping does not
          // depend on the column order of SELECT *. getColumnIndexOrThrow throws if a column is
          // missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfBoxItemSettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "boxItemSettingId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTime");
          // getCount presizes the list. On an empty table the loop never runs and an empty list,
          // not null, is returned.
          final List<ItemTextEntity> _result = new ArrayList<ItemTextEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpItemId;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            // Only id, itemId and text go through the constructor; every other column is applied
            // afterwards with a setter.
            final ItemTextEntity _item = new ItemTextEntity(_tmpId,_tmpItemId,_tmpText);
            final Integer _tmpPosition;
            // The isNull check keeps a NULL position as null instead of letting getInt turn it
            // into a number.
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            _item.setPosition(_tmpPosition);
            final String _tmpBoxItemSettingId;
            if (_cursor.isNull(_cursorIndexOfBoxItemSettingId)) {
              _tmpBoxItemSettingId = null;
            } else {
              _tmpBoxItemSettingId = _cursor.getString(_cursorIndexOfBoxItemSettingId);
            }
            _item.setBoxItemSettingId(_tmpBoxItemSettingId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final boolean _tmpIsSync;
            // Reading isSync as getInt != 0 maps 1 to true and 0 to false, and any other non-zero
            // value also to true.
            _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync) != 0;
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
            // Keeps a NULL deleteTime as null so it stays distinct from a stored 0.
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
          // Closing the cursor and then releasing the query returns the pooled statement even when
          // mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking read that sums the character lengths of text over rows with status 0 whose itemId is
  // in the list. For example, two matching rows with texts "ab" and "cde" give 2 + 3 = 5.0.
  @Override
  public double getAllNumberCount(final List<String> itemIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // An IN list cannot be bound as a single parameter, so one ? per id is appended after this
    // prefix.
    _stringBuilder.append("SELECT SUM(LENGTH(text)) FROM ItemTextEntity WHERE status = 0 AND itemId IN (");
    final int _inputSize = itemIds.size();
    // appendPlaceholders writes one ? per id, separated by commas, so three ids give IN (?,?,?).
    // An empty list leaves the query ending in IN ().
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // _argCount must equal the number of placeholders, because acquire sizes its binding storage
    // from it.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binding starts at index 1 and follows list order, matching the placeholders one to one. A
    // null id binds NULL, which IN never matches.
    int _argIndex = 1;
    for (String _item : itemIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Checked after binding and just before the query runs on the caller's thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      // When no row matches, SUM returns NULL rather than 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts only rows with status 0. COUNT(*) returns 0, not NULL, when nothing matches, so an
  // empty table gives 0.
  @Override
  public Object getCount(final Continuation<? super Long> continuation) {
    final String _sql = "SELECT COUNT(*) FROM ItemTextEntity WHERE status = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // A missing row and a NULL value both produce a null Long.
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
    }, continuation);
  }

  // The same count restricted to one boxItemSettingId. A null argument binds NULL, and
  // boxItemSettingId = NULL is never true, so the count is then 0.
  @Override
  public Object getCount(final String boxItemSettingId,
      final Continuation<? super Long> continuation) {
    final String _sql = "SELECT COUNT(*) FROM ItemTextEntity WHERE status = 0 AND boxItemSettingId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens on the caller's thread before execute, so the statement is fully prepared by
    // the time the callable runs.
    if (boxItemSettingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, boxItemSettingId);
    }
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
    }, continuation);
  }

  // Scans every row, deleted or not, because there is no status filter. MAX over an empty table is
  // NULL, which becomes a null Long here, so callers must handle null as well as a number.
  @Override
  public Object getLatestUpdateTime(final Continuation<? super Long> continuation) {
    final String _sql = "SELECT MAX(updateTime) FROM ItemTextEntity";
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
    }, continuation);
  }

  // Rows whose userId is NULL fail the equality test in this query and are left out of the result.
  @Override
  public Object getNoUserIdAsync(
      final Continuation<? super List<ItemTextEntity>> continuation) {
    final String _sql = "SELECT * FROM ItemTextEntity WHERE userId = ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ItemTextEntity>>() {
      @Override
      public List<ItemTextEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfBoxItemSettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "boxItemSettingId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTime");
          final List<ItemTextEntity> _result = new ArrayList<ItemTextEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpItemId;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            // Mapping is identical to getAll: three constructor arguments followed by setters for
            // the other eight columns.
            final ItemTextEntity _item = new ItemTextEntity(_tmpId,_tmpItemId,_tmpText);
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            _item.setPosition(_tmpPosition);
            final String _tmpBoxItemSettingId;
            if (_cursor.isNull(_cursorIndexOfBoxItemSettingId)) {
              _tmpBoxItemSettingId = null;
            } else {
              _tmpBoxItemSettingId = _cursor.getString(_cursorIndexOfBoxItemSettingId);
            }
            _item.setBoxItemSettingId(_tmpBoxItemSettingId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final boolean _tmpIsSync;
            _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync) != 0;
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
    }, continuation);
  }

  // Selects rows whose isSync was stored as 0, that is, entities bound with isSync false. Rows of
  // any status are included.
  @Override
  public Object getWaitBackupDataAsync(
      final Continuation<? super List<ItemTextEntity>> continuation) {
    final String _sql = "SELECT * FROM ItemTextEntity WHERE isSync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ItemTextEntity>>() {
      @Override
      public List<ItemTextEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfBoxItemSettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "boxItemSettingId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTime");
          final List<ItemTextEntity> _result = new ArrayList<ItemTextEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpItemId;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final ItemTextEntity _item = new ItemTextEntity(_tmpId,_tmpItemId,_tmpText);
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            _item.setPosition(_tmpPosition);
            final String _tmpBoxItemSettingId;
            if (_cursor.isNull(_cursorIndexOfBoxItemSettingId)) {
              _tmpBoxItemSettingId = null;
            } else {
              _tmpBoxItemSettingId = _cursor.getString(_cursorIndexOfBoxItemSettingId);
            }
            _item.setBoxItemSettingId(_tmpBoxItemSettingId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final boolean _tmpIsSync;
            _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync) != 0;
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
    }, continuation);
  }

  // Inserts the whole list in one transaction on the caller's thread. Through OR REPLACE, an
  // element whose id already exists replaces the stored row.
  @Override
  public void insertListSync(final List<? extends ItemTextEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds each element in list order, so a later element with the same id as an
      // earlier one replaces it within the same call.
      __insertionAdapterOfItemTextEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Lists each itemId that has at least one row with status 0. DISTINCT collapses repeats, so an
  // item with five such rows appears once, and a NULL itemId appears at most once, as null.
  @Override
  public Object queryAllDefaultItemIdAsync(final Continuation<? super List<String>> continuation) {
    final String _sql = "SELECT DISTINCT itemId FROM ItemTextEntity WHERE status = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column 0 is read by position because the query selects exactly one column.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // content is bound as the whole LIKE pattern and no wildcards are added, so the caller supplies
  // them. "%ab%" matches any text containing ab, while "ab" matches only text equal to ab,
  // ignoring ASCII case as SQLite LIKE does by default.
  @Override
  public Object queryAsync(final String content,
      final Continuation<? super List<String>> continuation) {
    final String _sql = "SELECT DISTINCT itemId FROM ItemTextEntity WHERE status = 0 AND text LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null content binds NULL. text LIKE NULL is never true, so the result is then an empty
    // list.
    if (content == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, content);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Updates each element by id in one transaction. An element with no matching row changes nothing
  // and raises no error.
  @Override
  public void updateListSync(final List<? extends ItemTextEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of rows changed. The value is discarded here, so callers
      // cannot tell whether a row was found.
      __updateAdapterOfItemTextEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Array form of the suspend insert. It runs the same INSERT OR REPLACE as insertSync, inside its
  // own transaction within the callable.
  @Override
  public Object insertAsyn(final ItemTextEntity[] itemTextEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfItemTextEntity.insert(itemTextEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking varargs insert. Passing no entities still opens and commits an empty transaction.
  @Override
  public void insertSync(final ItemTextEntity... itemTextEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfItemTextEntity.insert(itemTextEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend form of updateSync for an array. One failing row rolls back every row of the call.
  @Override
  public Object updateAsyn(final ItemTextEntity[] list,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfItemTextEntity.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking update by id for zero or more entities, all in one transaction on the caller's
  // thread.
  @Override
  public void updateSync(final ItemTextEntity... itemTextEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfItemTextEntity.handleMultiple(itemTextEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List overload that shares the insertion adapter and behaves the same as insertListAsync below.
  @Override
  public Object insertAsyn(final List<? extends ItemTextEntity> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfItemTextEntity.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same INSERT OR REPLACE path as insertAsyn(List); both wrap the batch in one transaction.
  @Override
  public Object insertListAsync(final List<? extends ItemTextEntity> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfItemTextEntity.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspend list update. The true flag passed to execute keeps the write on the transaction path,
  // and the inner begin and end make the whole list atomic.
  @Override
  public Object updateListAsyn(final List<? extends ItemTextEntity> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfItemTextEntity.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // List overload of insertSync that shares the transaction and conflict handling of
  // insertListSync.
  @Override
  public void insertSync(final List<? extends ItemTextEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfItemTextEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because every column maps directly to a SQLite text, integer or 0/1
  // value, so no type converter is involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
