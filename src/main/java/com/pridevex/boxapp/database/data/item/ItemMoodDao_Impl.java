/*
 * Maps ItemMoodEntity objects to and from rows of the ItemMoodEntity table through one
 * RoomDatabase. Writes go through two statement adapters built once in the constructor: an insert
 * adapter that replaces a row on a uniqueness conflict, and an update adapter that matches rows by
 * id. Each write method wraps its adapter call in a transaction, either on the calling thread or
 * inside CoroutinesRoom.execute for suspend callers. Reads bind their arguments to a pooled
 * RoomSQLiteQuery, copy each cursor row into an entity or a scalar, and close the cursor and
 * release the statement in a finally block. dataSource instead hands its statement to a
 * LimitOffsetPagingSource, which runs it one page at a time.
 */
package com.pridevex.boxapp.database.data.item;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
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

/**
 * Async methods return Object and take a Continuation, which is how Kotlin suspend functions look
 * from Java; the value comes back through the continuation or directly if the work finishes
 * without suspending.
 */
public final class ItemMoodDao_Impl implements ItemMoodDao {
  /**
   * The one database all adapters, transactions and queries use; both adapters are bound to it in
   * the constructor, so they compile their statements against the same connection pool.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement; the adapter reuses one compiled statement for all
   * elements of a batch, calling bind once per entity.
   */
  private final EntityInsertionAdapter<ItemMoodEntity> __insertionAdapterOfItemMoodEntity;

  /**
   * Holds the UPDATE OR ABORT statement keyed on id; the update and delete methods both use it.
   */
  private final EntityDeletionOrUpdateAdapter<ItemMoodEntity> __updateAdapterOfItemMoodEntity;

