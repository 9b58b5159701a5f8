/*
 * Saves and reads ItemDayEntity rows in the SQLite table of the same name through a shared
 * RoomDatabase. The constructor builds two statement adapters over that database, one for INSERT
 * OR REPLACE and one for an UPDATE keyed on id, and both bind the entity's fifteen columns in the
 * same fixed order. Writes come in suspending forms, which pass a Callable to
 * CoroutinesRoom.execute, and in blocking forms, which first run Room's suspending-transaction
 * check. Every write runs the adapter inside beginTransaction, setTransactionSuccessful and
 * endTransaction. Reads acquire a RoomSQLiteQuery, bind any arguments, map the cursor rows, and
 * then close the cursor and release the query.
 */
package com.pridevex.boxapp.database.data.item;

import android.database.Cursor;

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

/**
 * Implements ItemDayDao by hand-binding SQL parameters and hand-reading cursor columns, so any
 * change to ItemDayEntity's columns must be mirrored in both bind methods, both SQL strings and
 * the four row-mapping loops.
 */
public final class ItemDayDao_Impl implements ItemDayDao {
    /**
     * Shared database handle used for transactions, queries and the coroutine dispatcher that
     * CoroutinesRoom picks; the adapters are built on the same instance.
     */
    private final RoomDatabase __db;
    /**
     * Reusable INSERT OR REPLACE statement; insert(...) binds and runs it once per entity in the
     * array or list.
     */
    private final EntityInsertionAdapter<ItemDayEntity> __insertionAdapterOfItemDayEntity;
    /**
     * Reusable UPDATE statement; handleMultiple(...) binds and runs it once per entity and adds up
     * the affected-row counts, which the callers here discard.
     */
    private final EntityDeletionOrUpdateAdapter<ItemDayEntity> __updateAdapterOfItemDayEntity;

