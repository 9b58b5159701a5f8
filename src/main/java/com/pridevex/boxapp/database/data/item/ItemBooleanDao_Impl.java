/*
 * Stores and reads ItemBooleanEntity rows in one SQLite table through the Room library, with
 * suspending methods that take a Kotlin Continuation and blocking Sync methods. Two statement
 * adapters are built once in the constructor and hold the mapping from fields to statement
 * parameters. Every insert method uses the INSERT OR REPLACE adapter, and every update and delete
 * method uses the UPDATE adapter, which is keyed by id. Each read takes a pooled query, runs it
 * through CoroutinesRoom.execute, copies the cursor into entities or a single Long, then closes
 * the cursor and releases the query. Every write runs inside a transaction, so a batch is applied
 * in full or not at all.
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

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

public final class ItemBooleanDao_Impl implements ItemBooleanDao {
   /**
    * All statements and transactions here run against this one database, and both adapters are
    * bound to it, so they share its connections and transaction state.
    */
   private final RoomDatabase __db;
   /**
    * Reusable INSERT OR REPLACE statement: inserting an entity whose key already exists replaces
    * the stored row instead of failing, so every insert method also works as an upsert.
    */
   private final EntityInsertionAdapter<ItemBooleanEntity> __insertionAdapterOfItemBooleanEntity;
   /**
    * Reusable UPDATE statement that rewrites every column of the row whose id matches the entity's
    * id.
    */
   private final EntityDeletionOrUpdateAdapter<ItemBooleanEntity> __updateAdapterOfItemBooleanEntity;

   public ItemBooleanDao_Impl(RoomDatabase __db) {
      super();
      this.__db = __db;
      // The parameter order in bind must match the column list in createQuery one to one; adding a
      // column means changing both, the update adapter and the read loops below.
      this.__insertionAdapterOfItemBooleanEntity = new EntityInsertionAdapter<ItemBooleanEntity>(__db) {
         @Override
         public void bind(SupportSQLiteStatement statement, ItemBooleanEntity entity) {
            // Nullable reference fields bind an explicit SQL NULL, because bindString does not
            // accept a null string.
            if (entity.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getId());
            }

            if (entity.getItemId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getItemId());
            }

            if (entity.getBoolValue() == null) {
               statement.bindNull(3);
            } else {
               // boolValue is a nullable Integer rather than a boolean, so it has three states: 1
               // binds as 1, 0 binds as 0 and null binds as NULL.
               statement.bindLong(3, (long)entity.getBoolValue());
            }

            if (entity.getPosition() == null) {
               statement.bindNull(4);
            } else {
               statement.bindLong(4, (long)entity.getPosition());
            }

            if (entity.getBoxItemSettingId() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getBoxItemSettingId());
            }

            if (entity.getUserId() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getUserId());
            }

            // isSync is a primitive boolean and is stored as 1 or 0; the read loops turn any
            // nonzero value back into true.
            statement.bindLong(7, (long)(entity.isSync() ? 1 : 0));
            // status, createTime and updateTime are primitives and are always bound as numbers;
            // deleteTime is the only nullable long.
            statement.bindLong(8, (long)entity.getStatus());
            statement.bindLong(9, entity.getCreateTime());
            statement.bindLong(10, entity.getUpdateTime());
            if (entity.getDeleteTime() == null) {
               statement.bindNull(11);
            } else {
               statement.bindLong(11, entity.getDeleteTime());
            }

         }

         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `ItemBooleanEntity` (`id`,`itemId`,`boolValue`,`position`,`boxItemSettingId`,`userId`,`isSync`,`status`,`createTime`,`updateTime`,`deleteTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
         }
      };
      // The eleven SET parameters follow the same order as the insert statement, and parameter 12
      // repeats the id for the WHERE clause.
      this.__updateAdapterOfItemBooleanEntity = new EntityDeletionOrUpdateAdapter<ItemBooleanEntity>(__db) {
         @Override
         public void bind(SupportSQLiteStatement statement, ItemBooleanEntity entity) {
            if (entity.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getId());
            }

            if (entity.getItemId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getItemId());
            }

            if (entity.getBoolValue() == null) {
               statement.bindNull(3);
            } else {
               statement.bindLong(3, (long)entity.getBoolValue());
            }

            if (entity.getPosition() == null) {
               statement.bindNull(4);
            } else {
               statement.bindLong(4, (long)entity.getPosition());
            }

            if (entity.getBoxItemSettingId() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getBoxItemSettingId());
            }

            if (entity.getUserId() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getUserId());
            }

            statement.bindLong(7, (long)(entity.isSync() ? 1 : 0));
            statement.bindLong(8, (long)entity.getStatus());
            statement.bindLong(9, entity.getCreateTime());
            statement.bindLong(10, entity.getUpdateTime());
            if (entity.getDeleteTime() == null) {
               statement.bindNull(11);
            } else {
               statement.bindLong(11, entity.getDeleteTime());
            }

            // Binding id a second time selects the row to change. An entity with a null id binds
            // NULL here, and id = NULL matches no row in SQL, so nothing is updated.
            if (entity.getId() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, entity.getId());
            }

         }

         @Override
         public String createQuery() {
            // OR ABORT makes a constraint conflict throw. Inside the callers' transactions this
            // skips setTransactionSuccessful, so the whole batch rolls back.
            return "UPDATE OR ABORT `ItemBooleanEntity` SET `id` = ?,`itemId` = ?,`boolValue` = ?,`position` = ?,`boxItemSettingId` = ?,`userId` = ?,`isSync` = ?,`status` = ?,`createTime` = ?,`updateTime` = ?,`deleteTime` = ? WHERE `id` = ?";
         }
      };
   }

   /**
    * The list is empty because every column maps directly to String, Integer, Long or boolean, so
    * no type converter is needed.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public Object getAll(Continuation<? super List<ItemBooleanEntity>> continuation) {
      String _sql = "SELECT * FROM ItemBooleanEntity";
      // acquire takes a query object from a shared pool, and the finally block below releases it
      // so it can be reused.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // The signal is passed to CoroutinesRoom.execute, which ties it to cancellation of the
      // calling coroutine.
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // The false flag means no transaction is opened for this single read.
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ItemBooleanEntity>>() {
         @Override
         public List<ItemBooleanEntity> call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
               // Column positions are resolved once, before the loop. getColumnIndexOrThrow throws
               // if the table lacks a column, so a schema mismatch surfaces as an exception from
               // the suspend call.
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
               int _cursorIndexOfBoolValue = CursorUtil.getColumnIndexOrThrow(_cursor, "boolValue");
               int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
               int _cursorIndexOfBoxItemSettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "boxItemSettingId");
               int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
               int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
               int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
               int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
               int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
               int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTime");
               // The list is presized to the row count, so adding rows never has to grow it.
               List<ItemBooleanEntity> _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                  String _tmpItemId = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
                  // A NULL boolValue stays null instead of becoming 0, which keeps the third state
                  // that the bind side writes.
                  Integer _tmpBoolValue = _cursor.isNull(_cursorIndexOfBoolValue) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfBoolValue));
                  // Only id, itemId and boolValue go through the constructor. The other fields are
                  // set afterwards, so whatever the constructor gives them is overwritten by the
                  // stored values.
                  ItemBooleanEntity _item = new ItemBooleanEntity(_tmpId, _tmpItemId, _tmpBoolValue);
                  _item.setPosition(_cursor.isNull(_cursorIndexOfPosition) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfPosition)));
                  _item.setBoxItemSettingId(_cursor.isNull(_cursorIndexOfBoxItemSettingId) ? null : _cursor.getString(_cursorIndexOfBoxItemSettingId));
                  _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
                  // A stored 1 becomes true and 0 becomes false; any other nonzero value also
                  // reads as true.
                  _item.setSync(_cursor.getInt(_cursorIndexOfIsSync) != 0);
                  _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                  _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                  _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                  // deleteTime is the only long read with a null check, so a NULL in the table
                  // comes back as null and not as 0.
                  _item.setDeleteTime(_cursor.isNull(_cursorIndexOfDeleteTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDeleteTime)));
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
   public Object getCount(Continuation<? super Long> continuation) {
      // Only rows with status 0 are counted; rows with any other status are left out.
      String _sql = "SELECT COUNT(*) FROM ItemBooleanEntity WHERE status = 0";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
         @Override
         public Long call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
               Long _result;
               // COUNT(*) always yields exactly one non-null row, so in practice the result is a
               // number: three rows with status 0 give 3 and none give 0.
               if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                  _result = _cursor.getLong(0);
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
      // MAX over an empty table yields one row holding NULL, so the branch below returns null
      // rather than 0. With updateTime values 100 and 250 it returns 250.
      String _sql = "SELECT MAX(updateTime) FROM ItemBooleanEntity";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
         @Override
         public Long call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
               Long _result;
               // Returning null, and not 0, lets the caller tell an empty table apart from a real
               // timestamp.
               if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                  _result = _cursor.getLong(0);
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
   public Object getNoUserIdAsync(Continuation<? super List<ItemBooleanEntity>> continuation) {
      // Matches only rows whose userId is the empty string. A NULL userId is not equal to '' in
      // SQL, so rows with NULL are not returned.
      String _sql = "SELECT * FROM ItemBooleanEntity WHERE userId = ''";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ItemBooleanEntity>>() {
         @Override
         public List<ItemBooleanEntity> call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
               int _cursorIndexOfBoolValue = CursorUtil.getColumnIndexOrThrow(_cursor, "boolValue");
               int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
               int _cursorIndexOfBoxItemSettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "boxItemSettingId");
               int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
               int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
               int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
               int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
               int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
               int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTime");
               // The rows are mapped exactly as in getAll; only the WHERE clause differs.
               List<ItemBooleanEntity> _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                  String _tmpItemId = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
                  Integer _tmpBoolValue = _cursor.isNull(_cursorIndexOfBoolValue) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfBoolValue));
                  ItemBooleanEntity _item = new ItemBooleanEntity(_tmpId, _tmpItemId, _tmpBoolValue);
                  _item.setPosition(_cursor.isNull(_cursorIndexOfPosition) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfPosition)));
                  _item.setBoxItemSettingId(_cursor.isNull(_cursorIndexOfBoxItemSettingId) ? null : _cursor.getString(_cursorIndexOfBoxItemSettingId));
                  _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
                  _item.setSync(_cursor.getInt(_cursorIndexOfIsSync) != 0);
                  _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                  _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                  _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                  _item.setDeleteTime(_cursor.isNull(_cursorIndexOfDeleteTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDeleteTime)));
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
   public Object getWaitBackupDataAsync(Continuation<? super List<ItemBooleanEntity>> continuation) {
      // Selects rows stored with isSync false. status is not checked, so rows of every status are
      // returned.
      String _sql = "SELECT * FROM ItemBooleanEntity WHERE isSync = 0";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ItemBooleanEntity>>() {
         @Override
         public List<ItemBooleanEntity> call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
               int _cursorIndexOfBoolValue = CursorUtil.getColumnIndexOrThrow(_cursor, "boolValue");
               int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
               int _cursorIndexOfBoxItemSettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "boxItemSettingId");
               int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
               int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
               int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
               int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
               int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
               int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTime");
               // The mapping is the same as in getAll, so a row read here carries isSync false.
               List<ItemBooleanEntity> _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                  String _tmpItemId = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
                  Integer _tmpBoolValue = _cursor.isNull(_cursorIndexOfBoolValue) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfBoolValue));
                  ItemBooleanEntity _item = new ItemBooleanEntity(_tmpId, _tmpItemId, _tmpBoolValue);
                  _item.setPosition(_cursor.isNull(_cursorIndexOfPosition) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfPosition)));
                  _item.setBoxItemSettingId(_cursor.isNull(_cursorIndexOfBoxItemSettingId) ? null : _cursor.getString(_cursorIndexOfBoxItemSettingId));
                  _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
                  _item.setSync(_cursor.getInt(_cursorIndexOfIsSync) != 0);
                  _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                  _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                  _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                  _item.setDeleteTime(_cursor.isNull(_cursorIndexOfDeleteTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDeleteTime)));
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
   public Object insertListAsync(List<? extends ItemBooleanEntity> entity, Continuation<? super Unit> continuation) {
      // The true flag has CoroutinesRoom run the block as a write, and the explicit begin and end
      // calls below still wrap the whole list in one transaction.
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            __db.beginTransaction();
            try {
               // The one reused statement is bound and executed once per list element. If any row
               // throws, setTransactionSuccessful is skipped and endTransaction rolls back every
               // row of this call.
               __insertionAdapterOfItemBooleanEntity.insert(entity);
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Object updateListAsyn(List<? extends ItemBooleanEntity> entity, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            __db.beginTransaction();
            try {
               // handleMultiple runs the UPDATE once per entity and returns the total count of
               // changed rows, which is discarded here. Entities whose id is not in the table are
               // skipped without an error.
               __updateAdapterOfItemBooleanEntity.handleMultiple(entity);
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Object insertAsyn(ItemBooleanEntity[] entity, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            __db.beginTransaction();
            try {
               // Replacing a row with an existing key happens inside the same transaction, so a
               // rollback restores the old row too.
               __insertionAdapterOfItemBooleanEntity.insert(entity);
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Object insertAsyn(List<? extends ItemBooleanEntity> entity, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            __db.beginTransaction();
            try {
               __insertionAdapterOfItemBooleanEntity.insert(entity);
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Object updateAsyn(ItemBooleanEntity[] entity, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            __db.beginTransaction();
            try {
               __updateAdapterOfItemBooleanEntity.handleMultiple(entity);
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }
         }
      }, continuation);
   }

   // Deletes go through the update adapter, so rows are rewritten rather than removed.
   @Override
   public Object deleteAsyn(ItemBooleanEntity[] entity, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            __db.beginTransaction();
            try {
               // The values written are the entities' own fields, such as status and deleteTime,
               // so any change to them has to be made on the entities before this call.
               __updateAdapterOfItemBooleanEntity.handleMultiple(entity);
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Object getCount(String boxItemSettingId, Continuation<? super Long> continuation) {
      // Adds a boxItemSettingId filter to the status-0 count. A null argument binds NULL, and
      // boxItemSettingId = NULL matches nothing, so the count is 0.
      String _sql = "SELECT COUNT(*) FROM ItemBooleanEntity WHERE status = 0 AND boxItemSettingId = ?";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      // SQL parameters are numbered from 1, so the single placeholder is index 1.
      int _argIndex = 1;
      if (boxItemSettingId == null) {
         // The argument is bound before execute is called, on the caller's thread, so the query is
         // complete when the callable reads it.
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, boxItemSettingId);
      }

      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
         @Override
         public Long call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
               Long _result;
               if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                  _result = _cursor.getLong(0);
               } else {
                  _result = null;
               }

               return _result;
            } finally {
               _cursor.close();
               // Releasing after the cursor is closed returns the query to the pool with its bound
               // argument cleared for the next user.
               _statement.release();
            }
         }
      }, continuation);
   }

   @Override
   public void insertSync(List<? extends ItemBooleanEntity> entity) {
      // Refuses to run while the calling thread is inside a suspending Room transaction, which
      // keeps blocking writes out of coroutine transactions.
      this.__db.assertNotSuspendingTransaction();
      // The transaction covers the whole list, so either every element is written or, on an
      // exception, none is.
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfItemBooleanEntity.insert(entity);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void insertListSync(List<? extends ItemBooleanEntity> entity) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfItemBooleanEntity.insert(entity);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void insertSync(ItemBooleanEntity... models) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfItemBooleanEntity.insert(models);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void updateSync(ItemBooleanEntity... models) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // A conflict on any model throws before setTransactionSuccessful, so the models already
         // updated in this call are rolled back as well.
         this.__updateAdapterOfItemBooleanEntity.handleMultiple(models);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void updateListSync(List<? extends ItemBooleanEntity> entity) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__updateAdapterOfItemBooleanEntity.handleMultiple(entity);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   // Deletes go through the update adapter, so rows are rewritten rather than removed.
   @Override
   public void deleteSync(ItemBooleanEntity... models) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // Rows stay in the table, holding whatever field values the passed models carry, and the
         // count of updated rows is ignored.
         this.__updateAdapterOfItemBooleanEntity.handleMultiple(models);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }
}