  /**
   * Both adapters are created eagerly here, but their SQL is compiled only when first used.
   */
  public ItemMoodDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemMoodEntity = new EntityInsertionAdapter<ItemMoodEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder positions 1 to 13 that bind below must
        // follow. With OR REPLACE, a row that collides with an existing one on a unique key
        // replaces it rather than failing, so inserting an entity whose id already exists
        // overwrites that row.
        return "INSERT OR REPLACE INTO `ItemMoodEntity` (`id`,`itemId`,`content`,`date`,`mood`,`position`,`boxItemSettingId`,`userId`,`isSync`,`status`,`createTime`,`updateTime`,`deleteTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemMoodEntity value) {
        // Each nullable reference field binds SQL NULL when null; binding a null String with
        // bindString would throw, so the check must stay.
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
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        // date, status, createTime and updateTime are bound without a null check, so their getters
        // must yield a value; a null there would fail at unboxing before the statement runs.
        stmt.bindLong(4, value.getDate());
        if (value.getMood() == null) {
          stmt.bindNull(5);
        } else {
          // mood is an Integer widened to long for bindLong; SQLite stores it as an integer, and
          // reads turn it back with getInt.
          stmt.bindLong(5, value.getMood());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPosition());
        }
        if (value.getBoxItemSettingId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBoxItemSettingId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserId());
        }
        final int _tmp;
        // SQLite has no boolean type, so isSync is stored as 1 for true and 0 for false; the
        // readers map any nonzero value back to true, and getWaitBackupDataAsync relies on the 0
        // encoding.
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindLong(10, value.getStatus());
        stmt.bindLong(11, value.getCreateTime());
        stmt.bindLong(12, value.getUpdateTime());
        if (value.getDeleteTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getDeleteTime());
        }
      }
    };
    this.__updateAdapterOfItemMoodEntity = new EntityDeletionOrUpdateAdapter<ItemMoodEntity>(__db) {
      @Override
      public String createQuery() {
        // All 13 columns are overwritten, including id itself, and the extra 14th placeholder
        // feeds the WHERE clause. OR ABORT makes a constraint violation throw, which skips
        // setTransactionSuccessful in the caller and rolls the whole batch back. If no row has the
        // given id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `ItemMoodEntity` SET `id` = ?,`itemId` = ?,`content` = ?,`date` = ?,`mood` = ?,`position` = ?,`boxItemSettingId` = ?,`userId` = ?,`isSync` = ?,`status` = ?,`createTime` = ?,`updateTime` = ?,`deleteTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemMoodEntity value) {
        // Positions 1 to 13 repeat the insert binding exactly, so the SET list and the entity stay
        // in step.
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
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        stmt.bindLong(4, value.getDate());
        if (value.getMood() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMood());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPosition());
        }
        if (value.getBoxItemSettingId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBoxItemSettingId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserId());
        }
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindLong(10, value.getStatus());
        stmt.bindLong(11, value.getCreateTime());
        stmt.bindLong(12, value.getUpdateTime());
        if (value.getDeleteTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getDeleteTime());
        }
        // The id is bound a second time for WHERE id = ?. A null id binds NULL, and id = NULL is
        // never true in SQL, so such an entity updates no row.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
      }
    };
  }

  @Override
  public void insertSync(final ItemMoodEntity... moods) {
    // Fails fast when a blocking call is made from inside a suspending Room transaction, where
    // this thread's connection would not be the one holding that transaction.
    __db.assertNotSuspendingTransaction();
    // Order matters: begin, write, mark successful, then end in finally. If the insert throws
    // partway through a batch, setTransactionSuccessful is skipped and endTransaction rolls back,
    // so none of the rows persist.
    __db.beginTransaction();
    try {
      // Inserts the array elements one after another with the shared statement; an empty array
      // writes nothing but still opens and commits an empty transaction.
      __insertionAdapterOfItemMoodEntity.insert(moods);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsyn(final ItemMoodEntity[] moods,
      Continuation<? super Unit> continuation) {
    // The true flag asks CoroutinesRoom.execute to run the callable on Room's transaction executor
    // and suspend the caller until it finishes; Unit.INSTANCE is the result a Kotlin
    // Unit-returning suspend function expects.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit begin and end inside the callable give the batch its all-or-nothing
        // behaviour, the same as in the blocking overload.
        __db.beginTransaction();
        try {
          __insertionAdapterOfItemMoodEntity.insert(moods);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insertSync(final List<? extends ItemMoodEntity> moods) {
    // Same flow as the array overload; the list is iterated in its own order, so with INSERT OR
    // REPLACE a later duplicate id in the list wins over an earlier one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfItemMoodEntity.insert(moods);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsyn(final List<? extends ItemMoodEntity> moods,
      Continuation<? super Unit> continuation) {
    // List form of the suspend insert; the list is read when the callable runs, so changing it
    // before the coroutine completes changes what is written.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfItemMoodEntity.insert(moods);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void updateSync(final ItemMoodEntity... moods) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of rows changed, but the count is dropped here, so
      // callers cannot tell whether any id matched.
      __updateAdapterOfItemMoodEntity.handleMultiple(moods);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateAsyn(final ItemMoodEntity[] moods,
      Continuation<? super Unit> continuation) {
    // Suspend form of updateSync with the same rollback-on-throw behaviour.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Entities whose id matches no row are skipped silently, as in updateSync.
          __updateAdapterOfItemMoodEntity.handleMultiple(moods);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deleting writes the rows back through the update adapter instead of removing them.
  @Override
  public void deleteSync(final ItemMoodEntity... moods) {
    // Whatever distinguishes a removed row from a live one has to be set on the passed entities
    // already, because their fields are written exactly as given.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same id-keyed UPDATE as updateSync, so the row count in the table does not
      // change.
      __updateAdapterOfItemMoodEntity.handleMultiple(moods);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deleting writes the rows back through the update adapter instead of removing them.
  @Override
  public Object deleteAsyn(final ItemMoodEntity[] moods,
      Continuation<? super Unit> continuation) {
    // Suspend counterpart of deleteSync; the entities are written back in one transaction and
    // rolled back together if one fails.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As in deleteSync, the passed field values are written as they are, so the caller must
          // set them before calling.
          __updateAdapterOfItemMoodEntity.handleMultiple(moods);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public PagingSource<Integer, ItemMoodEntity> dataSource(final List<String> boxItemSettingId) {
    // Builds the IN list at run time because the number of ids is only known per call. For
    // example, ["a","b"] gives "boxItemSettingId in (?,?)" with 2 arguments, "a" at index 1 and
    // "b" at index 2. An empty list gives "in ()", which SQLite accepts and which matches no row.
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("SELECT * FROM ItemMoodEntity WHERE boxItemSettingId in (");
    final int _inputSize = boxItemSettingId.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    // Only rows with status 0 are listed, newest updateTime first.
    _sb.append(") AND status = 0 ORDER BY updateTime DESC");
    final String _sql = _sb.toString();
    // The list placeholders are the only parameters in this query, so the argument count is just
    // the list size.
    final int _argCount = 0 + _inputSize;
    // The pooled statement is handed to the paging source below, which runs it for each page; this
    // method does not release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are numbered from 1 in list order; a null element binds NULL, which an IN test
    // never matches.
    for (String _item : boxItemSettingId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The paging source wraps the statement with LIMIT and OFFSET to load pages. It watches the
    // named ItemMoodEntity table and invalidates itself when that table changes, which makes the
    // pager reload.
    return new androidx.room.paging.LimitOffsetPagingSource<ItemMoodEntity>(_statement, __db, new String[]{"ItemMoodEntity"}){
      @Override
      public List<ItemMoodEntity> convertRows(Cursor cursor) {
        // Column positions are looked up by name on each page's cursor; getColumnIndexOrThrow
        // throws if a column is missing, so a schema change that drops one fails here instead of
        // reading wrong data.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(cursor, "itemId");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
        final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(cursor, "mood");
        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(cursor, "position");
        final int _cursorIndexOfBoxItemSettingId = CursorUtil.getColumnIndexOrThrow(cursor, "boxItemSettingId");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
        final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(cursor, "isSync");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
        final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(cursor, "deleteTime");
        // Sizing the list from getCount avoids regrowth; the cursor already holds just this page's
        // rows.
        final List<ItemMoodEntity> _result = new ArrayList<ItemMoodEntity>(cursor.getCount());
        // moveToNext starts before the first row, so the loop visits each row once and ends on an
        // empty cursor with an empty list.
        while (cursor.moveToNext()) {
          final ItemMoodEntity _item;
          final String _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final String _tmpItemId;
          if (cursor.isNull(_cursorIndexOfItemId)) {
            _tmpItemId = null;
          } else {
            _tmpItemId = cursor.getString(_cursorIndexOfItemId);
          }
          final String _tmpContent;
          if (cursor.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = cursor.getString(_cursorIndexOfContent);
          }
          final long _tmpDate;
          _tmpDate = cursor.getLong(_cursorIndexOfDate);
          final Integer _tmpMood;
          if (cursor.isNull(_cursorIndexOfMood)) {
            _tmpMood = null;
          } else {
            // A NULL mood stays null rather than turning into 0, which getInt would return for a
            // NULL column.
            _tmpMood = cursor.getInt(_cursorIndexOfMood);
          }
          // The constructor takes only the first five columns; the other eight are filled through
          // setters afterwards, so a new field added to the constructor must be moved out of the
          // setter sequence below.
          _item = new ItemMoodEntity(_tmpId,_tmpItemId,_tmpContent,_tmpDate,_tmpMood);
          final Integer _tmpPosition;
          if (cursor.isNull(_cursorIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
          }
          // position follows the same null-preserving read as mood.
          _item.setPosition(_tmpPosition);
          final String _tmpBoxItemSettingId;
          if (cursor.isNull(_cursorIndexOfBoxItemSettingId)) {
            _tmpBoxItemSettingId = null;
          } else {
            _tmpBoxItemSettingId = cursor.getString(_cursorIndexOfBoxItemSettingId);
          }
          _item.setBoxItemSettingId(_tmpBoxItemSettingId);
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
          // Any nonzero stored value reads as true, matching the 1 or 0 that bind writes.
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
            // deleteTime is read as a boxed Long so NULL survives as null, while createTime and
            // updateTime above read a NULL as 0.
            _tmpDeleteTime = cursor.getLong(_cursorIndexOfDeleteTime);
          }
          _item.setDeleteTime(_tmpDeleteTime);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public Object getAll(Continuation<? super List<ItemMoodEntity>> continuation) {
    // Returns all rows with no status filter and no ORDER BY, so the row order is whatever SQLite
    // yields.
    final String _sql = "SELECT * FROM ItemMoodEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is passed to CoroutinesRoom.execute, which cancels it if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read on Room's query executor without wrapping it in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ItemMoodEntity>>() {
      @Override
      public List<ItemMoodEntity> call() throws Exception {
        // Cursor rows are copied into entities exactly as in convertRows of dataSource, so a
        // column change must be made in every reader.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfBoxItemSettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "boxItemSettingId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTime");
          // Unlike the paged reader, this loads the whole table into memory at once.
          final List<ItemMoodEntity> _result = new ArrayList<ItemMoodEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ItemMoodEntity _item;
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
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final Integer _tmpMood;
            if (_cursor.isNull(_cursorIndexOfMood)) {
              _tmpMood = null;
            } else {
              _tmpMood = _cursor.getInt(_cursorIndexOfMood);
            }
            _item = new ItemMoodEntity(_tmpId,_tmpItemId,_tmpContent,_tmpDate,_tmpMood);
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
          // Closing the cursor and then releasing the statement back to Room's pool happens even
          // when mapping throws; the statement must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getNoUserIdAsync(
      Continuation<? super List<ItemMoodEntity>> continuation) {
    // Matches only rows whose userId equals the empty string; rows whose userId is NULL are not
    // returned, since NULL = '' is not true in SQL.
    final String _sql = "SELECT * FROM ItemMoodEntity WHERE userId = ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Same off-thread read, cancellation signal and row mapping as getAll, only with the WHERE
    // filter.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ItemMoodEntity>>() {
      @Override
      public List<ItemMoodEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfBoxItemSettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "boxItemSettingId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTime");
          // An empty result gives an empty list, not null.
          final List<ItemMoodEntity> _result = new ArrayList<ItemMoodEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ItemMoodEntity _item;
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
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final Integer _tmpMood;
            if (_cursor.isNull(_cursorIndexOfMood)) {
              _tmpMood = null;
            } else {
              _tmpMood = _cursor.getInt(_cursorIndexOfMood);
            }
            _item = new ItemMoodEntity(_tmpId,_tmpItemId,_tmpContent,_tmpDate,_tmpMood);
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
    }, continuation);
  }

  @Override
  public Object getWaitBackupDataAsync(
      Continuation<? super List<ItemMoodEntity>> continuation) {
    // Picks rows whose isSync was stored as 0, that is entities written with isSync false; rows of
    // any status are included.
    final String _sql = "SELECT * FROM ItemMoodEntity WHERE isSync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ItemMoodEntity>>() {
      @Override
      public List<ItemMoodEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfBoxItemSettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "boxItemSettingId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTime");
          // Mapping is the same as in getAll; only the filter differs.
          final List<ItemMoodEntity> _result = new ArrayList<ItemMoodEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ItemMoodEntity _item;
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
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final Integer _tmpMood;
            if (_cursor.isNull(_cursorIndexOfMood)) {
              _tmpMood = null;
            } else {
              _tmpMood = _cursor.getInt(_cursorIndexOfMood);
            }
            _item = new ItemMoodEntity(_tmpId,_tmpItemId,_tmpContent,_tmpDate,_tmpMood);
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
    }, continuation);
  }

  @Override
  public Object getCount(String boxItemSettingId, Continuation<? super Long> continuation) {
    // Counts status 0 rows for one boxItemSettingId; the count comes back as a boxed Long through
    // the continuation.
    final String _sql = "SELECT COUNT(*) FROM ItemMoodEntity WHERE status = 0 AND boxItemSettingId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and boxItemSettingId = NULL is never true, so the count is 0
    // rather than the number of rows with a NULL id.
    if (boxItemSettingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, boxItemSettingId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The Callable reads the single value in column 0 of the result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // COUNT(*) yields exactly one non-NULL row even on an empty table, so the result here is
          // a number such as 0 or 5; the null branches matter only for queries like the MAX below.
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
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

  @Override
  public Object getCount(Continuation<? super Long> continuation) {
    // Same as the other getCount but across all boxItemSettingId values with status 0.
    final String _sql = "SELECT COUNT(*) FROM ItemMoodEntity WHERE status = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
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

  @Override
  public Object getLatestUpdateTime(Continuation<? super Long> continuation) {
    // Takes the largest updateTime over all rows whatever their status. On an empty table MAX
    // returns one row holding NULL, so moveToFirst succeeds, isNull is true and the result is
    // null, not 0.
    final String _sql = "SELECT MAX(updateTime) FROM ItemMoodEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // The else branch for a cursor with no rows is kept for symmetry; an aggregate without
          // GROUP BY always yields one row.
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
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

  @Override
  public Object queryAllDefaultItemIdAsync(Continuation<? super List<String>> continuation) {
    // Each itemId among status 0 rows appears once; if some rows have a NULL itemId, one null
    // entry is included.
    final String _sql = "SELECT DISTINCT itemId FROM ItemMoodEntity WHERE status = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Entries are read from column 0 because the query selects a single column.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // A NULL itemId becomes a null element, so callers iterating the list must allow null.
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

  @Override
  public List<String> getItemIdList(String content) {
    // Blocking lookup of itemIds whose content equals the argument exactly, newest createTime
    // first. Duplicates are kept: two rows with the same itemId give two entries.
    final String _sql = "SELECT itemId FROM ItemMoodEntity WHERE content = ? AND status = 0 ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null content binds NULL, which matches no row through =, so the result is an empty list.
    if (content == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, content);
    }
    // The check runs after binding but before touching the database, so a misuse throws before any
    // query starts.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Runs on the calling thread, so it must not be called from the main thread unless the
      // database allows main-thread queries.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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

  @Override
  public void insertListSync(final List<? extends ItemMoodEntity> list) {
    // Same flow as insertSync with a list: the whole list is inserted or none of it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfItemMoodEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateListSync(final List<? extends ItemMoodEntity> entity) {
    // Blocking update of a list in one transaction; a throw on any element rolls back the ones
    // already written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with the other updates, entities whose id matches no row change nothing and raise no
      // error.
      __updateAdapterOfItemMoodEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateListAsyn(final List<? extends ItemMoodEntity> list,
      Continuation<? super Unit> continuation) {
    // Suspend form of updateListSync using the transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfItemMoodEntity.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertListAsync(List<? extends ItemMoodEntity> list,
      Continuation<? super Unit> continuation) {
    // The list parameter is not declared final but is captured by the anonymous Callable; Java
    // requires it to stay unassigned in the method body.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts in list order under OR REPLACE, so on duplicate ids the last element is the
          // one kept.
          __insertionAdapterOfItemMoodEntity.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public List<String> getMoodNameList() {
    // Returns each content value among status 0 rows once; this runs on the calling thread after
    // the same assertion as getItemIdList.
    final String _sql = "SELECT DISTINCT content FROM ItemMoodEntity WHERE status = 0 ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      // A NULL content becomes one null element in the list.
      while (_cursor.moveToNext()) {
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

  /**
   * No type converters are needed because every column maps directly to a string, an integer, a
   * long or the 0/1 encoded boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
