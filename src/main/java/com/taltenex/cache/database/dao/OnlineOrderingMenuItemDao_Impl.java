/*
 * Stores and reads cached online-ordering menu items in the online_ordering_menu_items SQLite
 * table through Room. The constructor builds three statement adapters that turn an item into bound
 * parameters: one for insert-or-replace, one for delete by id and one for update by id. A shared
 * statement clears the whole table. Each suspend-style write method runs its statement inside its
 * own transaction on Room's executor. The read methods return Flows that re-run their query
 * whenever the table changes and map each cursor row back into an item, column by column. Two
 * converter instances held by the class turn availability objects and modifier-id lists into
 * strings on write and back on read, so the two directions must stay symmetric.
 */
package com.taltenex.cache.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingAvailability;
import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingMenuItem;
import com.taltenex.cache.database.type_convertor.CachedOpeningHourListConvertor;
import com.taltenex.cache.database.type_convertor.IntListConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the DAO interface against one RoomDatabase. Every write is wrapped in a transaction
 * and every read is exposed as an observable Flow, so callers never handle cursors or statements
 * directly.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OnlineOrderingMenuItemDao_Impl implements OnlineOrderingMenuItemDao {
  // The database that every adapter, shared statement and query here runs against. It also drives
  // the transactions and the table invalidation that makes the Flows re-emit.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement. Both insert overloads and insertWithReturnId
  // use it.
  private final EntityInsertionAdapter<CachedOnlineOrderingMenuItem> __insertionAdapterOfCachedOnlineOrderingMenuItem;

  // Deletes a single row by the item's id. Only the id of the passed item is read.
  private final EntityDeletionOrUpdateAdapter<CachedOnlineOrderingMenuItem> __deletionAdapterOfCachedOnlineOrderingMenuItem;

  // Converts CachedOnlineOrderingAvailability values to and from the strings stored in the three
  // availability columns. The same instance serves both writes and reads.
  private final CachedOpeningHourListConvertor __cachedOpeningHourListConvertor = new CachedOpeningHourListConvertor();

  // Converts the modifier id list to and from the single string held in the modifier_ids column.
  private final IntListConverter __intListConverter = new IntListConverter();

  // Rewrites every column of the row whose id matches the item's id.
  private final EntityDeletionOrUpdateAdapter<CachedOnlineOrderingMenuItem> __updateAdapterOfCachedOnlineOrderingMenuItem;

  // Pooled statement for the unconditional DELETE. It is acquired and released around each
  // deleteAll call so the compiled statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapters; no SQL runs here. Each adapter compiles its statement through the
  // given database when it is first used.
  public OnlineOrderingMenuItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The binding order in bind below must match the 35 column names in this INSERT, position for
    // position. Adding a column to the entity means changing the column list, the placeholders and
    // the bind calls together.
    this.__insertionAdapterOfCachedOnlineOrderingMenuItem = new EntityInsertionAdapter<CachedOnlineOrderingMenuItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means that inserting an item whose id already exists deletes the old row and
        // writes the new one instead of failing. Inserts therefore act as upserts.
        return "INSERT OR REPLACE INTO `online_ordering_menu_items` (`id`,`menu_id`,`active`,`description`,`image`,`name`,`utimestamp`,`allergy`,`availabilityDelivery`,`availabilityPickup`,`availabilityPost`,`preorder_availability_delivery`,`preorder_availability_pickup`,`available_delivery`,`available_pickup`,`available_post`,`category_id`,`number_of_stamps`,`price`,`modifier_ids`,`ord`,`preorder_delivery_available_sameday`,`preorder_delivery_available_nextdays`,`preorder_pickup_available_sameday`,`preorder_pickup_available_nextdays`,`preorder_delivery_sameday_inadvance_hours`,`preorder_delivery_min_gap_minutes`,`preorder_pickup_sameday_inadvance_hours`,`preorder_pickup_min_gap_minutes`,`preorder_delivery_nextday_inadvance_days`,`preorder_delivery_nextday_min_gap_days`,`preorder_pickup_nextday_inadvance_days`,`preorder_pickup_nextday_min_gap_days`,`preorder_custom_delivery_time`,`preorder_custom_pickup_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills parameters 1 to 35 in the column order of the INSERT. Nullable strings bind SQL
      // NULL, booleans bind 0 or 1, and structured fields go through the converters first.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          final CachedOnlineOrderingMenuItem value) {
        // id and menu_id bind as longs; an int such as 42 widens to 42L with no loss.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMenuId());
        // SQLite has no boolean type, so active is stored as 1 for true and 0 for false. Reads
        // treat any non-zero value as true.
        final int _tmp;
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Each nullable text field is checked and bound as SQL NULL when it is null, since
        // bindString is not given a null value here.
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getUTimestamp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUTimestamp());
        }
        if (value.getAllergy() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAllergy());
        }
        // When the converter returns a null string, NULL is bound. On read, that NULL is handed
        // back to the converter's fromString as null.
        final String _tmp_1 = __cachedOpeningHourListConvertor.toString(value.getAvailabilityDelivery());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        final String _tmp_2 = __cachedOpeningHourListConvertor.toString(value.getAvailabilityPickup());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        final String _tmp_3 = __cachedOpeningHourListConvertor.toString(value.getAvailabilityPost());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        // Uses the same 1/0 encoding as active, applied to each preorder and availability flag in
        // turn.
        final int _tmp_4;
        _tmp_4 = value.getPreOrderAvailabilityDelivery() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getPreOrderAvailabilityPickup() ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getAvailableDelivery() ? 1 : 0;
        stmt.bindLong(14, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getAvailablePickup() ? 1 : 0;
        stmt.bindLong(15, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getAvailablePost() ? 1 : 0;
        stmt.bindLong(16, _tmp_8);
        stmt.bindLong(17, value.getCategoryId());
        stmt.bindLong(18, value.getNumberOfStamps());
        // Price is stored as a REAL: a price of 4.5 binds as 4.5 and is read back through
        // getDouble.
        stmt.bindDouble(19, value.getPrice());
        // The modifier id list is stored as one string produced by the integer-list converter; a
        // null result binds NULL.
        final String _tmp_9 = __intListConverter.toString(value.getModifierIds());
        if (_tmp_9 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_9);
        }
        // ord and the gap and in-advance counts below are plain ints bound as longs with no range
        // checks, so whatever the item holds is stored as is.
        stmt.bindLong(21, value.getOrd());
        final int _tmp_10;
        _tmp_10 = value.getPreorderDeliveryAvailableSameday() ? 1 : 0;
        stmt.bindLong(22, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.getPreorderDeliveryAvailableNextdays() ? 1 : 0;
        stmt.bindLong(23, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.getPreorderPickupAvailableSameday() ? 1 : 0;
        stmt.bindLong(24, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.getPreorderPickupAvailableNextdays() ? 1 : 0;
        stmt.bindLong(25, _tmp_13);
        stmt.bindLong(26, value.getPreorderDeliverySamedayInadvanceHours());
        stmt.bindLong(27, value.getPreorderDeliveryMinGapMinutes());
        stmt.bindLong(28, value.getPreorderPickupSamedayInadvanceHours());
        stmt.bindLong(29, value.getPreorderPickupMinGapMinutes());
        stmt.bindLong(30, value.getPreorderDeliveryNextDayInAdvanceDays());
        stmt.bindLong(31, value.getPreorderDeliveryNextdayMinGapDays());
        stmt.bindLong(32, value.getPreorderPickupNextDayInAdvanceDays());
        stmt.bindLong(33, value.getPreorderPickupNextdayMinGapDays());
        // The two custom-time flags close the list at parameters 34 and 35, the last two
        // placeholders of the INSERT.
        final int _tmp_14;
        _tmp_14 = value.getPreorderCustomDeliveryTime() ? 1 : 0;
        stmt.bindLong(34, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.getPreorderCustomPickupTime() ? 1 : 0;
        stmt.bindLong(35, _tmp_15);
      }
    };
    // Delete matches on id only and ignores every other field of the passed item. An item whose
    // other fields are stale still removes the stored row.
    this.__deletionAdapterOfCachedOnlineOrderingMenuItem = new EntityDeletionOrUpdateAdapter<CachedOnlineOrderingMenuItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // If no row has that id, the statement affects zero rows and raises no error.
        return "DELETE FROM `online_ordering_menu_items` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          final CachedOnlineOrderingMenuItem value) {
        // Parameter 1 is the only placeholder, the one in the WHERE clause.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update writes all 35 columns and then uses the item's id a second time to select the row. An
    // item whose id is not in the table changes nothing.
    this.__updateAdapterOfCachedOnlineOrderingMenuItem = new EntityDeletionOrUpdateAdapter<CachedOnlineOrderingMenuItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement. In update, the
        // exception then skips setTransactionSuccessful, so the enclosing transaction rolls back.
        return "UPDATE OR ABORT `online_ordering_menu_items` SET `id` = ?,`menu_id` = ?,`active` = ?,`description` = ?,`image` = ?,`name` = ?,`utimestamp` = ?,`allergy` = ?,`availabilityDelivery` = ?,`availabilityPickup` = ?,`availabilityPost` = ?,`preorder_availability_delivery` = ?,`preorder_availability_pickup` = ?,`available_delivery` = ?,`available_pickup` = ?,`available_post` = ?,`category_id` = ?,`number_of_stamps` = ?,`price` = ?,`modifier_ids` = ?,`ord` = ?,`preorder_delivery_available_sameday` = ?,`preorder_delivery_available_nextdays` = ?,`preorder_pickup_available_sameday` = ?,`preorder_pickup_available_nextdays` = ?,`preorder_delivery_sameday_inadvance_hours` = ?,`preorder_delivery_min_gap_minutes` = ?,`preorder_pickup_sameday_inadvance_hours` = ?,`preorder_pickup_min_gap_minutes` = ?,`preorder_delivery_nextday_inadvance_days` = ?,`preorder_delivery_nextday_min_gap_days` = ?,`preorder_pickup_nextday_inadvance_days` = ?,`preorder_pickup_nextday_min_gap_days` = ?,`preorder_custom_delivery_time` = ?,`preorder_custom_pickup_time` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          final CachedOnlineOrderingMenuItem value) {
        // Parameters 1 to 35 follow the same order and encoding as the insert binding. Both
        // bindings must be kept in step with the column list when fields change.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMenuId());
        final int _tmp;
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getUTimestamp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUTimestamp());
        }
        if (value.getAllergy() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAllergy());
        }
        final String _tmp_1 = __cachedOpeningHourListConvertor.toString(value.getAvailabilityDelivery());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        final String _tmp_2 = __cachedOpeningHourListConvertor.toString(value.getAvailabilityPickup());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        final String _tmp_3 = __cachedOpeningHourListConvertor.toString(value.getAvailabilityPost());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        final int _tmp_4;
        _tmp_4 = value.getPreOrderAvailabilityDelivery() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getPreOrderAvailabilityPickup() ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getAvailableDelivery() ? 1 : 0;
        stmt.bindLong(14, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getAvailablePickup() ? 1 : 0;
        stmt.bindLong(15, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getAvailablePost() ? 1 : 0;
        stmt.bindLong(16, _tmp_8);
        stmt.bindLong(17, value.getCategoryId());
        stmt.bindLong(18, value.getNumberOfStamps());
        stmt.bindDouble(19, value.getPrice());
        final String _tmp_9 = __intListConverter.toString(value.getModifierIds());
        if (_tmp_9 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_9);
        }
        stmt.bindLong(21, value.getOrd());
        final int _tmp_10;
        _tmp_10 = value.getPreorderDeliveryAvailableSameday() ? 1 : 0;
        stmt.bindLong(22, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.getPreorderDeliveryAvailableNextdays() ? 1 : 0;
        stmt.bindLong(23, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.getPreorderPickupAvailableSameday() ? 1 : 0;
        stmt.bindLong(24, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.getPreorderPickupAvailableNextdays() ? 1 : 0;
        stmt.bindLong(25, _tmp_13);
        stmt.bindLong(26, value.getPreorderDeliverySamedayInadvanceHours());
        stmt.bindLong(27, value.getPreorderDeliveryMinGapMinutes());
        stmt.bindLong(28, value.getPreorderPickupSamedayInadvanceHours());
        stmt.bindLong(29, value.getPreorderPickupMinGapMinutes());
        stmt.bindLong(30, value.getPreorderDeliveryNextDayInAdvanceDays());
        stmt.bindLong(31, value.getPreorderDeliveryNextdayMinGapDays());
        stmt.bindLong(32, value.getPreorderPickupNextDayInAdvanceDays());
        stmt.bindLong(33, value.getPreorderPickupNextdayMinGapDays());
        final int _tmp_14;
        _tmp_14 = value.getPreorderCustomDeliveryTime() ? 1 : 0;
        stmt.bindLong(34, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.getPreorderCustomPickupTime() ? 1 : 0;
        stmt.bindLong(35, _tmp_15);
        // Parameter 36 feeds the WHERE clause. Because id is also written at parameter 1 with the
        // same value, the row keeps its key.
        stmt.bindLong(36, value.getId());
      }
    };
    // A SharedSQLiteStatement reuses one compiled statement across calls instead of compiling a
    // new one each time deleteAll runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every row of the table is removed, regardless of its menu
        // or active flag.
        final String _query = "DELETE FROM online_ordering_menu_items";
        return _query;
      }
    };
  }

  // Suspends until the row is written. CoroutinesRoom.execute runs the callable off the calling
  // thread, and the true flag marks it as a transactional write.
  @Override
  public Object insert(final CachedOnlineOrderingMenuItem obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The explicit transaction makes the insert atomic. endTransaction in finally commits only
        // if setTransactionSuccessful was reached, so an exception from insert rolls the write
        // back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedOnlineOrderingMenuItem.insert(obj);
          __db.setTransactionSuccessful();
          // The Kotlin suspend caller sees Unit.INSTANCE as a plain return.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // All items in the array are inserted inside one transaction, so a failure partway through rolls
  // back every row of this call, not just the failing one. Items that share an id replace each
  // other in array order, so the last one is kept.
  @Override
  public Object insert(final CachedOnlineOrderingMenuItem[] obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedOnlineOrderingMenuItem.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns, boxed as a Long, the rowid that SQLite reports for the INSERT OR REPLACE statement.
  // The write runs in the same kind of transaction as the plain insert.
  @Override
  public Object insertWithReturnId(final CachedOnlineOrderingMenuItem obj,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId runs the same INSERT OR REPLACE that insert uses. Its result is held
          // until the transaction is marked successful and is then returned.
          final Long _result = __insertionAdapterOfCachedOnlineOrderingMenuItem.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the row whose id equals obj's id inside its own transaction. handle reports an
  // affected-row count, but it is dropped here and the caller gets only Unit.
  @Override
  public Object delete(final CachedOnlineOrderingMenuItem obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfCachedOnlineOrderingMenuItem.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Overwrites the stored row that matches obj's id with all of obj's fields. The affected-row
  // count from handle is not returned, so the caller cannot tell whether a row was found.
  @Override
  public Object update(final CachedOnlineOrderingMenuItem obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCachedOnlineOrderingMenuItem.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Clears the whole table in one transaction. The Flows from the read methods observe this table,
  // so they re-run and emit empty lists or null.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is taken from the shared pool before the transaction starts and returned
        // in finally after the transaction ends, so it is released even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of removed rows, which is not used.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Emits the active items of one menu and emits again each time online_ordering_menu_items
  // changes. Rows with active stored as 0 are filtered out in SQL. The query has no ORDER BY, so
  // rows arrive in whatever order SQLite returns them.
  @Override
  public Flow<List<CachedOnlineOrderingMenuItem>> getMenuItems(final int menuId) {
    final String _sql = "SELECT * FROM online_ordering_menu_items WHERE menu_id = ? AND active = 1";
    // The statement is acquired and bound once, when the Flow is built. Every re-run of the query
    // reuses it with the same menuId, and it is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, menuId);
    // The table name array lists what the Flow observes. The false flag means each query runs
    // without a wrapping transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"online_ordering_menu_items"}, new Callable<List<CachedOnlineOrderingMenuItem>>() {
      @Override
      @NonNull
      public List<CachedOnlineOrderingMenuItem> call() throws Exception {
        // Runs the bound query on every emission. Passing false means the cursor is not copied
        // into memory first, and null means no cancellation signal is attached.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * returns them in table order. A missing
          // column throws IllegalArgumentException instead of silently reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_id");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "utimestamp");
          final int _cursorIndexOfAllergy = CursorUtil.getColumnIndexOrThrow(_cursor, "allergy");
          final int _cursorIndexOfAvailabilityDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilityDelivery");
          final int _cursorIndexOfAvailabilityPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilityPickup");
          final int _cursorIndexOfAvailabilityPost = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilityPost");
          final int _cursorIndexOfPreOrderAvailabilityDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_availability_delivery");
          final int _cursorIndexOfPreOrderAvailabilityPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_availability_pickup");
          final int _cursorIndexOfAvailableDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "available_delivery");
          final int _cursorIndexOfAvailablePickup = CursorUtil.getColumnIndexOrThrow(_cursor, "available_pickup");
          final int _cursorIndexOfAvailablePost = CursorUtil.getColumnIndexOrThrow(_cursor, "available_post");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfNumberOfStamps = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_stamps");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfModifierIds = CursorUtil.getColumnIndexOrThrow(_cursor, "modifier_ids");
          final int _cursorIndexOfOrd = CursorUtil.getColumnIndexOrThrow(_cursor, "ord");
          final int _cursorIndexOfPreorderDeliveryAvailableSameday = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_delivery_available_sameday");
          final int _cursorIndexOfPreorderDeliveryAvailableNextdays = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_delivery_available_nextdays");
          final int _cursorIndexOfPreorderPickupAvailableSameday = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_pickup_available_sameday");
          final int _cursorIndexOfPreorderPickupAvailableNextdays = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_pickup_available_nextdays");
          final int _cursorIndexOfPreorderDeliverySamedayInadvanceHours = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_delivery_sameday_inadvance_hours");
          final int _cursorIndexOfPreorderDeliveryMinGapMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_delivery_min_gap_minutes");
          final int _cursorIndexOfPreorderPickupSamedayInadvanceHours = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_pickup_sameday_inadvance_hours");
          final int _cursorIndexOfPreorderPickupMinGapMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_pickup_min_gap_minutes");
          final int _cursorIndexOfPreorderDeliveryNextDayInAdvanceDays = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_delivery_nextday_inadvance_days");
          final int _cursorIndexOfPreorderDeliveryNextdayMinGapDays = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_delivery_nextday_min_gap_days");
          final int _cursorIndexOfPreorderPickupNextDayInAdvanceDays = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_pickup_nextday_inadvance_days");
          final int _cursorIndexOfPreorderPickupNextdayMinGapDays = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_pickup_nextday_min_gap_days");
          final int _cursorIndexOfPreorderCustomDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_custom_delivery_time");
          final int _cursorIndexOfPreorderCustomPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_custom_pickup_time");
          // The list is sized to the row count up front. With no matching rows it stays empty, so
          // the Flow emits an empty list, never null.
          final List<CachedOnlineOrderingMenuItem> _result = new ArrayList<CachedOnlineOrderingMenuItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CachedOnlineOrderingMenuItem _item;
            final int _tmpId;
            // Each row is decoded field by field, reversing the encodings the insert binding used.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpMenuId;
            _tmpMenuId = _cursor.getInt(_cursorIndexOfMenuId);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            // Any non-zero stored value reads as true: 1 gives true and 0 gives false.
            _tmpActive = _tmp != 0;
            final String _tmpDescription;
            // Nullable text columns are checked with isNull first, so a NULL becomes a Java null.
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpUTimestamp;
            if (_cursor.isNull(_cursorIndexOfUTimestamp)) {
              _tmpUTimestamp = null;
            } else {
              _tmpUTimestamp = _cursor.getString(_cursorIndexOfUTimestamp);
            }
            final String _tmpAllergy;
            if (_cursor.isNull(_cursorIndexOfAllergy)) {
              _tmpAllergy = null;
            } else {
              _tmpAllergy = _cursor.getString(_cursorIndexOfAllergy);
            }
            final CachedOnlineOrderingAvailability _tmpAvailabilityDelivery;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAvailabilityDelivery)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAvailabilityDelivery);
            }
            // When the column is NULL, the converter receives null and its fromString decides what
            // the item holds.
            _tmpAvailabilityDelivery = __cachedOpeningHourListConvertor.fromString(_tmp_1);
            final CachedOnlineOrderingAvailability _tmpAvailabilityPickup;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAvailabilityPickup)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAvailabilityPickup);
            }
            _tmpAvailabilityPickup = __cachedOpeningHourListConvertor.fromString(_tmp_2);
            final CachedOnlineOrderingAvailability _tmpAvailabilityPost;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAvailabilityPost)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAvailabilityPost);
            }
            _tmpAvailabilityPost = __cachedOpeningHourListConvertor.fromString(_tmp_3);
            final boolean _tmpPreOrderAvailabilityDelivery;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfPreOrderAvailabilityDelivery);
            _tmpPreOrderAvailabilityDelivery = _tmp_4 != 0;
            final boolean _tmpPreOrderAvailabilityPickup;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfPreOrderAvailabilityPickup);
            _tmpPreOrderAvailabilityPickup = _tmp_5 != 0;
            final boolean _tmpAvailableDelivery;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfAvailableDelivery);
            _tmpAvailableDelivery = _tmp_6 != 0;
            final boolean _tmpAvailablePickup;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfAvailablePickup);
            _tmpAvailablePickup = _tmp_7 != 0;
            final boolean _tmpAvailablePost;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfAvailablePost);
            _tmpAvailablePost = _tmp_8 != 0;
            final int _tmpCategoryId;
            // category_id and number_of_stamps come back through getInt, matching the ints bound
            // on write.
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final int _tmpNumberOfStamps;
            _tmpNumberOfStamps = _cursor.getInt(_cursorIndexOfNumberOfStamps);
            final double _tmpPrice;
            // Read with getDouble to mirror bindDouble on write.
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final List<Integer> _tmpModifierIds;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfModifierIds)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfModifierIds);
            }
            // The stored string goes back through the integer-list converter; a NULL column passes
            // null.
            _tmpModifierIds = __intListConverter.fromString(_tmp_9);
            final int _tmpOrd;
            _tmpOrd = _cursor.getInt(_cursorIndexOfOrd);
            final boolean _tmpPreorderDeliveryAvailableSameday;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfPreorderDeliveryAvailableSameday);
            _tmpPreorderDeliveryAvailableSameday = _tmp_10 != 0;
            final boolean _tmpPreorderDeliveryAvailableNextdays;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfPreorderDeliveryAvailableNextdays);
            _tmpPreorderDeliveryAvailableNextdays = _tmp_11 != 0;
            final boolean _tmpPreorderPickupAvailableSameday;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfPreorderPickupAvailableSameday);
            _tmpPreorderPickupAvailableSameday = _tmp_12 != 0;
            final boolean _tmpPreorderPickupAvailableNextdays;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfPreorderPickupAvailableNextdays);
            _tmpPreorderPickupAvailableNextdays = _tmp_13 != 0;
            final int _tmpPreorderDeliverySamedayInadvanceHours;
            _tmpPreorderDeliverySamedayInadvanceHours = _cursor.getInt(_cursorIndexOfPreorderDeliverySamedayInadvanceHours);
            final int _tmpPreorderDeliveryMinGapMinutes;
            _tmpPreorderDeliveryMinGapMinutes = _cursor.getInt(_cursorIndexOfPreorderDeliveryMinGapMinutes);
            final int _tmpPreorderPickupSamedayInadvanceHours;
            _tmpPreorderPickupSamedayInadvanceHours = _cursor.getInt(_cursorIndexOfPreorderPickupSamedayInadvanceHours);
            final int _tmpPreorderPickupMinGapMinutes;
            _tmpPreorderPickupMinGapMinutes = _cursor.getInt(_cursorIndexOfPreorderPickupMinGapMinutes);
            final int _tmpPreorderDeliveryNextDayInAdvanceDays;
            _tmpPreorderDeliveryNextDayInAdvanceDays = _cursor.getInt(_cursorIndexOfPreorderDeliveryNextDayInAdvanceDays);
            final int _tmpPreorderDeliveryNextdayMinGapDays;
            _tmpPreorderDeliveryNextdayMinGapDays = _cursor.getInt(_cursorIndexOfPreorderDeliveryNextdayMinGapDays);
            final int _tmpPreorderPickupNextDayInAdvanceDays;
            _tmpPreorderPickupNextDayInAdvanceDays = _cursor.getInt(_cursorIndexOfPreorderPickupNextDayInAdvanceDays);
            final int _tmpPreorderPickupNextdayMinGapDays;
            _tmpPreorderPickupNextdayMinGapDays = _cursor.getInt(_cursorIndexOfPreorderPickupNextdayMinGapDays);
            final boolean _tmpPreorderCustomDeliveryTime;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfPreorderCustomDeliveryTime);
            _tmpPreorderCustomDeliveryTime = _tmp_14 != 0;
            final boolean _tmpPreorderCustomPickupTime;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfPreorderCustomPickupTime);
            _tmpPreorderCustomPickupTime = _tmp_15 != 0;
            // The constructor takes the 35 values by position, in the same order as the table
            // columns. Swapping two arguments of the same type here would still compile but would
            // silently mix up fields.
            _item = new CachedOnlineOrderingMenuItem(_tmpId,_tmpMenuId,_tmpActive,_tmpDescription,_tmpImage,_tmpName,_tmpUTimestamp,_tmpAllergy,_tmpAvailabilityDelivery,_tmpAvailabilityPickup,_tmpAvailabilityPost,_tmpPreOrderAvailabilityDelivery,_tmpPreOrderAvailabilityPickup,_tmpAvailableDelivery,_tmpAvailablePickup,_tmpAvailablePost,_tmpCategoryId,_tmpNumberOfStamps,_tmpPrice,_tmpModifierIds,_tmpOrd,_tmpPreorderDeliveryAvailableSameday,_tmpPreorderDeliveryAvailableNextdays,_tmpPreorderPickupAvailableSameday,_tmpPreorderPickupAvailableNextdays,_tmpPreorderDeliverySamedayInadvanceHours,_tmpPreorderDeliveryMinGapMinutes,_tmpPreorderPickupSamedayInadvanceHours,_tmpPreorderPickupMinGapMinutes,_tmpPreorderDeliveryNextDayInAdvanceDays,_tmpPreorderDeliveryNextdayMinGapDays,_tmpPreorderPickupNextDayInAdvanceDays,_tmpPreorderPickupNextdayMinGapDays,_tmpPreorderCustomDeliveryTime,_tmpPreorderCustomPickupTime);
            _result.add(_item);
          }
          // A new list is built for each emission.
          return _result;
        } finally {
          // Closing the cursor in finally frees it even if a converter or a column lookup throws.
          _cursor.close();
        }
      }

      // Runs when the Callable is garbage collected and returns the shared query object to Room's
      // pool. Until then the object stays bound to this Flow.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the item with the given id, or null when no such row exists, and re-emits on every table
  // change. Unlike getMenuItems, there is no active filter, so inactive items are returned too.
  @Override
  public Flow<CachedOnlineOrderingMenuItem> getMenuItem(final int menuItemId) {
    final String _sql = "SELECT * FROM online_ordering_menu_items WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, menuItemId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"online_ordering_menu_items"}, new Callable<CachedOnlineOrderingMenuItem>() {
      @Override
      @Nullable
      public CachedOnlineOrderingMenuItem call() throws Exception {
        // Uses the same cursor handling as getMenuItems, but only the first row of the result is
        // read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_id");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "utimestamp");
          final int _cursorIndexOfAllergy = CursorUtil.getColumnIndexOrThrow(_cursor, "allergy");
          final int _cursorIndexOfAvailabilityDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilityDelivery");
          final int _cursorIndexOfAvailabilityPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilityPickup");
          final int _cursorIndexOfAvailabilityPost = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilityPost");
          final int _cursorIndexOfPreOrderAvailabilityDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_availability_delivery");
          final int _cursorIndexOfPreOrderAvailabilityPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_availability_pickup");
          final int _cursorIndexOfAvailableDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "available_delivery");
          final int _cursorIndexOfAvailablePickup = CursorUtil.getColumnIndexOrThrow(_cursor, "available_pickup");
          final int _cursorIndexOfAvailablePost = CursorUtil.getColumnIndexOrThrow(_cursor, "available_post");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfNumberOfStamps = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_stamps");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfModifierIds = CursorUtil.getColumnIndexOrThrow(_cursor, "modifier_ids");
          final int _cursorIndexOfOrd = CursorUtil.getColumnIndexOrThrow(_cursor, "ord");
          final int _cursorIndexOfPreorderDeliveryAvailableSameday = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_delivery_available_sameday");
          final int _cursorIndexOfPreorderDeliveryAvailableNextdays = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_delivery_available_nextdays");
          final int _cursorIndexOfPreorderPickupAvailableSameday = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_pickup_available_sameday");
          final int _cursorIndexOfPreorderPickupAvailableNextdays = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_pickup_available_nextdays");
          final int _cursorIndexOfPreorderDeliverySamedayInadvanceHours = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_delivery_sameday_inadvance_hours");
          final int _cursorIndexOfPreorderDeliveryMinGapMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_delivery_min_gap_minutes");
          final int _cursorIndexOfPreorderPickupSamedayInadvanceHours = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_pickup_sameday_inadvance_hours");
          final int _cursorIndexOfPreorderPickupMinGapMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_pickup_min_gap_minutes");
          final int _cursorIndexOfPreorderDeliveryNextDayInAdvanceDays = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_delivery_nextday_inadvance_days");
          final int _cursorIndexOfPreorderDeliveryNextdayMinGapDays = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_delivery_nextday_min_gap_days");
          final int _cursorIndexOfPreorderPickupNextDayInAdvanceDays = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_pickup_nextday_inadvance_days");
          final int _cursorIndexOfPreorderPickupNextdayMinGapDays = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_pickup_nextday_min_gap_days");
          final int _cursorIndexOfPreorderCustomDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_custom_delivery_time");
          final int _cursorIndexOfPreorderCustomPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_custom_pickup_time");
          final CachedOnlineOrderingMenuItem _result;
          // moveToFirst returns false on an empty result, which leads to the null branch.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpMenuId;
            _tmpMenuId = _cursor.getInt(_cursorIndexOfMenuId);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpUTimestamp;
            if (_cursor.isNull(_cursorIndexOfUTimestamp)) {
              _tmpUTimestamp = null;
            } else {
              _tmpUTimestamp = _cursor.getString(_cursorIndexOfUTimestamp);
            }
            final String _tmpAllergy;
            if (_cursor.isNull(_cursorIndexOfAllergy)) {
              _tmpAllergy = null;
            } else {
              _tmpAllergy = _cursor.getString(_cursorIndexOfAllergy);
            }
            final CachedOnlineOrderingAvailability _tmpAvailabilityDelivery;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAvailabilityDelivery)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAvailabilityDelivery);
            }
            _tmpAvailabilityDelivery = __cachedOpeningHourListConvertor.fromString(_tmp_1);
            final CachedOnlineOrderingAvailability _tmpAvailabilityPickup;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAvailabilityPickup)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAvailabilityPickup);
            }
            _tmpAvailabilityPickup = __cachedOpeningHourListConvertor.fromString(_tmp_2);
            final CachedOnlineOrderingAvailability _tmpAvailabilityPost;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAvailabilityPost)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAvailabilityPost);
            }
            _tmpAvailabilityPost = __cachedOpeningHourListConvertor.fromString(_tmp_3);
            final boolean _tmpPreOrderAvailabilityDelivery;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfPreOrderAvailabilityDelivery);
            _tmpPreOrderAvailabilityDelivery = _tmp_4 != 0;
            final boolean _tmpPreOrderAvailabilityPickup;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfPreOrderAvailabilityPickup);
            _tmpPreOrderAvailabilityPickup = _tmp_5 != 0;
            final boolean _tmpAvailableDelivery;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfAvailableDelivery);
            _tmpAvailableDelivery = _tmp_6 != 0;
            final boolean _tmpAvailablePickup;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfAvailablePickup);
            _tmpAvailablePickup = _tmp_7 != 0;
            final boolean _tmpAvailablePost;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfAvailablePost);
            _tmpAvailablePost = _tmp_8 != 0;
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final int _tmpNumberOfStamps;
            _tmpNumberOfStamps = _cursor.getInt(_cursorIndexOfNumberOfStamps);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final List<Integer> _tmpModifierIds;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfModifierIds)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfModifierIds);
            }
            _tmpModifierIds = __intListConverter.fromString(_tmp_9);
            final int _tmpOrd;
            _tmpOrd = _cursor.getInt(_cursorIndexOfOrd);
            final boolean _tmpPreorderDeliveryAvailableSameday;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfPreorderDeliveryAvailableSameday);
            _tmpPreorderDeliveryAvailableSameday = _tmp_10 != 0;
            final boolean _tmpPreorderDeliveryAvailableNextdays;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfPreorderDeliveryAvailableNextdays);
            _tmpPreorderDeliveryAvailableNextdays = _tmp_11 != 0;
            final boolean _tmpPreorderPickupAvailableSameday;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfPreorderPickupAvailableSameday);
            _tmpPreorderPickupAvailableSameday = _tmp_12 != 0;
            final boolean _tmpPreorderPickupAvailableNextdays;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfPreorderPickupAvailableNextdays);
            _tmpPreorderPickupAvailableNextdays = _tmp_13 != 0;
            final int _tmpPreorderDeliverySamedayInadvanceHours;
            _tmpPreorderDeliverySamedayInadvanceHours = _cursor.getInt(_cursorIndexOfPreorderDeliverySamedayInadvanceHours);
            final int _tmpPreorderDeliveryMinGapMinutes;
            _tmpPreorderDeliveryMinGapMinutes = _cursor.getInt(_cursorIndexOfPreorderDeliveryMinGapMinutes);
            final int _tmpPreorderPickupSamedayInadvanceHours;
            _tmpPreorderPickupSamedayInadvanceHours = _cursor.getInt(_cursorIndexOfPreorderPickupSamedayInadvanceHours);
            final int _tmpPreorderPickupMinGapMinutes;
            _tmpPreorderPickupMinGapMinutes = _cursor.getInt(_cursorIndexOfPreorderPickupMinGapMinutes);
            final int _tmpPreorderDeliveryNextDayInAdvanceDays;
            _tmpPreorderDeliveryNextDayInAdvanceDays = _cursor.getInt(_cursorIndexOfPreorderDeliveryNextDayInAdvanceDays);
            final int _tmpPreorderDeliveryNextdayMinGapDays;
            _tmpPreorderDeliveryNextdayMinGapDays = _cursor.getInt(_cursorIndexOfPreorderDeliveryNextdayMinGapDays);
            final int _tmpPreorderPickupNextDayInAdvanceDays;
            _tmpPreorderPickupNextDayInAdvanceDays = _cursor.getInt(_cursorIndexOfPreorderPickupNextDayInAdvanceDays);
            final int _tmpPreorderPickupNextdayMinGapDays;
            _tmpPreorderPickupNextdayMinGapDays = _cursor.getInt(_cursorIndexOfPreorderPickupNextdayMinGapDays);
            final boolean _tmpPreorderCustomDeliveryTime;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfPreorderCustomDeliveryTime);
            _tmpPreorderCustomDeliveryTime = _tmp_14 != 0;
            final boolean _tmpPreorderCustomPickupTime;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfPreorderCustomPickupTime);
            _tmpPreorderCustomPickupTime = _tmp_15 != 0;
            // This is the same positional constructor call as in getMenuItems, and the two must
            // change together when a field is added.
            _result = new CachedOnlineOrderingMenuItem(_tmpId,_tmpMenuId,_tmpActive,_tmpDescription,_tmpImage,_tmpName,_tmpUTimestamp,_tmpAllergy,_tmpAvailabilityDelivery,_tmpAvailabilityPickup,_tmpAvailabilityPost,_tmpPreOrderAvailabilityDelivery,_tmpPreOrderAvailabilityPickup,_tmpAvailableDelivery,_tmpAvailablePickup,_tmpAvailablePost,_tmpCategoryId,_tmpNumberOfStamps,_tmpPrice,_tmpModifierIds,_tmpOrd,_tmpPreorderDeliveryAvailableSameday,_tmpPreorderDeliveryAvailableNextdays,_tmpPreorderPickupAvailableSameday,_tmpPreorderPickupAvailableNextdays,_tmpPreorderDeliverySamedayInadvanceHours,_tmpPreorderDeliveryMinGapMinutes,_tmpPreorderPickupSamedayInadvanceHours,_tmpPreorderPickupMinGapMinutes,_tmpPreorderDeliveryNextDayInAdvanceDays,_tmpPreorderDeliveryNextdayMinGapDays,_tmpPreorderPickupNextDayInAdvanceDays,_tmpPreorderPickupNextdayMinGapDays,_tmpPreorderCustomDeliveryTime,_tmpPreorderCustomPickupTime);
          } else {
            // When no row has that id, the Flow emits null as is; the callable is marked Nullable
            // for this case.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the menu id of one item, or null if the id is unknown, and re-emits on every change to
  // the table.
  @Override
  public Flow<Integer> getMenuId(final int menuItemId) {
    // Only menu_id is selected, so the value is read from column index 0. The limit 1 caps the
    // result at one row.
    final String _sql = "SELECT menu_id FROM online_ordering_menu_items WHERE id=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, menuItemId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"online_ordering_menu_items"}, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // A NULL menu_id also yields null, which the caller cannot tell apart from a missing
            // row.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the ids of all items that belong to any of the given menus, active or not, and re-emits
  // on table changes. The IN list is built and bound once, when the Flow is created, so later
  // changes to the passed list are not seen.
  @Override
  public Flow<List<Integer>> getMenuItemIdsByMenuIds(final List<Integer> menuIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id FROM online_ordering_menu_items WHERE menu_id in (");
    final int _inputSize = menuIds.size();
    // Appends one comma-separated placeholder per element. For menuIds [4, 7] the SQL becomes
    // "SELECT id FROM online_ordering_menu_items WHERE menu_id in (?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one bind argument per list element; for [4, 7] that is 2.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Arguments are bound in list order starting at index 1, so [4, 7] binds 4 to parameter 1 and
    // 7 to parameter 2.
    int _argIndex = 1;
    for (Integer _item : menuIds) {
      // A null element binds SQL NULL. Because menu_id IN (NULL) is never true in SQL, that
      // element matches no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"online_ordering_menu_items"}, new Callable<List<Integer>>() {
      @Override
      @NonNull
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Rows come in SQLite's order, with no sorting. Repeated values in menuIds do not repeat
          // rows, since each row is tested once against the IN list.
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Integer _item_1;
            // id is read from column 0, the only selected column; a NULL id would appear as a null
            // element.
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getInt(0);
            }
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list, so the database is asked to supply no converter instances; the two
  // converters used here are created as fields of this class instead.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