    /**
     * The adapters hold the database passed here, so this DAO must be created with the same
     * RoomDatabase that owns the ItemDayEntity table.
     */
    public ItemDayDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfItemDayEntity = new EntityInsertionAdapter<ItemDayEntity>(roomDatabase) {
            // Binds the entity into the 15 placeholders in column order: id, itemId, text, date,
            // repeatRule, background, color, position, boxItemSettingId, userId, isSync, status,
            // createTime, updateTime, deleteTime.
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ItemDayEntity itemDayEntity) {
                // Nullable getters are checked first because SQLite needs an explicit bindNull; a
                // reference field left null is stored as SQL NULL, not as an empty string.
                if (itemDayEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, itemDayEntity.getId());
                }
                if (itemDayEntity.getItemId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, itemDayEntity.getItemId());
                }
                if (itemDayEntity.getText() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, itemDayEntity.getText());
                }
                // date is read through a primitive getter, so it is always bound as a number with
                // no null branch.
                supportSQLiteStatement.bindLong(4, itemDayEntity.getDate());
                if (itemDayEntity.getRepeatRule() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, itemDayEntity.getRepeatRule());
                }
                if (itemDayEntity.getBackground() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, itemDayEntity.getBackground());
                }
                if (itemDayEntity.getColor() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    // color is a nullable Integer that is widened to long for bindLong; for
                    // example, a color of -1 is stored as the integer -1.
                    supportSQLiteStatement.bindLong(7, itemDayEntity.getColor().intValue());
                }
                if (itemDayEntity.getPosition() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindLong(8, itemDayEntity.getPosition().intValue());
                }
                if (itemDayEntity.getBoxItemSettingId() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, itemDayEntity.getBoxItemSettingId());
                }
                if (itemDayEntity.getUserId() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, itemDayEntity.getUserId());
                }
                // The boolean is stored as 1 or 0, and the row readers below turn any nonzero
                // value back into true.
                supportSQLiteStatement.bindLong(11, itemDayEntity.isSync() ? 1L : 0L);
                // status, createTime and updateTime are primitives and are always bound; status 0
                // is the value that queryAsync, both getCount methods and
                // queryAllDefaultItemIdAsync filter on.
                supportSQLiteStatement.bindLong(12, itemDayEntity.getStatus());
                supportSQLiteStatement.bindLong(13, itemDayEntity.getCreateTime());
                supportSQLiteStatement.bindLong(14, itemDayEntity.getUpdateTime());
                // deleteTime is a nullable Long, so an entity with no deleteTime is stored as NULL
                // and read back as null.
                if (itemDayEntity.getDeleteTime() == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindLong(15, itemDayEntity.getDeleteTime().longValue());
                }
            }

            // INSERT OR REPLACE means that if a new row conflicts with an existing row on a
            // primary or unique key, SQLite deletes the old row and inserts the new one, so
            // repeated inserts of the same key overwrite the row instead of failing.
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ItemDayEntity` (`id`,`itemId`,`text`,`date`,`repeatRule`,`background`,`color`,`position`,`boxItemSettingId`,`userId`,`isSync`,`status`,`createTime`,`updateTime`,`deleteTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // The update adapter rewrites every column of the row whose id matches the entity's id; an
        // entity whose id is not in the table changes nothing and raises no error.
        this.__updateAdapterOfItemDayEntity = new EntityDeletionOrUpdateAdapter<ItemDayEntity>(roomDatabase) {
            // Positions 1 to 15 follow the same order as the insert binder, and position 16
            // repeats the id for the WHERE clause.
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ItemDayEntity itemDayEntity) {
                if (itemDayEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, itemDayEntity.getId());
                }
                if (itemDayEntity.getItemId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, itemDayEntity.getItemId());
                }
                if (itemDayEntity.getText() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, itemDayEntity.getText());
                }
                supportSQLiteStatement.bindLong(4, itemDayEntity.getDate());
                if (itemDayEntity.getRepeatRule() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, itemDayEntity.getRepeatRule());
                }
                if (itemDayEntity.getBackground() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, itemDayEntity.getBackground());
                }
                if (itemDayEntity.getColor() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindLong(7, itemDayEntity.getColor().intValue());
                }
                if (itemDayEntity.getPosition() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindLong(8, itemDayEntity.getPosition().intValue());
                }
                if (itemDayEntity.getBoxItemSettingId() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, itemDayEntity.getBoxItemSettingId());
                }
                if (itemDayEntity.getUserId() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, itemDayEntity.getUserId());
                }
                supportSQLiteStatement.bindLong(11, itemDayEntity.isSync() ? 1L : 0L);
                supportSQLiteStatement.bindLong(12, itemDayEntity.getStatus());
                supportSQLiteStatement.bindLong(13, itemDayEntity.getCreateTime());
                supportSQLiteStatement.bindLong(14, itemDayEntity.getUpdateTime());
                if (itemDayEntity.getDeleteTime() == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindLong(15, itemDayEntity.getDeleteTime().longValue());
                }
                // If id is null, the WHERE clause becomes `id = NULL`, which is never true in SQL,
                // so such an entity updates no row.
                if (itemDayEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindString(16, itemDayEntity.getId());
                }
            }

            // UPDATE OR ABORT stops the statement on a constraint violation and throws. Inside the
            // surrounding transaction, endTransaction then runs without setTransactionSuccessful,
            // so the whole batch is rolled back.
            @Override
            public String createQuery() {
                // The SET list also assigns id from the same value as the WHERE id, so a matched
                // row keeps its key.
                return "UPDATE OR ABORT `ItemDayEntity` SET `id` = ?,`itemId` = ?,`text` = ?,`date` = ?,`repeatRule` = ?,`background` = ?,`color` = ?,`position` = ?,`boxItemSettingId` = ?,`userId` = ?,`isSync` = ?,`status` = ?,`createTime` = ?,`updateTime` = ?,`deleteTime` = ? WHERE `id` = ?";
            }
        };
    }

    /**
     * Suspending batch insert: passing true to CoroutinesRoom.execute asks Room to run the
     * Callable on its transaction executor, and the coroutine resumes with Unit when the batch
     * commits.
     */
    @Override // ItemDayDao
    public Object insertAsyn(final ItemDayEntity[] itemDayEntityArr, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // A single transaction covers the whole array, so either every entity is written
                // or, if any insert throws, none are.
                ItemDayDao_Impl.this.__db.beginTransaction();
                try {
                    // Each element is bound with the insertion binder above and executed in turn,
                    // so for duplicate ids within one array the last element wins under REPLACE.
                    ItemDayDao_Impl.this.__insertionAdapterOfItemDayEntity.insert(itemDayEntityArr);
                    // This must come after the last write and before endTransaction; if an
                    // exception skips it, endTransaction rolls everything back.
                    ItemDayDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // In the finally block so that the transaction is always closed, both on
                    // success and when the insert throws; the exception still reaches the
                    // coroutine.
                    ItemDayDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Suspending batch update by id with the same all-or-nothing transaction as the inserts;
     * entities with no matching row are skipped.
     */
    @Override // ItemDayDao
    public Object updateAsyn(final ItemDayEntity[] itemDayEntityArr, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                ItemDayDao_Impl.this.__db.beginTransaction();
                try {
                    // handleMultiple runs the UPDATE once for each array element; the summed row
                    // count it returns is not passed on.
                    ItemDayDao_Impl.this.__updateAdapterOfItemDayEntity.handleMultiple(itemDayEntityArr);
                    ItemDayDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ItemDayDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    // Deletion goes through the update adapter.
    @Override // ItemDayDao
    public Object deleteAsyn(final ItemDayEntity[] itemDayEntityArr, Continuation<? super Unit> continuation) {
        // No row is removed: each entity's current fields are written back over the row with the
        // same id. For a row to drop out of the status = 0 queries in this class, the entity
        // passed in must already carry a status other than 0.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                ItemDayDao_Impl.this.__db.beginTransaction();
                try {
                    // Uses the same call as updateAsyn, so a failure in any element rolls back the
                    // whole array.
                    ItemDayDao_Impl.this.__updateAdapterOfItemDayEntity.handleMultiple(itemDayEntityArr);
                    ItemDayDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ItemDayDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * List overload of the suspending insert; it behaves like the array version, and an empty list
     * commits an empty transaction.
     */
    @Override // ItemDayDao
    public Object insertAsyn(final List<? extends ItemDayEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                ItemDayDao_Impl.this.__db.beginTransaction();
                try {
                    ItemDayDao_Impl.this.__insertionAdapterOfItemDayEntity.insert(list);
                    ItemDayDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ItemDayDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns the distinct itemId values of rows with status 0 whose text or date matches the
     * pattern. The caller supplies any wildcards, so "%run%" finds text containing "run", while a
     * plain "run" only matches text equal to it, ignoring ASCII case.
     */
    @Override // ItemDayDao
    public Object queryAsync(String str, Continuation<? super List<String>> continuation) {
        // The same argument fills both placeholders. date is numeric, and SQLite's LIKE compares
        // its text form, so a pattern such as "%2024%" can match on the digits of date as well.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT DISTINCT itemId FROM ItemDayEntity WHERE status = 0 AND (text LIKE ? OR date LIKE ?)", 2);
        // A null pattern is bound as NULL in both slots; LIKE NULL yields NULL rather than true,
        // so no row matches and the list comes back empty.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        if (str == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str);
        }
        // false means no transaction, and the cancellation signal lets Room abort the query if the
        // calling coroutine is cancelled while it is running.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<String>>() {
            @Override // java.util.concurrent.Callable
            public List<String> call() throws Exception {
                // Reads go straight through DBUtil.query without a transaction. Each method sees
                // one statement's view of the table.
                Cursor query = DBUtil.query(ItemDayDao_Impl.this.__db, acquire, false, null);
                try {
                    // The list is sized to the cursor's row count; DISTINCT has already removed
                    // repeated itemIds.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // A row whose itemId is NULL still adds a null entry, so callers may get
                        // one null in the list.
                        arrayList.add(query.isNull(0) ? null : query.getString(0));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed first, and then release() returns the RoomSQLiteQuery
                    // to Room's shared pool. After that the query object must not be read or bound
                    // again, which is why both steps sit in finally.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Counts rows with status 0 for one boxItemSettingId. An aggregate without GROUP BY always
     * yields exactly one row, so the result is a number, with 0 when nothing matches.
     */
    @Override // ItemDayDao
    public Object getCount(String str, Continuation<? super Long> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ItemDayEntity WHERE status = 0 AND boxItemSettingId = ?", 1);
        // Binding a null id gives `boxItemSettingId = NULL`, which never matches, so the count is
        // 0 rather than the number of rows with no setting id.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() throws Exception {
                Cursor query = DBUtil.query(ItemDayDao_Impl.this.__db, acquire, false, null);
                try {
                    // moveToFirst succeeds on COUNT's single row; the null branches return null
                    // only if no row or a NULL value comes back.
                    return query.moveToFirst() ? (query.isNull(0) ? null : Long.valueOf(query.getLong(0))) : null;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Counts every row with status 0 in the table, for any boxItemSettingId.
     */
    @Override // ItemDayDao
    public Object getCount(Continuation<? super Long> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ItemDayEntity WHERE status = 0", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() throws Exception {
                Cursor query = DBUtil.query(ItemDayDao_Impl.this.__db, acquire, false, null);
                try {
                    // Same single-row read as the other count: for example, three rows with status
                    // 0 and one with status 1 give 3.
                    return query.moveToFirst() ? (query.isNull(0) ? null : Long.valueOf(query.getLong(0))) : null;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns the largest updateTime across all rows, whatever their status or sync flag.
     */
    @Override // ItemDayDao
    public Object getLatestUpdateTime(Continuation<? super Long> continuation) {
        // On an empty table MAX still returns one row, whose value is NULL, so this method returns
        // null rather than 0; callers must handle that case.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT MAX(updateTime) FROM ItemDayEntity", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() throws Exception {
                Cursor query = DBUtil.query(ItemDayDao_Impl.this.__db, acquire, false, null);
                try {
                    return query.moveToFirst() ? (query.isNull(0) ? null : Long.valueOf(query.getLong(0))) : null;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Loads every row of the table with no filter and builds a full entity for each one.
     */
    @Override // ItemDayDao
    public Object getAll(Continuation<? super List<ItemDayEntity>> continuation) {
        // SELECT * makes the column order follow the table definition, so the columns are looked
        // up by name below rather than read by position.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM ItemDayEntity", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<ItemDayEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<ItemDayEntity> call() throws Exception {
                // Declared outside the loop and set in both branches of the position check; i only
                // ever holds the boxItemSettingId column index.
                int i;
                Integer valueOf;
                // The cursor comes from a plain query with no transaction; for large tables, all
                // rows are held in the returned list at once.
                Cursor query = DBUtil.query(ItemDayDao_Impl.this.__db, acquire, false, null);
                try {
                    // getColumnIndexOrThrow throws if a column is missing from the result, which
                    // surfaces a schema mismatch before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "itemId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "text");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "repeatRule");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "background");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "color");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "position");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "boxItemSettingId");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "userId");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "isSync");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "status");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "createTime");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "updateTime");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "deleteTime");
                    // The capacity equals the row count, so the list grows without resizing.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    // moveToNext starts before the first row, so an empty table skips the loop and
                    // returns an empty list.
                    while (query.moveToNext()) {
                        String string2 = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String string3 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string4 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        // date is read with no null check, matching the primitive getter used when
                        // binding.
                        long j = query.getLong(columnIndexOrThrow4);
                        String string5 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String string6 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        // color keeps SQL NULL as a null Integer instead of turning it into 0.
                        Integer valueOf2 = query.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow7));
                        // The constructor takes the first seven columns; the remaining eight are
                        // applied through setters, so the entity's constructor and setters
                        // together must cover every column.
                        ItemDayEntity itemDayEntity = new ItemDayEntity(string2, string3, string4, j, string5, string6, valueOf2);
                        // position is nullable; both branches assign i from the boxItemSettingId
                        // index before position is set.
                        if (query.isNull(columnIndexOrThrow8)) {
                            i = columnIndexOrThrow9;
                            valueOf = null;
                        } else {
                            i = columnIndexOrThrow9;
                            valueOf = Integer.valueOf(query.getInt(columnIndexOrThrow8));
                        }
                        // The remaining setters restore the fields that the bind methods wrote,
                        // keeping a write-then-read round trip symmetric.
                        itemDayEntity.setPosition(valueOf);
                        itemDayEntity.setBoxItemSettingId(query.isNull(i) ? null : query.getString(i));
                        itemDayEntity.setUserId(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                        // Reverses the 1/0 encoding: any nonzero stored value reads as true.
                        itemDayEntity.setSync(query.getInt(columnIndexOrThrow11) != 0);
                        itemDayEntity.setStatus(query.getInt(columnIndexOrThrow12));
                        itemDayEntity.setCreateTime(query.getLong(columnIndexOrThrow13));
                        itemDayEntity.setUpdateTime(query.getLong(columnIndexOrThrow14));
                        // A NULL deleteTime stays null; a stored value is boxed as Long.
                        itemDayEntity.setDeleteTime(query.isNull(columnIndexOrThrow15) ? null : Long.valueOf(query.getLong(columnIndexOrThrow15)));
                        arrayList.add(itemDayEntity);
                        // Writes the same index back, so the column variable and i stay equal on
                        // every iteration.
                        columnIndexOrThrow9 = i;
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns rows whose background is a non-empty value that does not start with "http", of any
     * status and sync state.
     */
    @Override // ItemDayDao
    public Object getNotUploadData(Continuation<? super List<ItemDayEntity>> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM ItemDayEntity WHERE background NOT LIKE 'http%' AND background != ''", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<ItemDayEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<ItemDayEntity> call() throws Exception {
                // Reused across loop iterations for the nullable position column.
                Integer valueOf;
                Cursor query = DBUtil.query(ItemDayDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "itemId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "text");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "repeatRule");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "background");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "color");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "position");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "boxItemSettingId");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "userId");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "isSync");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "status");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "createTime");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "updateTime");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "deleteTime");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    // The mapping is the same as in getAll, column by column, and must be kept in
                    // step with it.
                    while (query.moveToNext()) {
                        String string2 = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String string3 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string4 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        long j = query.getLong(columnIndexOrThrow4);
                        String string5 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String string6 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        Integer valueOf2 = query.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow7));
                        // Built from the first seven columns, with the rest set through setters
                        // below.
                        ItemDayEntity itemDayEntity = new ItemDayEntity(string2, string3, string4, j, string5, string6, valueOf2);
                        if (query.isNull(columnIndexOrThrow8)) {
                            valueOf = null;
                        } else {
                            valueOf = Integer.valueOf(query.getInt(columnIndexOrThrow8));
                        }
                        itemDayEntity.setPosition(valueOf);
                        itemDayEntity.setBoxItemSettingId(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                        itemDayEntity.setUserId(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                        itemDayEntity.setSync(query.getInt(columnIndexOrThrow11) != 0);
                        itemDayEntity.setStatus(query.getInt(columnIndexOrThrow12));
                        itemDayEntity.setCreateTime(query.getLong(columnIndexOrThrow13));
                        itemDayEntity.setUpdateTime(query.getLong(columnIndexOrThrow14));
                        itemDayEntity.setDeleteTime(query.isNull(columnIndexOrThrow15) ? null : Long.valueOf(query.getLong(columnIndexOrThrow15)));
                        arrayList.add(itemDayEntity);
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns every row whose sync flag was stored as 0, whatever its status, including rows
     * written by the delete methods.
     */
    @Override // ItemDayDao
    public Object getWaitBackupDataAsync(Continuation<? super List<ItemDayEntity>> continuation) {
        // isSync is bound as 1 or 0, so rows saved with isSync false are exactly the ones this
        // query matches.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM ItemDayEntity WHERE isSync = 0", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<ItemDayEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<ItemDayEntity> call() throws Exception {
                Integer valueOf;
                Cursor query = DBUtil.query(ItemDayDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "itemId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "text");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "repeatRule");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "background");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "color");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "position");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "boxItemSettingId");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "userId");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "isSync");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "status");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "createTime");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "updateTime");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "deleteTime");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String string2 = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String string3 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string4 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        long j = query.getLong(columnIndexOrThrow4);
                        String string5 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String string6 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        Integer valueOf2 = query.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow7));
                        ItemDayEntity itemDayEntity = new ItemDayEntity(string2, string3, string4, j, string5, string6, valueOf2);
                        if (query.isNull(columnIndexOrThrow8)) {
                            valueOf = null;
                        } else {
                            valueOf = Integer.valueOf(query.getInt(columnIndexOrThrow8));
                        }
                        itemDayEntity.setPosition(valueOf);
                        itemDayEntity.setBoxItemSettingId(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                        itemDayEntity.setUserId(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                        itemDayEntity.setSync(query.getInt(columnIndexOrThrow11) != 0);
                        itemDayEntity.setStatus(query.getInt(columnIndexOrThrow12));
                        itemDayEntity.setCreateTime(query.getLong(columnIndexOrThrow13));
                        itemDayEntity.setUpdateTime(query.getLong(columnIndexOrThrow14));
                        itemDayEntity.setDeleteTime(query.isNull(columnIndexOrThrow15) ? null : Long.valueOf(query.getLong(columnIndexOrThrow15)));
                        arrayList.add(itemDayEntity);
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns rows whose userId equals the empty string, whatever their status.
     */
    @Override // ItemDayDao
    public Object getNoUserIdAsync(Continuation<? super List<ItemDayEntity>> continuation) {
        // Rows with a NULL userId are not returned, because equality with NULL is never true in
        // SQL; an entity saved with a null userId is stored as NULL by the binders above.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM ItemDayEntity WHERE userId = ''", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<ItemDayEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<ItemDayEntity> call() throws Exception {
                Integer valueOf;
                Cursor query = DBUtil.query(ItemDayDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "itemId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "text");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "repeatRule");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "background");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "color");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "position");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "boxItemSettingId");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "userId");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "isSync");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "status");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "createTime");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "updateTime");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "deleteTime");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String string2 = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String string3 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string4 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        long j = query.getLong(columnIndexOrThrow4);
                        String string5 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String string6 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        Integer valueOf2 = query.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow7));
                        ItemDayEntity itemDayEntity = new ItemDayEntity(string2, string3, string4, j, string5, string6, valueOf2);
                        if (query.isNull(columnIndexOrThrow8)) {
                            valueOf = null;
                        } else {
                            valueOf = Integer.valueOf(query.getInt(columnIndexOrThrow8));
                        }
                        itemDayEntity.setPosition(valueOf);
                        itemDayEntity.setBoxItemSettingId(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                        itemDayEntity.setUserId(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                        itemDayEntity.setSync(query.getInt(columnIndexOrThrow11) != 0);
                        itemDayEntity.setStatus(query.getInt(columnIndexOrThrow12));
                        itemDayEntity.setCreateTime(query.getLong(columnIndexOrThrow13));
                        itemDayEntity.setUpdateTime(query.getLong(columnIndexOrThrow14));
                        itemDayEntity.setDeleteTime(query.isNull(columnIndexOrThrow15) ? null : Long.valueOf(query.getLong(columnIndexOrThrow15)));
                        arrayList.add(itemDayEntity);
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Blocking list insert for non-coroutine callers; it runs on the calling thread within one
     * transaction.
     */
    @Override // ItemDayDao
    public void insertSync(List<? extends ItemDayEntity> list) {
        // Room's check fails if this thread is inside a suspending transaction, where a blocking
        // transaction could deadlock against the coroutine's connection.
        this.__db.assertNotSuspendingTransaction();
        // The begin, successful and end sequence matches the async writers, so a throw from any
        // entity rolls back the whole list.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfItemDayEntity.insert(list);
            // Marks the batch for commit only after every insert has returned.
            this.__db.setTransactionSuccessful();
        } finally {
            // Commits if marked successful, otherwise rolls back; it runs even when the insert
            // throws.
            this.__db.endTransaction();
        }
    }

    /**
     * Varargs form; calling it with no arguments inserts nothing and commits an empty transaction.
     */
    @Override // ItemDayDao
    public void insertSync(ItemDayEntity... itemDayEntityArr) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfItemDayEntity.insert(itemDayEntityArr);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Blocking counterpart of updateAsyn, which rewrites each entity's row by id.
     */
    @Override // ItemDayDao
    public void updateSync(ItemDayEntity... itemDayEntityArr) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Rows whose id is not in the table are passed over without error.
            this.__updateAdapterOfItemDayEntity.handleMultiple(itemDayEntityArr);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Deletion goes through the update adapter.
    @Override // ItemDayDao
    public void deleteSync(ItemDayEntity... itemDayEntityArr) {
        // Same blocking path as updateSync; the entity's status and other fields at call time are
        // what end up stored.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The update adapter writes all fifteen columns back over the row with the matching
            // id.
            this.__updateAdapterOfItemDayEntity.handleMultiple(itemDayEntityArr);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Same behaviour as insertSync(List): one transaction, with REPLACE on key conflicts.
     */
    @Override // ItemDayDao
    public void insertListSync(List<? extends ItemDayEntity> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfItemDayEntity.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Blocking list update; all entities are applied in one transaction, or none if any statement
     * aborts.
     */
    @Override // ItemDayDao
    public void updateListSync(List<? extends ItemDayEntity> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The list overload of handleMultiple iterates in list order, so with duplicate ids
            // the later entity's values are the ones left in the row.
            this.__updateAdapterOfItemDayEntity.handleMultiple(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Suspending list insert, the same as the list overload of insertAsyn.
     */
    @Override // ItemDayDao
    public Object insertListAsync(final List<? extends ItemDayEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                ItemDayDao_Impl.this.__db.beginTransaction();
                try {
                    ItemDayDao_Impl.this.__insertionAdapterOfItemDayEntity.insert(list);
                    ItemDayDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ItemDayDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Suspending list update by id, inside one transaction on Room's transaction executor.
     */
    @Override // ItemDayDao
    public Object updateListAsyn(final List<? extends ItemDayEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                ItemDayDao_Impl.this.__db.beginTransaction();
                try {
                    // An UPDATE OR ABORT failure on any entity throws out of the Callable and
                    // resumes the coroutine with that exception after rollback.
                    ItemDayDao_Impl.this.__updateAdapterOfItemDayEntity.handleMultiple(list);
                    ItemDayDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ItemDayDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns the distinct itemId values among rows with status 0, with no text or date filter.
     */
    @Override // ItemDayDao
    public Object queryAllDefaultItemIdAsync(Continuation<? super List<String>> continuation) {
        // No arguments are bound, so the query is acquired with zero parameters and released after
        // the read.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT DISTINCT itemId FROM ItemDayEntity WHERE status = 0", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<String>>() {
            @Override // java.util.concurrent.Callable
            public List<String> call() throws Exception {
                Cursor query = DBUtil.query(ItemDayDao_Impl.this.__db, acquire, false, null);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(query.isNull(0) ? null : query.getString(0));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * An empty list: every column in this table is read and bound as a plain string, number or
     * boolean, so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
