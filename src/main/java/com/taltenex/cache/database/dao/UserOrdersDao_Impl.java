/*
 * Caches user orders in the users_orders SQLite table through Room, turning each CachedUserOrders
 * object into 32 bound columns and rebuilding it from a cursor row. Writes (insert, update,
 * delete, clear) are suspending calls, and each one opens its own transaction. Reads come back
 * either as Flows that re-run their query whenever users_orders is written, or as one suspending
 * lookup. The three type converters are shared by every write and read path: they turn the item
 * list, delivery address and driver into strings on the way in and turn them back on the way out.
 * On the write side the placeholder order in the SQL and the bind positions must agree, while the
 * read side finds columns by name and feeds the constructor by position.
 */
package com.taltenex.cache.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taltenex.cache.database.entity.online_ordering.CachedUserOrders;
import com.taltenex.cache.database.type_convertor.AddressConvertor;
import com.taltenex.cache.database.type_convertor.DriverConvertor;
import com.taltenex.cache.database.type_convertor.OrderItemsListConvertor;
import com.taltenex.data.entity.online_ordering.OnlineOrderingAddressEntity;
import com.taltenex.data.entity.online_ordering.OnlineOrderingDriverEntity;
import com.taltenex.data.entity.online_ordering.OrderItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements UserOrdersDao on one RoomDatabase. The four write statements and the three converters
 * are created once per instance and reused by every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserOrdersDao_Impl implements UserOrdersDao {
  // Database that every statement, transaction and Flow in this class runs against. Writes to
  // users_orders through it are what make the Flow queries below run again.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and its full-row binder. Both insert overloads and
  // insertWithReturnId use it.
  private final EntityInsertionAdapter<CachedUserOrders> __insertionAdapterOfCachedUserOrders;

  // Deletes by order_id alone. Only the key of the passed object is read, and every other field is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<CachedUserOrders> __deletionAdapterOfCachedUserOrders;

  // Rewrites all 32 columns of the row whose order_id matches the passed object, and looks that
  // row up by the same id.
  private final EntityDeletionOrUpdateAdapter<CachedUserOrders> __updateAdapterOfCachedUserOrders;

  // Reusable DELETE statement for clear(). It is acquired and released around each use so the
  // compiled statement can be handed to the next caller.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // The same instance serialises items for column 5 in both binders and rebuilds the items list in
  // every read path. The two directions must stay inverses of each other for data to round-trip.
  private final OrderItemsListConvertor __orderItemsListConvertor = new OrderItemsListConvertor();

  // Serialises the delivery address into column 6 and rebuilds it from that text on every read.
  private final AddressConvertor __addressConvertor = new AddressConvertor();

  // Serialises the driver into column 7 and rebuilds it from that text on every read.
  private final DriverConvertor __driverConvertor = new DriverConvertor();

  // Builds the four write statements once. Every later call reuses the same SQL text and binder
  // instead of creating new ones.
  public UserOrdersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedUserOrders = new EntityInsertionAdapter<CachedUserOrders>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a new row that clashes with an existing one on a primary-key or
        // unique constraint makes SQLite delete the old row first. Inserting an order that is
        // already cached therefore overwrites it instead of failing. The 32 placeholders map
        // one-to-one, left to right, onto the column list, and bind() below must fill them in
        // exactly this order.
        return "INSERT OR REPLACE INTO `users_orders` (`order_id`,`delivery`,`delivery_eta`,`pickup_eta`,`items`,`delivery_address`,`driver`,`delivery_partner`,`discount`,`order_note`,`order_type`,`order_utimestamp`,`promo_code`,`service_charge`,`status`,`status_delivery`,`status_order`,`sub_total`,`small_order_fee`,`tax`,`total`,`total_items`,`tracking_id`,`user_contact_number`,`user_email`,`user_name`,`venue_id`,`stamp_count`,`tracking_url`,`driver_instruction`,`app_showing_eta`,`tip`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedUserOrders value) {
        // Position 1 is order_id. The int is widened to long for bindLong, so any int value fits
        // without loss.
        stmt.bindLong(1, value.getOrderId());
        // Double fields (delivery, discount, service charge, sub total, small order fee, tax,
        // total, tip) go through bindDouble. Each is stored as the nearest binary double, so 0.1
        // is not kept exactly.
        stmt.bindDouble(2, value.getDelivery());
        if (value.getDeliveryEta() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeliveryEta());
        }
        if (value.getPickupEta() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPickupEta());
        }
        // The converter turns the item list into one string for the items column. If it returns
        // null, NULL is stored instead.
        final String _tmp = __orderItemsListConvertor.toString(value.getItems());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // The address is flattened to text the same way for column 6. A null result becomes NULL.
        final String _tmp_1 = __addressConvertor.toString(value.getDeliveryAddress());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        // The driver is flattened to text for column 7. A null result becomes NULL.
        final String _tmp_2 = __driverConvertor.toString(value.getDriver());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        if (value.getDeliveryPartner() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeliveryPartner());
        }
        stmt.bindDouble(9, value.getDiscount());
        if (value.getOrderNote() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOrderNote());
        }
        // The order type is an int and is bound as a long into position 11.
        stmt.bindLong(11, value.getOrderType());
        if (value.getOrderUtimestamp() == null) {
          stmt.bindNull(12);
        } else {
          // order_utimestamp is bound as text. The read queries sort on this string and parse it
          // with datetime(), so its format decides both the ordering and whether the two-hour
          // window matches.
          stmt.bindString(12, value.getOrderUtimestamp());
        }
        if (value.getPromoCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPromoCode());
        }
        stmt.bindDouble(14, value.getServiceCharge());
        if (value.getStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStatus());
        }
        if (value.getStatusDelivery() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStatusDelivery());
        }
        if (value.getStatusOrder() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStatusOrder());
        }
        stmt.bindDouble(18, value.getSubTotal());
        stmt.bindDouble(19, value.getSmallOrderFee());
        stmt.bindDouble(20, value.getTax());
        stmt.bindDouble(21, value.getTotal());
        // The item count is an int widened to long for position 22.
        stmt.bindLong(22, value.getTotalItems());
        if (value.getTrackingId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTrackingId());
        }
        if (value.getUserContactNumber() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUserContactNumber());
        }
        if (value.getUserEmail() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUserEmail());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUserName());
        }
        // The venue id and stamp count are ints bound as longs into positions 27 and 28.
        stmt.bindLong(27, value.getVenueId());
        stmt.bindLong(28, value.getStampCount());
        if (value.getTrackingUrl() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getTrackingUrl());
        }
        if (value.getDriverInstruction() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDriverInstruction());
        }
        if (value.getAppShowingEta() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getAppShowingEta());
        }
        // Tip fills the last placeholder, 32. A new column has to be added to the SQL list, to
        // this bind sequence and to the update binder together, or values land in the wrong
        // columns.
        stmt.bindDouble(32, value.getTip());
      }
    };
    // The delete adapter's handle() binds one object and runs the DELETE once.
    this.__deletionAdapterOfCachedUserOrders = new EntityDeletionOrUpdateAdapter<CachedUserOrders>(__db) {
      @Override
      public String createQuery() {
        // Matches on order_id only. If no row has that id, the DELETE affects zero rows and raises
        // no error.
        return "DELETE FROM `users_orders` WHERE `order_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedUserOrders value) {
        // Position 1 is the only placeholder, so the order id is all that is read from the object.
        stmt.bindLong(1, value.getOrderId());
      }
    };
    // The update adapter's handle() binds one object and runs the UPDATE once.
    this.__updateAdapterOfCachedUserOrders = new EntityDeletionOrUpdateAdapter<CachedUserOrders>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, new values that break a constraint undo this statement and throw.
        // That exception then leaves the surrounding transaction in update() unmarked, so it rolls
        // back. The WHERE clause makes the call a no-op when no row has the id.
        return "UPDATE OR ABORT `users_orders` SET `order_id` = ?,`delivery` = ?,`delivery_eta` = ?,`pickup_eta` = ?,`items` = ?,`delivery_address` = ?,`driver` = ?,`delivery_partner` = ?,`discount` = ?,`order_note` = ?,`order_type` = ?,`order_utimestamp` = ?,`promo_code` = ?,`service_charge` = ?,`status` = ?,`status_delivery` = ?,`status_order` = ?,`sub_total` = ?,`small_order_fee` = ?,`tax` = ?,`total` = ?,`total_items` = ?,`tracking_id` = ?,`user_contact_number` = ?,`user_email` = ?,`user_name` = ?,`venue_id` = ?,`stamp_count` = ?,`tracking_url` = ?,`driver_instruction` = ?,`app_showing_eta` = ?,`tip` = ? WHERE `order_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedUserOrders value) {
        stmt.bindLong(1, value.getOrderId());
        stmt.bindDouble(2, value.getDelivery());
        if (value.getDeliveryEta() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeliveryEta());
        }
        if (value.getPickupEta() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPickupEta());
        }
        final String _tmp = __orderItemsListConvertor.toString(value.getItems());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = __addressConvertor.toString(value.getDeliveryAddress());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2 = __driverConvertor.toString(value.getDriver());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        if (value.getDeliveryPartner() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeliveryPartner());
        }
        stmt.bindDouble(9, value.getDiscount());
        if (value.getOrderNote() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOrderNote());
        }
        stmt.bindLong(11, value.getOrderType());
        if (value.getOrderUtimestamp() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOrderUtimestamp());
        }
        if (value.getPromoCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPromoCode());
        }
        stmt.bindDouble(14, value.getServiceCharge());
        if (value.getStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStatus());
        }
        if (value.getStatusDelivery() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStatusDelivery());
        }
        if (value.getStatusOrder() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStatusOrder());
        }
        stmt.bindDouble(18, value.getSubTotal());
        stmt.bindDouble(19, value.getSmallOrderFee());
        stmt.bindDouble(20, value.getTax());
        stmt.bindDouble(21, value.getTotal());
        stmt.bindLong(22, value.getTotalItems());
        if (value.getTrackingId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTrackingId());
        }
        if (value.getUserContactNumber() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUserContactNumber());
        }
        if (value.getUserEmail() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUserEmail());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUserName());
        }
        stmt.bindLong(27, value.getVenueId());
        stmt.bindLong(28, value.getStampCount());
        if (value.getTrackingUrl() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getTrackingUrl());
        }
        if (value.getDriverInstruction() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDriverInstruction());
        }
        if (value.getAppShowingEta() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getAppShowingEta());
        }
        stmt.bindDouble(32, value.getTip());
        // The id is bound a second time for WHERE. The row is found by the object's own id, and
        // order_id is rewritten with that same value, so an update cannot move a row to a
        // different id.
        stmt.bindLong(33, value.getOrderId());
      }
    };
    // SharedSQLiteStatement keeps one compiled statement for clear() and hands it out through
    // acquire/release.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every cached order is removed.
        final String _query = "DELETE FROM users_orders";
        return _query;
      }
    };
  }

  // The Object return type and Continuation parameter are Kotlin's suspend-function convention, so
  // Kotlin callers see a suspend fun returning Unit. The true flag asks Room to run the block on
  // its transaction dispatcher, and the block still opens an explicit transaction around the
  // single insert.
  @Override
  public Object insert(final CachedUserOrders order,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The steps are: begin, write, mark successful, then end in finally. If insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the write back, so no
        // partial row is left.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedUserOrders.insert(order);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Every order in the array is written inside one transaction, so if any insert throws, none of
  // them are kept. Two elements that clash on a key leave the later one stored, because each goes
  // through INSERT OR REPLACE. An empty array commits an empty transaction.
  @Override
  public Object insert(final CachedUserOrders[] orders,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedUserOrders.insert(orders);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the SQLite rowid of the written row, boxed as a Long. When INSERT OR REPLACE replaced
  // an existing row, the id returned is that of the newly written row. A failing insert throws
  // instead of returning.
  @Override
  public Object insertWithReturnId(final CachedUserOrders order,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The id is captured before the commit is marked and returned only after endTransaction
          // runs in finally. A caller therefore never sees an id for a rolled-back insert.
          final Long _result = __insertionAdapterOfCachedUserOrders.insertAndReturnId(order);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the row whose order_id equals the object's id, inside a transaction. The affected-row
  // count from handle() is dropped, so deleting a row that is not cached completes silently.
  @Override
  public Object delete(final CachedUserOrders order,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfCachedUserOrders.handle(order);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Overwrites the row with the same order_id, inside a transaction. Unlike insert, it never
  // creates a row: if none matches, nothing is written and no error is raised.
  @Override
  public Object update(final CachedUserOrders order,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCachedUserOrders.handle(order);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Empties users_orders. The shared statement is acquired before the transaction begins and
  // released in finally after endTransaction, so it goes back for reuse even when the delete
  // throws.
  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          // The number of deleted rows is returned by executeUpdateDelete but not used. An
          // already-empty table is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  // Emits the whole table as a list and emits again whenever users_orders changes. The false flag
  // runs each read outside a transaction. The query object is acquired once here and reused by
  // every re-run of the callable, so it is released only in finalize, never after a single run.
  @Override
  public Flow<List<CachedUserOrders>> getOrders() {
    // Sorting is by string comparison, character by character: '9:30' sorts above '10:05' in
    // descending order because '9' is greater than '1'. SQLite treats NULL as the smallest value,
    // so rows with a NULL timestamp come last.
    final String _sql = "SELECT * FROM users_orders ORDER BY order_utimestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only writes to users_orders trigger a re-run. Each run starts from scratch and builds a new
    // list, so earlier emissions are never changed in place.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"users_orders"}, new Callable<List<CachedUserOrders>>() {
      @Override
      public List<CachedUserOrders> call() throws Exception {
        // The cursor is opened with no cancellation signal and closed in finally, even if mapping
        // a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, not per row.
          // getColumnIndexOrThrow throws when the result lacks a column, so a name here that no
          // longer matches the table fails the read instead of returning wrong data.
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery");
          final int _cursorIndexOfDeliveryEta = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_eta");
          final int _cursorIndexOfPickupEta = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_eta");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfDeliveryAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_address");
          final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "driver");
          final int _cursorIndexOfDeliveryPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_partner");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfOrderNote = CursorUtil.getColumnIndexOrThrow(_cursor, "order_note");
          final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
          final int _cursorIndexOfOrderUtimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "order_utimestamp");
          final int _cursorIndexOfPromoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_code");
          final int _cursorIndexOfServiceCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "service_charge");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStatusDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "status_delivery");
          final int _cursorIndexOfStatusOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "status_order");
          final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
          final int _cursorIndexOfSmallOrderFee = CursorUtil.getColumnIndexOrThrow(_cursor, "small_order_fee");
          final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfTotalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "total_items");
          final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_id");
          final int _cursorIndexOfUserContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "user_contact_number");
          final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "user_email");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "venue_id");
          final int _cursorIndexOfStampCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_count");
          final int _cursorIndexOfTrackingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_url");
          final int _cursorIndexOfDriverInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_instruction");
          final int _cursorIndexOfAppShowingEta = CursorUtil.getColumnIndexOrThrow(_cursor, "app_showing_eta");
          final int _cursorIndexOfTip = CursorUtil.getColumnIndexOrThrow(_cursor, "tip");
          // The list is presized to the row count. An empty table yields an empty list, never
          // null.
          final List<CachedUserOrders> _result = new ArrayList<CachedUserOrders>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CachedUserOrders _item;
            final int _tmpOrderId;
            // Primitive columns are read without an isNull check. Only the String columns and the
            // converter-backed columns are tested for NULL first.
            _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            final double _tmpDelivery;
            _tmpDelivery = _cursor.getDouble(_cursorIndexOfDelivery);
            final String _tmpDeliveryEta;
            if (_cursor.isNull(_cursorIndexOfDeliveryEta)) {
              _tmpDeliveryEta = null;
            } else {
              _tmpDeliveryEta = _cursor.getString(_cursorIndexOfDeliveryEta);
            }
            final String _tmpPickupEta;
            if (_cursor.isNull(_cursorIndexOfPickupEta)) {
              _tmpPickupEta = null;
            } else {
              _tmpPickupEta = _cursor.getString(_cursorIndexOfPickupEta);
            }
            final List<OrderItemEntity> _tmpItems;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfItems);
            }
            // fromString is called even when the column is NULL, with null as its argument. What
            // the items field holds for a NULL column depends on the converter.
            _tmpItems = __orderItemsListConvertor.fromString(_tmp);
            final OnlineOrderingAddressEntity _tmpDeliveryAddress;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeliveryAddress)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDeliveryAddress);
            }
            // The same pattern rebuilds the address, again handing null to the converter for a
            // NULL column.
            _tmpDeliveryAddress = __addressConvertor.fromString(_tmp_1);
            final OnlineOrderingDriverEntity _tmpDriver;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDriver)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDriver);
            }
            // The driver is rebuilt through its converter the same way.
            _tmpDriver = __driverConvertor.fromString(_tmp_2);
            final String _tmpDeliveryPartner;
            if (_cursor.isNull(_cursorIndexOfDeliveryPartner)) {
              _tmpDeliveryPartner = null;
            } else {
              _tmpDeliveryPartner = _cursor.getString(_cursorIndexOfDeliveryPartner);
            }
            final double _tmpDiscount;
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            final String _tmpOrderNote;
            if (_cursor.isNull(_cursorIndexOfOrderNote)) {
              _tmpOrderNote = null;
            } else {
              _tmpOrderNote = _cursor.getString(_cursorIndexOfOrderNote);
            }
            final int _tmpOrderType;
            _tmpOrderType = _cursor.getInt(_cursorIndexOfOrderType);
            final String _tmpOrderUtimestamp;
            if (_cursor.isNull(_cursorIndexOfOrderUtimestamp)) {
              _tmpOrderUtimestamp = null;
            } else {
              _tmpOrderUtimestamp = _cursor.getString(_cursorIndexOfOrderUtimestamp);
            }
            final String _tmpPromoCode;
            if (_cursor.isNull(_cursorIndexOfPromoCode)) {
              _tmpPromoCode = null;
            } else {
              _tmpPromoCode = _cursor.getString(_cursorIndexOfPromoCode);
            }
            final double _tmpServiceCharge;
            _tmpServiceCharge = _cursor.getDouble(_cursorIndexOfServiceCharge);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpStatusDelivery;
            if (_cursor.isNull(_cursorIndexOfStatusDelivery)) {
              _tmpStatusDelivery = null;
            } else {
              _tmpStatusDelivery = _cursor.getString(_cursorIndexOfStatusDelivery);
            }
            final String _tmpStatusOrder;
            if (_cursor.isNull(_cursorIndexOfStatusOrder)) {
              _tmpStatusOrder = null;
            } else {
              _tmpStatusOrder = _cursor.getString(_cursorIndexOfStatusOrder);
            }
            final double _tmpSubTotal;
            _tmpSubTotal = _cursor.getDouble(_cursorIndexOfSubTotal);
            final double _tmpSmallOrderFee;
            _tmpSmallOrderFee = _cursor.getDouble(_cursorIndexOfSmallOrderFee);
            final double _tmpTax;
            _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
            final double _tmpTotal;
            _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
            final int _tmpTotalItems;
            _tmpTotalItems = _cursor.getInt(_cursorIndexOfTotalItems);
            final String _tmpTrackingId;
            if (_cursor.isNull(_cursorIndexOfTrackingId)) {
              _tmpTrackingId = null;
            } else {
              _tmpTrackingId = _cursor.getString(_cursorIndexOfTrackingId);
            }
            final String _tmpUserContactNumber;
            if (_cursor.isNull(_cursorIndexOfUserContactNumber)) {
              _tmpUserContactNumber = null;
            } else {
              _tmpUserContactNumber = _cursor.getString(_cursorIndexOfUserContactNumber);
            }
            final String _tmpUserEmail;
            if (_cursor.isNull(_cursorIndexOfUserEmail)) {
              _tmpUserEmail = null;
            } else {
              _tmpUserEmail = _cursor.getString(_cursorIndexOfUserEmail);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final int _tmpVenueId;
            _tmpVenueId = _cursor.getInt(_cursorIndexOfVenueId);
            final int _tmpStampCount;
            _tmpStampCount = _cursor.getInt(_cursorIndexOfStampCount);
            final String _tmpTrackingUrl;
            if (_cursor.isNull(_cursorIndexOfTrackingUrl)) {
              _tmpTrackingUrl = null;
            } else {
              _tmpTrackingUrl = _cursor.getString(_cursorIndexOfTrackingUrl);
            }
            final String _tmpDriverInstruction;
            if (_cursor.isNull(_cursorIndexOfDriverInstruction)) {
              _tmpDriverInstruction = null;
            } else {
              _tmpDriverInstruction = _cursor.getString(_cursorIndexOfDriverInstruction);
            }
            final String _tmpAppShowingEta;
            if (_cursor.isNull(_cursorIndexOfAppShowingEta)) {
              _tmpAppShowingEta = null;
            } else {
              _tmpAppShowingEta = _cursor.getString(_cursorIndexOfAppShowingEta);
            }
            final double _tmpTip;
            _tmpTip = _cursor.getDouble(_cursorIndexOfTip);
            // Arguments are positional and must follow the CachedUserOrders constructor's
            // parameter order. Swapping two fields of the same type, such as tax and total, would
            // still compile and silently mix their values.
            _item = new CachedUserOrders(_tmpOrderId,_tmpDelivery,_tmpDeliveryEta,_tmpPickupEta,_tmpItems,_tmpDeliveryAddress,_tmpDriver,_tmpDeliveryPartner,_tmpDiscount,_tmpOrderNote,_tmpOrderType,_tmpOrderUtimestamp,_tmpPromoCode,_tmpServiceCharge,_tmpStatus,_tmpStatusDelivery,_tmpStatusOrder,_tmpSubTotal,_tmpSmallOrderFee,_tmpTax,_tmpTotal,_tmpTotalItems,_tmpTrackingId,_tmpUserContactNumber,_tmpUserEmail,_tmpUserName,_tmpVenueId,_tmpStampCount,_tmpTrackingUrl,_tmpDriverInstruction,_tmpAppShowingEta,_tmpTip);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs only when the garbage collector finalizes the callable, because every emission of the
      // Flow reuses the same _statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the order with the given id, or null when no row has it. It emits again on any write to
  // users_orders, including writes to other orders. The id is bound once when the Flow is created,
  // so it stays fixed for the Flow's lifetime.
  @Override
  public Flow<CachedUserOrders> getOrder(final int orderId) {
    final String _sql = "SELECT * FROM users_orders WHERE order_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Position 1 is the only placeholder. The int id is widened to long, matching how insert
    // stored it.
    _statement.bindLong(_argIndex, orderId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"users_orders"}, new Callable<CachedUserOrders>() {
      @Override
      public CachedUserOrders call() throws Exception {
        // Each re-run queries again with the bound id still in place, so later emissions reflect
        // inserts or deletes of that order.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery");
          final int _cursorIndexOfDeliveryEta = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_eta");
          final int _cursorIndexOfPickupEta = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_eta");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfDeliveryAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_address");
          final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "driver");
          final int _cursorIndexOfDeliveryPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_partner");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfOrderNote = CursorUtil.getColumnIndexOrThrow(_cursor, "order_note");
          final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
          final int _cursorIndexOfOrderUtimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "order_utimestamp");
          final int _cursorIndexOfPromoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_code");
          final int _cursorIndexOfServiceCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "service_charge");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStatusDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "status_delivery");
          final int _cursorIndexOfStatusOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "status_order");
          final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
          final int _cursorIndexOfSmallOrderFee = CursorUtil.getColumnIndexOrThrow(_cursor, "small_order_fee");
          final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfTotalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "total_items");
          final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_id");
          final int _cursorIndexOfUserContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "user_contact_number");
          final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "user_email");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "venue_id");
          final int _cursorIndexOfStampCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_count");
          final int _cursorIndexOfTrackingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_url");
          final int _cursorIndexOfDriverInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_instruction");
          final int _cursorIndexOfAppShowingEta = CursorUtil.getColumnIndexOrThrow(_cursor, "app_showing_eta");
          final int _cursorIndexOfTip = CursorUtil.getColumnIndexOrThrow(_cursor, "tip");
          final CachedUserOrders _result;
          // Only the first row is mapped. If the cursor is empty, the Flow emits null instead of
          // throwing, so collectors see both removal and absence as null.
          if (_cursor.moveToFirst()) {
            final int _tmpOrderId;
            _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            final double _tmpDelivery;
            _tmpDelivery = _cursor.getDouble(_cursorIndexOfDelivery);
            final String _tmpDeliveryEta;
            if (_cursor.isNull(_cursorIndexOfDeliveryEta)) {
              _tmpDeliveryEta = null;
            } else {
              _tmpDeliveryEta = _cursor.getString(_cursorIndexOfDeliveryEta);
            }
            final String _tmpPickupEta;
            if (_cursor.isNull(_cursorIndexOfPickupEta)) {
              _tmpPickupEta = null;
            } else {
              _tmpPickupEta = _cursor.getString(_cursorIndexOfPickupEta);
            }
            final List<OrderItemEntity> _tmpItems;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfItems);
            }
            // The items column is rebuilt through the converter exactly as in getOrders, with null
            // passed on for a NULL column.
            _tmpItems = __orderItemsListConvertor.fromString(_tmp);
            final OnlineOrderingAddressEntity _tmpDeliveryAddress;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeliveryAddress)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDeliveryAddress);
            }
            _tmpDeliveryAddress = __addressConvertor.fromString(_tmp_1);
            final OnlineOrderingDriverEntity _tmpDriver;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDriver)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDriver);
            }
            _tmpDriver = __driverConvertor.fromString(_tmp_2);
            final String _tmpDeliveryPartner;
            if (_cursor.isNull(_cursorIndexOfDeliveryPartner)) {
              _tmpDeliveryPartner = null;
            } else {
              _tmpDeliveryPartner = _cursor.getString(_cursorIndexOfDeliveryPartner);
            }
            final double _tmpDiscount;
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            final String _tmpOrderNote;
            if (_cursor.isNull(_cursorIndexOfOrderNote)) {
              _tmpOrderNote = null;
            } else {
              _tmpOrderNote = _cursor.getString(_cursorIndexOfOrderNote);
            }
            final int _tmpOrderType;
            _tmpOrderType = _cursor.getInt(_cursorIndexOfOrderType);
            final String _tmpOrderUtimestamp;
            if (_cursor.isNull(_cursorIndexOfOrderUtimestamp)) {
              _tmpOrderUtimestamp = null;
            } else {
              _tmpOrderUtimestamp = _cursor.getString(_cursorIndexOfOrderUtimestamp);
            }
            final String _tmpPromoCode;
            if (_cursor.isNull(_cursorIndexOfPromoCode)) {
              _tmpPromoCode = null;
            } else {
              _tmpPromoCode = _cursor.getString(_cursorIndexOfPromoCode);
            }
            final double _tmpServiceCharge;
            _tmpServiceCharge = _cursor.getDouble(_cursorIndexOfServiceCharge);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpStatusDelivery;
            if (_cursor.isNull(_cursorIndexOfStatusDelivery)) {
              _tmpStatusDelivery = null;
            } else {
              _tmpStatusDelivery = _cursor.getString(_cursorIndexOfStatusDelivery);
            }
            final String _tmpStatusOrder;
            if (_cursor.isNull(_cursorIndexOfStatusOrder)) {
              _tmpStatusOrder = null;
            } else {
              _tmpStatusOrder = _cursor.getString(_cursorIndexOfStatusOrder);
            }
            final double _tmpSubTotal;
            _tmpSubTotal = _cursor.getDouble(_cursorIndexOfSubTotal);
            final double _tmpSmallOrderFee;
            _tmpSmallOrderFee = _cursor.getDouble(_cursorIndexOfSmallOrderFee);
            final double _tmpTax;
            _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
            final double _tmpTotal;
            _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
            final int _tmpTotalItems;
            _tmpTotalItems = _cursor.getInt(_cursorIndexOfTotalItems);
            final String _tmpTrackingId;
            if (_cursor.isNull(_cursorIndexOfTrackingId)) {
              _tmpTrackingId = null;
            } else {
              _tmpTrackingId = _cursor.getString(_cursorIndexOfTrackingId);
            }
            final String _tmpUserContactNumber;
            if (_cursor.isNull(_cursorIndexOfUserContactNumber)) {
              _tmpUserContactNumber = null;
            } else {
              _tmpUserContactNumber = _cursor.getString(_cursorIndexOfUserContactNumber);
            }
            final String _tmpUserEmail;
            if (_cursor.isNull(_cursorIndexOfUserEmail)) {
              _tmpUserEmail = null;
            } else {
              _tmpUserEmail = _cursor.getString(_cursorIndexOfUserEmail);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final int _tmpVenueId;
            _tmpVenueId = _cursor.getInt(_cursorIndexOfVenueId);
            final int _tmpStampCount;
            _tmpStampCount = _cursor.getInt(_cursorIndexOfStampCount);
            final String _tmpTrackingUrl;
            if (_cursor.isNull(_cursorIndexOfTrackingUrl)) {
              _tmpTrackingUrl = null;
            } else {
              _tmpTrackingUrl = _cursor.getString(_cursorIndexOfTrackingUrl);
            }
            final String _tmpDriverInstruction;
            if (_cursor.isNull(_cursorIndexOfDriverInstruction)) {
              _tmpDriverInstruction = null;
            } else {
              _tmpDriverInstruction = _cursor.getString(_cursorIndexOfDriverInstruction);
            }
            final String _tmpAppShowingEta;
            if (_cursor.isNull(_cursorIndexOfAppShowingEta)) {
              _tmpAppShowingEta = null;
            } else {
              _tmpAppShowingEta = _cursor.getString(_cursorIndexOfAppShowingEta);
            }
            final double _tmpTip;
            _tmpTip = _cursor.getDouble(_cursorIndexOfTip);
            // The constructor is fed in the same positional order as in getOrders. The three
            // reading methods must change together when a field is added.
            _result = new CachedUserOrders(_tmpOrderId,_tmpDelivery,_tmpDeliveryEta,_tmpPickupEta,_tmpItems,_tmpDeliveryAddress,_tmpDriver,_tmpDeliveryPartner,_tmpDiscount,_tmpOrderNote,_tmpOrderType,_tmpOrderUtimestamp,_tmpPromoCode,_tmpServiceCharge,_tmpStatus,_tmpStatusDelivery,_tmpStatusOrder,_tmpSubTotal,_tmpSmallOrderFee,_tmpTax,_tmpTotal,_tmpTotalItems,_tmpTrackingId,_tmpUserContactNumber,_tmpUserEmail,_tmpUserName,_tmpVenueId,_tmpStampCount,_tmpTrackingUrl,_tmpDriverInstruction,_tmpAppShowingEta,_tmpTip);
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

  // Emits at most one order: the newest row that is either pending or has a timestamp within the
  // last two hours. It emits null when nothing matches and is re-evaluated on each write to
  // users_orders.
  @Override
  public Flow<CachedUserOrders> getLatestPendingOrCompletedOrder() {
    // datetime('now') is in UTC, so stored times are compared as if they were UTC. For example, at
    // 12:00 the bound is 10:00: a 10:30 order matches and a 09:45 one matches only if pending. A
    // timestamp datetime() cannot parse gives NULL, so that row can match only through status.
    // LIMIT 1 then keeps the row that sorts first by text.
    final String _sql = "SELECT * FROM users_orders WHERE status = 'pending' or datetime(order_utimestamp) >= datetime('now','-2 hours') ORDER BY order_utimestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The window is checked only when the query runs. The Flow re-runs on writes to users_orders,
    // not as time passes, so an order that ages past two hours stays emitted until the next write
    // to the table.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"users_orders"}, new Callable<CachedUserOrders>() {
      @Override
      public CachedUserOrders call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery");
          final int _cursorIndexOfDeliveryEta = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_eta");
          final int _cursorIndexOfPickupEta = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_eta");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfDeliveryAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_address");
          final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "driver");
          final int _cursorIndexOfDeliveryPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_partner");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfOrderNote = CursorUtil.getColumnIndexOrThrow(_cursor, "order_note");
          final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
          final int _cursorIndexOfOrderUtimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "order_utimestamp");
          final int _cursorIndexOfPromoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_code");
          final int _cursorIndexOfServiceCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "service_charge");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStatusDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "status_delivery");
          final int _cursorIndexOfStatusOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "status_order");
          final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
          final int _cursorIndexOfSmallOrderFee = CursorUtil.getColumnIndexOrThrow(_cursor, "small_order_fee");
          final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfTotalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "total_items");
          final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_id");
          final int _cursorIndexOfUserContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "user_contact_number");
          final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "user_email");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "venue_id");
          final int _cursorIndexOfStampCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_count");
          final int _cursorIndexOfTrackingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_url");
          final int _cursorIndexOfDriverInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_instruction");
          final int _cursorIndexOfAppShowingEta = CursorUtil.getColumnIndexOrThrow(_cursor, "app_showing_eta");
          final int _cursorIndexOfTip = CursorUtil.getColumnIndexOrThrow(_cursor, "tip");
          final CachedUserOrders _result;
          // Only the top row is read. With no match the result is null, not an exception.
          if (_cursor.moveToFirst()) {
            final int _tmpOrderId;
            _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            final double _tmpDelivery;
            _tmpDelivery = _cursor.getDouble(_cursorIndexOfDelivery);
            final String _tmpDeliveryEta;
            if (_cursor.isNull(_cursorIndexOfDeliveryEta)) {
              _tmpDeliveryEta = null;
            } else {
              _tmpDeliveryEta = _cursor.getString(_cursorIndexOfDeliveryEta);
            }
            final String _tmpPickupEta;
            if (_cursor.isNull(_cursorIndexOfPickupEta)) {
              _tmpPickupEta = null;
            } else {
              _tmpPickupEta = _cursor.getString(_cursorIndexOfPickupEta);
            }
            final List<OrderItemEntity> _tmpItems;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfItems);
            }
            // Items are rebuilt through the converter here as well, so this Flow returns the same
            // fully built object as getOrder.
            _tmpItems = __orderItemsListConvertor.fromString(_tmp);
            final OnlineOrderingAddressEntity _tmpDeliveryAddress;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeliveryAddress)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDeliveryAddress);
            }
            _tmpDeliveryAddress = __addressConvertor.fromString(_tmp_1);
            final OnlineOrderingDriverEntity _tmpDriver;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDriver)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDriver);
            }
            _tmpDriver = __driverConvertor.fromString(_tmp_2);
            final String _tmpDeliveryPartner;
            if (_cursor.isNull(_cursorIndexOfDeliveryPartner)) {
              _tmpDeliveryPartner = null;
            } else {
              _tmpDeliveryPartner = _cursor.getString(_cursorIndexOfDeliveryPartner);
            }
            final double _tmpDiscount;
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            final String _tmpOrderNote;
            if (_cursor.isNull(_cursorIndexOfOrderNote)) {
              _tmpOrderNote = null;
            } else {
              _tmpOrderNote = _cursor.getString(_cursorIndexOfOrderNote);
            }
            final int _tmpOrderType;
            _tmpOrderType = _cursor.getInt(_cursorIndexOfOrderType);
            final String _tmpOrderUtimestamp;
            if (_cursor.isNull(_cursorIndexOfOrderUtimestamp)) {
              _tmpOrderUtimestamp = null;
            } else {
              _tmpOrderUtimestamp = _cursor.getString(_cursorIndexOfOrderUtimestamp);
            }
            final String _tmpPromoCode;
            if (_cursor.isNull(_cursorIndexOfPromoCode)) {
              _tmpPromoCode = null;
            } else {
              _tmpPromoCode = _cursor.getString(_cursorIndexOfPromoCode);
            }
            final double _tmpServiceCharge;
            _tmpServiceCharge = _cursor.getDouble(_cursorIndexOfServiceCharge);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpStatusDelivery;
            if (_cursor.isNull(_cursorIndexOfStatusDelivery)) {
              _tmpStatusDelivery = null;
            } else {
              _tmpStatusDelivery = _cursor.getString(_cursorIndexOfStatusDelivery);
            }
            final String _tmpStatusOrder;
            if (_cursor.isNull(_cursorIndexOfStatusOrder)) {
              _tmpStatusOrder = null;
            } else {
              _tmpStatusOrder = _cursor.getString(_cursorIndexOfStatusOrder);
            }
            final double _tmpSubTotal;
            _tmpSubTotal = _cursor.getDouble(_cursorIndexOfSubTotal);
            final double _tmpSmallOrderFee;
            _tmpSmallOrderFee = _cursor.getDouble(_cursorIndexOfSmallOrderFee);
            final double _tmpTax;
            _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
            final double _tmpTotal;
            _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
            final int _tmpTotalItems;
            _tmpTotalItems = _cursor.getInt(_cursorIndexOfTotalItems);
            final String _tmpTrackingId;
            if (_cursor.isNull(_cursorIndexOfTrackingId)) {
              _tmpTrackingId = null;
            } else {
              _tmpTrackingId = _cursor.getString(_cursorIndexOfTrackingId);
            }
            final String _tmpUserContactNumber;
            if (_cursor.isNull(_cursorIndexOfUserContactNumber)) {
              _tmpUserContactNumber = null;
            } else {
              _tmpUserContactNumber = _cursor.getString(_cursorIndexOfUserContactNumber);
            }
            final String _tmpUserEmail;
            if (_cursor.isNull(_cursorIndexOfUserEmail)) {
              _tmpUserEmail = null;
            } else {
              _tmpUserEmail = _cursor.getString(_cursorIndexOfUserEmail);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final int _tmpVenueId;
            _tmpVenueId = _cursor.getInt(_cursorIndexOfVenueId);
            final int _tmpStampCount;
            _tmpStampCount = _cursor.getInt(_cursorIndexOfStampCount);
            final String _tmpTrackingUrl;
            if (_cursor.isNull(_cursorIndexOfTrackingUrl)) {
              _tmpTrackingUrl = null;
            } else {
              _tmpTrackingUrl = _cursor.getString(_cursorIndexOfTrackingUrl);
            }
            final String _tmpDriverInstruction;
            if (_cursor.isNull(_cursorIndexOfDriverInstruction)) {
              _tmpDriverInstruction = null;
            } else {
              _tmpDriverInstruction = _cursor.getString(_cursorIndexOfDriverInstruction);
            }
            final String _tmpAppShowingEta;
            if (_cursor.isNull(_cursorIndexOfAppShowingEta)) {
              _tmpAppShowingEta = null;
            } else {
              _tmpAppShowingEta = _cursor.getString(_cursorIndexOfAppShowingEta);
            }
            final double _tmpTip;
            _tmpTip = _cursor.getDouble(_cursorIndexOfTip);
            _result = new CachedUserOrders(_tmpOrderId,_tmpDelivery,_tmpDeliveryEta,_tmpPickupEta,_tmpItems,_tmpDeliveryAddress,_tmpDriver,_tmpDeliveryPartner,_tmpDiscount,_tmpOrderNote,_tmpOrderType,_tmpOrderUtimestamp,_tmpPromoCode,_tmpServiceCharge,_tmpStatus,_tmpStatusDelivery,_tmpStatusOrder,_tmpSubTotal,_tmpSmallOrderFee,_tmpTax,_tmpTotal,_tmpTotalItems,_tmpTrackingId,_tmpUserContactNumber,_tmpUserEmail,_tmpUserName,_tmpVenueId,_tmpStampCount,_tmpTrackingUrl,_tmpDriverInstruction,_tmpAppShowingEta,_tmpTip);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared query only at finalization, because the two-hour check needs the same
      // statement on every re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits whether any row has a status other than 'delivered', 'cancelled' or 'rejected'. Time
  // plays no part in this query. A row with a NULL status does not count, because NULL !=
  // 'delivered' evaluates to NULL rather than true.
  @Override
  public Flow<Boolean> hasRecentPendingOrder() {
    // EXISTS stops at the first matching row and always yields exactly one row holding 0 or 1. The
    // inner LIMIT 1 does not change that result.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM users_orders WHERE status != 'delivered' AND status != 'cancelled' AND status != 'rejected' LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"users_orders"}, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // A value of 1 maps to true and 0 to false. The null branches cover a NULL value or an
            // empty cursor, neither of which EXISTS produces.
            _result = _tmp == null ? null : _tmp != 0;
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

  // Runs once as a suspending read and returns the greatest order_utimestamp by text order. It
  // returns null for an empty table, and because NULLs sort last in descending order, it returns a
  // NULL timestamp only when every row's timestamp is NULL.
  @Override
  public Object getLatestUTimeStamp(final Continuation<? super String> $completion) {
    final String _sql = "SELECT order_utimestamp FROM users_orders ORDER BY order_utimestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is given both to CoroutinesRoom.execute, which cancels it when the calling
    // coroutine is cancelled, and to the query. A cancelled caller can therefore abort the read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag makes this a plain read, not one run on the transaction dispatcher.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final String _result;
          // The query selects one column, so index 0 is order_utimestamp.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released right after this single run, unlike in the Flow queries,
          // because the callable is never run again. A later call acquires a new query.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list, so Room expects no converter instances to be supplied for this DAO. The
  // three converters it uses are created here as fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
