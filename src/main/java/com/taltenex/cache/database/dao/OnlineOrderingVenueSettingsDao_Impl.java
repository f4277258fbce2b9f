/*
 * Stores and reads cached online-ordering venue settings in SQLite through Room, implementing
 * OnlineOrderingVenueSettingsDao over a single RoomDatabase. Writes go through three adapters
 * built in the constructor, which flatten an entity into 44 columns with the help of converter
 * objects held as fields. The suspending write methods wrap each adapter call in its own
 * transaction on Room's transaction executor. Reads either return a Flow that re-runs its query
 * whenever a listed table changes, or, in getUTimestamp and deleteAll, block the calling thread.
 * The three venue queries join the settings table to venues and loyalty_schemes, keep only rows
 * whose live flag is 1, and decode their columns by position.
 */
package com.taltenex.cache.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingAvailability;
import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingPreorderTime;
import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingVenueAddress;
import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingVenueSettings;
import com.taltenex.cache.database.entity.online_ordering.CachedPrepTime;
import com.taltenex.cache.database.enums.CachedCurrencyType;
import com.taltenex.cache.database.model.OnlineOrderingVenues;
import com.taltenex.cache.database.type_convertor.CachedOnlineOrderPreorderItemConvertor;
import com.taltenex.cache.database.type_convertor.CachedOnlineOrderingVenueAddressConvertor;
import com.taltenex.cache.database.type_convertor.CachedOpeningHourListConvertor;
import com.taltenex.cache.database.type_convertor.CachedPrepTimeConvertor;
import com.taltenex.cache.database.type_convertor.EmbargoCurrencyTypeConvertor;
import com.taltenex.cache.database.type_convertor.StringListConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Every method here builds its SQL and bindings from the arguments it is given. The only state
 * kept between calls is the database handle, the converter instances and the reusable compiled
 * statements held by the adapters, so one instance can serve callers on different threads.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OnlineOrderingVenueSettingsDao_Impl implements OnlineOrderingVenueSettingsDao {
  // Every statement, transaction and Flow goes through this database. Its invalidation tracker is
  // what tells the Flow queries below that a table they read has changed.
  private final RoomDatabase __db;

  // Writes a whole entity with INSERT OR REPLACE. Both insert overloads and insertWithReturnId
  // share it, so any change to its column list or bind order affects all three.
  private final EntityInsertionAdapter<CachedOnlineOrderingVenueSettings> __insertionAdapterOfCachedOnlineOrderingVenueSettings;

  // Converts the four availability columns between CachedOnlineOrderingAvailability and text. Each
  // converter pair must round-trip, because what toString writes in bind is exactly what
  // fromString is given back in the read loops.
  private final CachedOpeningHourListConvertor __cachedOpeningHourListConvertor = new CachedOpeningHourListConvertor();

  // Used only for the prepTime column, both when writing the entity and when reading it back in
  // getAll and the three venue queries.
  private final CachedPrepTimeConvertor __cachedPrepTimeConvertor = new CachedPrepTimeConvertor();

  // Handles both deliveryAddress and pickupAddress, so the two columns share one text format.
  private final CachedOnlineOrderingVenueAddressConvertor __cachedOnlineOrderingVenueAddressConvertor = new CachedOnlineOrderingVenueAddressConvertor();

  // Besides emails and phoneNumbers in the settings table, the venue queries also use it to parse
  // venues.image and venues.categories into lists. That ties the venues table to the same list
  // format.
  private final StringListConverter __stringListConverter = new StringListConverter();

  // Converts preorderDelivery, preorderPickup and also prepTimeGap. prepTimeGap is therefore
  // stored in the CachedOnlineOrderingPreorderTime format, not in the CachedPrepTime format that
  // the prepTime column uses.
  private final CachedOnlineOrderPreorderItemConvertor __cachedOnlineOrderPreorderItemConvertor = new CachedOnlineOrderPreorderItemConvertor();

  // Deletes one row, matched by the entity's id alone.
  private final EntityDeletionOrUpdateAdapter<CachedOnlineOrderingVenueSettings> __deletionAdapterOfCachedOnlineOrderingVenueSettings;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<CachedOnlineOrderingVenueSettings> __updateAdapterOfCachedOnlineOrderingVenueSettings;

  // Holds the compiled table-wide DELETE so that repeated deleteAll calls can reuse it between
  // acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Used only by getVenueCurrency, to turn the integer read from venues.currency into a
  // CachedCurrencyType.
  private final EmbargoCurrencyTypeConvertor __embargoCurrencyTypeConvertor = new EmbargoCurrencyTypeConvertor();

  // Only builds the adapter objects. Their SQL comes from createQuery when a statement is first
  // acquired, so no database work happens here. Java runs the field initialisers above, the
  // converters among them, before this body, so they are ready for any adapter that calls them.
  public OnlineOrderingVenueSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedOnlineOrderingVenueSettings = new EntityInsertionAdapter<CachedOnlineOrderingVenueSettings>(__db) {
      @Override
      public String createQuery() {
        // Column list and placeholders both number 44, and the position of a column in this list
        // is the index bind must use for it. OR REPLACE makes a row that collides on a key or
        // unique constraint be deleted and written anew, so inserting an existing setting
        // overwrites every column rather than failing.
        return "INSERT OR REPLACE INTO `online_ordering_venue_settings` (`active`,`availability`,`availabilityDelivery`,`availabilityPickup`,`availabilityPost`,`prepTime`,`busyMode`,`busyModeMinutes`,`availableDelivery`,`availablePickup`,`availablePost`,`deliveryRadius`,`deliveryType`,`formulaStampNumber`,`formulaValue`,`id`,`minOrderDelivery`,`minOrderPickup`,`minOrderPost`,`max_stamps`,`smallOrderValue`,`postType`,`deliveryAddress`,`pickupAddress`,`emails`,`phoneNumbers`,`preorderDelivery`,`preorderPickup`,`prepTimeGap`,`utimestamp`,`venueId`,`preorder_delivery_available_sameday`,`preorder_delivery_available_nextdays`,`preorder_pickup_available_sameday`,`preorder_pickup_available_nextdays`,`preorder_delivery_sameday_inadvance_hours`,`preorder_delivery_min_gap_minutes`,`preorder_pickup_sameday_inadvance_hours`,`preorder_pickup_min_gap_minutes`,`preorder_delivery_nextday_inadvance_days`,`preorder_delivery_nextday_min_gap_days`,`preorder_pickup_nextday_inadvance_days`,`preorder_pickup_nextday_min_gap_days`,`live`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedOnlineOrderingVenueSettings value) {
        final int _tmp;
        // Booleans are stored as 1 or 0. The read paths compare with != 0, so any non-zero value
        // stored in such a column reads back as true.
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        // A converter result of null becomes SQL NULL, and any other result is stored as text. On
        // reading, a NULL column is handed to fromString as null, so a null field is not turned
        // into a text value on the way in.
        final String _tmp_1 = __cachedOpeningHourListConvertor.toString(value.getAvailability());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        final String _tmp_2 = __cachedOpeningHourListConvertor.toString(value.getAvailabilityDelivery());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_2);
        }
        final String _tmp_3 = __cachedOpeningHourListConvertor.toString(value.getAvailabilityPickup());
        if (_tmp_3 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_3);
        }
        final String _tmp_4 = __cachedOpeningHourListConvertor.toString(value.getAvailabilityPost());
        if (_tmp_4 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_4);
        }
        // The prepTime field is the only one written through the CachedPrepTime converter.
        final String _tmp_5 = __cachedPrepTimeConvertor.toString(value.getPrepTime());
        if (_tmp_5 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_5);
        }
        final int _tmp_6;
        _tmp_6 = value.getBusyMode() ? 1 : 0;
        stmt.bindLong(7, _tmp_6);
        // Plain int fields go to bindLong without a null check, so the entity getters for these
        // columns return primitives rather than nullable values.
        stmt.bindLong(8, value.getBusyModeMinutes());
        final int _tmp_7;
        _tmp_7 = value.getAvailableDelivery() ? 1 : 0;
        stmt.bindLong(9, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getAvailablePickup() ? 1 : 0;
        stmt.bindLong(10, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getAvailablePost() ? 1 : 0;
        stmt.bindLong(11, _tmp_9);
        // deliveryRadius is the only column bound as a double; it is read back with getDouble at
        // position 0 in the venue queries.
        stmt.bindDouble(12, value.getDeliveryRadius());
        stmt.bindLong(13, value.getDeliveryType());
        stmt.bindLong(14, value.getFormulaStampNumber());
        // formulaValue is written as nullable text here, but the three venue queries read the same
        // column with getDouble, so their value comes from SQLite's conversion of this text to a
        // number.
        if (value.getFormulaValue() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFormulaValue());
        }
        // id sits at position 16 in the column list, not first, so its index here has to follow
        // that list.
        stmt.bindLong(16, value.getId());
        if (value.getMinOrderDelivery() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMinOrderDelivery());
        }
        if (value.getMinOrderPickup() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMinOrderPickup());
        }
        if (value.getMinOrderPost() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMinOrderPost());
        }
        // The column is named max_stamps while the getter is getMaxStamps; the venue queries alias
        // it back to maxStamps.
        stmt.bindLong(20, value.getMaxStamps());
        if (value.getSmallOrderValue() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSmallOrderValue());
        }
        stmt.bindLong(22, value.getPostType());
        // Delivery and pickup addresses share one converter but go to separate columns 23 and 24.
        final String _tmp_10 = __cachedOnlineOrderingVenueAddressConvertor.toString(value.getDeliveryAddress());
        if (_tmp_10 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_10);
        }
        final String _tmp_11 = __cachedOnlineOrderingVenueAddressConvertor.toString(value.getPickupAddress());
        if (_tmp_11 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_11);
        }
        // Emails and phone numbers are each flattened to a single text column by the string list
        // converter.
        final String _tmp_12 = __stringListConverter.toString(value.getEmails());
        if (_tmp_12 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_12);
        }
        final String _tmp_13 = __stringListConverter.toString(value.getPhoneNumbers());
        if (_tmp_13 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_13);
        }
        // Columns 27 to 29 all use the preorder converter, including prepTimeGap at 29.
        final String _tmp_14 = __cachedOnlineOrderPreorderItemConvertor.toString(value.getPreorderDelivery());
        if (_tmp_14 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_14);
        }
        final String _tmp_15 = __cachedOnlineOrderPreorderItemConvertor.toString(value.getPreorderPickup());
        if (_tmp_15 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_15);
        }
        final String _tmp_16 = __cachedOnlineOrderPreorderItemConvertor.toString(value.getPrepTimeGap());
        if (_tmp_16 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_16);
        }
        // utimestamp is kept as text, and getUTimestamp picks the largest stored value of this
        // column.
        if (value.getUtimestamp() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getUtimestamp());
        }
        // venueId is the key the venue queries join on, as venues.id = venue_settings.venueId, and
        // the one getMaxStamps filters by.
        stmt.bindLong(31, value.getVenueId());
        final int _tmp_17;
        // Four availability flags, each stored as 1 or 0, at placeholders 32 to 35.
        _tmp_17 = value.getPreorderDeliveryAvailableSameday() ? 1 : 0;
        stmt.bindLong(32, _tmp_17);
        final int _tmp_18;
        _tmp_18 = value.getPreorderDeliveryAvailableNextdays() ? 1 : 0;
        stmt.bindLong(33, _tmp_18);
        final int _tmp_19;
        _tmp_19 = value.getPreorderPickupAvailableSameday() ? 1 : 0;
        stmt.bindLong(34, _tmp_19);
        final int _tmp_20;
        _tmp_20 = value.getPreorderPickupAvailableNextdays() ? 1 : 0;
        stmt.bindLong(35, _tmp_20);
        // Eight integer preorder limits fill placeholders 36 to 43 in the same order as the column
        // list.
        stmt.bindLong(36, value.getPreorderDeliverySamedayInadvanceHours());
        stmt.bindLong(37, value.getPreorderDeliveryMinGapMinutes());
        stmt.bindLong(38, value.getPreorderPickupSamedayInadvanceHours());
        stmt.bindLong(39, value.getPreorderPickupMinGapMinutes());
        stmt.bindLong(40, value.getPreorderDeliveryNextdayInadvanceDays());
        stmt.bindLong(41, value.getPreorderDeliveryNextdayMinGapDays());
        stmt.bindLong(42, value.getPreorderPickupNextdayInadvanceDays());
        stmt.bindLong(43, value.getPreorderPickupNextdayMinGapDays());
        final int _tmp_21;
        // live is the last column. Every joined query and existence check below keeps only rows
        // where it equals 1, so a row written with false stays hidden from them.
        _tmp_21 = value.getLive() ? 1 : 0;
        stmt.bindLong(44, _tmp_21);
      }
    };
    // Delete adapter; handle() runs its statement once for each entity passed in.
    this.__deletionAdapterOfCachedOnlineOrderingVenueSettings = new EntityDeletionOrUpdateAdapter<CachedOnlineOrderingVenueSettings>(__db) {
      @Override
      public String createQuery() {
        // Matching on id alone means the other fields of the passed entity play no part; an entity
        // with the right id but stale data still deletes the row.
        return "DELETE FROM `online_ordering_venue_settings` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedOnlineOrderingVenueSettings value) {
        // Only the key is bound, which fills the single placeholder of the DELETE.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter. Unlike the insert adapter, it never creates a row: an entity whose id is not
    // stored changes nothing.
    this.__updateAdapterOfCachedOnlineOrderingVenueSettings = new EntityDeletionOrUpdateAdapter<CachedOnlineOrderingVenueSettings>(__db) {
      @Override
      public String createQuery() {
        // There are 45 placeholders: 44 SET values in the same column order as the insert, then
        // the id for the WHERE clause. OR ABORT makes a constraint violation fail the statement
        // with an exception instead of replacing or skipping rows.
        return "UPDATE OR ABORT `online_ordering_venue_settings` SET `active` = ?,`availability` = ?,`availabilityDelivery` = ?,`availabilityPickup` = ?,`availabilityPost` = ?,`prepTime` = ?,`busyMode` = ?,`busyModeMinutes` = ?,`availableDelivery` = ?,`availablePickup` = ?,`availablePost` = ?,`deliveryRadius` = ?,`deliveryType` = ?,`formulaStampNumber` = ?,`formulaValue` = ?,`id` = ?,`minOrderDelivery` = ?,`minOrderPickup` = ?,`minOrderPost` = ?,`max_stamps` = ?,`smallOrderValue` = ?,`postType` = ?,`deliveryAddress` = ?,`pickupAddress` = ?,`emails` = ?,`phoneNumbers` = ?,`preorderDelivery` = ?,`preorderPickup` = ?,`prepTimeGap` = ?,`utimestamp` = ?,`venueId` = ?,`preorder_delivery_available_sameday` = ?,`preorder_delivery_available_nextdays` = ?,`preorder_pickup_available_sameday` = ?,`preorder_pickup_available_nextdays` = ?,`preorder_delivery_sameday_inadvance_hours` = ?,`preorder_delivery_min_gap_minutes` = ?,`preorder_pickup_sameday_inadvance_hours` = ?,`preorder_pickup_min_gap_minutes` = ?,`preorder_delivery_nextday_inadvance_days` = ?,`preorder_delivery_nextday_min_gap_days` = ?,`preorder_pickup_nextday_inadvance_days` = ?,`preorder_pickup_nextday_min_gap_days` = ?,`live` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedOnlineOrderingVenueSettings value) {
        // Placeholders 1 to 44 are bound exactly as in the insert adapter's bind. The two methods
        // have to change together, or the update will write values into the wrong columns.
        final int _tmp;
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        final String _tmp_1 = __cachedOpeningHourListConvertor.toString(value.getAvailability());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        final String _tmp_2 = __cachedOpeningHourListConvertor.toString(value.getAvailabilityDelivery());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_2);
        }
        final String _tmp_3 = __cachedOpeningHourListConvertor.toString(value.getAvailabilityPickup());
        if (_tmp_3 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_3);
        }
        final String _tmp_4 = __cachedOpeningHourListConvertor.toString(value.getAvailabilityPost());
        if (_tmp_4 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_4);
        }
        final String _tmp_5 = __cachedPrepTimeConvertor.toString(value.getPrepTime());
        if (_tmp_5 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_5);
        }
        final int _tmp_6;
        _tmp_6 = value.getBusyMode() ? 1 : 0;
        stmt.bindLong(7, _tmp_6);
        stmt.bindLong(8, value.getBusyModeMinutes());
        final int _tmp_7;
        _tmp_7 = value.getAvailableDelivery() ? 1 : 0;
        stmt.bindLong(9, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getAvailablePickup() ? 1 : 0;
        stmt.bindLong(10, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getAvailablePost() ? 1 : 0;
        stmt.bindLong(11, _tmp_9);
        stmt.bindDouble(12, value.getDeliveryRadius());
        stmt.bindLong(13, value.getDeliveryType());
        stmt.bindLong(14, value.getFormulaStampNumber());
        if (value.getFormulaValue() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFormulaValue());
        }
        stmt.bindLong(16, value.getId());
        if (value.getMinOrderDelivery() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMinOrderDelivery());
        }
        if (value.getMinOrderPickup() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMinOrderPickup());
        }
        if (value.getMinOrderPost() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMinOrderPost());
        }
        stmt.bindLong(20, value.getMaxStamps());
        if (value.getSmallOrderValue() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSmallOrderValue());
        }
        stmt.bindLong(22, value.getPostType());
        final String _tmp_10 = __cachedOnlineOrderingVenueAddressConvertor.toString(value.getDeliveryAddress());
        if (_tmp_10 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_10);
        }
        final String _tmp_11 = __cachedOnlineOrderingVenueAddressConvertor.toString(value.getPickupAddress());
        if (_tmp_11 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_11);
        }
        final String _tmp_12 = __stringListConverter.toString(value.getEmails());
        if (_tmp_12 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_12);
        }
        final String _tmp_13 = __stringListConverter.toString(value.getPhoneNumbers());
        if (_tmp_13 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_13);
        }
        final String _tmp_14 = __cachedOnlineOrderPreorderItemConvertor.toString(value.getPreorderDelivery());
        if (_tmp_14 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_14);
        }
        final String _tmp_15 = __cachedOnlineOrderPreorderItemConvertor.toString(value.getPreorderPickup());
        if (_tmp_15 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_15);
        }
        final String _tmp_16 = __cachedOnlineOrderPreorderItemConvertor.toString(value.getPrepTimeGap());
        if (_tmp_16 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_16);
        }
        if (value.getUtimestamp() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getUtimestamp());
        }
        stmt.bindLong(31, value.getVenueId());
        final int _tmp_17;
        _tmp_17 = value.getPreorderDeliveryAvailableSameday() ? 1 : 0;
        stmt.bindLong(32, _tmp_17);
        final int _tmp_18;
        _tmp_18 = value.getPreorderDeliveryAvailableNextdays() ? 1 : 0;
        stmt.bindLong(33, _tmp_18);
        final int _tmp_19;
        _tmp_19 = value.getPreorderPickupAvailableSameday() ? 1 : 0;
        stmt.bindLong(34, _tmp_19);
        final int _tmp_20;
        _tmp_20 = value.getPreorderPickupAvailableNextdays() ? 1 : 0;
        stmt.bindLong(35, _tmp_20);
        stmt.bindLong(36, value.getPreorderDeliverySamedayInadvanceHours());
        stmt.bindLong(37, value.getPreorderDeliveryMinGapMinutes());
        stmt.bindLong(38, value.getPreorderPickupSamedayInadvanceHours());
        stmt.bindLong(39, value.getPreorderPickupMinGapMinutes());
        stmt.bindLong(40, value.getPreorderDeliveryNextdayInadvanceDays());
        stmt.bindLong(41, value.getPreorderDeliveryNextdayMinGapDays());
        stmt.bindLong(42, value.getPreorderPickupNextdayInadvanceDays());
        stmt.bindLong(43, value.getPreorderPickupNextdayMinGapDays());
        final int _tmp_21;
        _tmp_21 = value.getLive() ? 1 : 0;
        stmt.bindLong(44, _tmp_21);
        // Placeholder 45 is the WHERE id. Since it is the same value bound at 16, the row keeps
        // its key: an entity with id 7 becomes SET ..., id = 7, ... WHERE id = 7.
        stmt.bindLong(45, value.getId());
      }
    };
    // Table-wide delete statement. It binds no arguments, so the SharedSQLiteStatement can be
    // acquired and executed without any binding step.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the settings table goes, live or not; the venues and
        // loyalty_schemes tables are not touched.
        final String _query = "DELETE FROM online_ordering_venue_settings";
        return _query;
      }
    };
  }

  // CoroutinesRoom.execute with true runs the callable on Room's transaction executor and suspends
  // the caller until it finishes. Unit is returned because the Kotlin signature of this method
  // returns nothing.
  @Override
  public Object insert(final CachedOnlineOrderingVenueSettings obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is only reached when insert did not throw. endTransaction in
        // finally then commits, or rolls back if the flag was never set, and the exception still
        // reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedOnlineOrderingVenueSettings.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // All elements are inserted inside one transaction, so an exception on any element rolls back
  // the ones written before it. An empty array inserts nothing and commits an empty transaction.
  @Override
  public Object insert(final CachedOnlineOrderingVenueSettings[] obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedOnlineOrderingVenueSettings.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same transaction pattern as insert, but it returns the rowid SQLite assigns to the written
  // row, boxed as Long for the suspending caller.
  @Override
  public Object insertWithReturnId(final CachedOnlineOrderingVenueSettings obj,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // With INSERT OR REPLACE, a row that replaced an older one gets a new rowid here, not
          // the old row's rowid.
          final long _result = __insertionAdapterOfCachedOnlineOrderingVenueSettings.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // handle() returns the number of rows removed, which is dropped here. Deleting an entity whose
  // id is not stored succeeds silently.
  @Override
  public Object delete(final CachedOnlineOrderingVenueSettings obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The delete runs inside an explicit transaction even though it is a single statement,
          // so it follows the same commit or rollback rule as the other writes.
          __deletionAdapterOfCachedOnlineOrderingVenueSettings.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // An entity whose id matches no row leaves the table unchanged without error. A constraint
  // violation under OR ABORT throws, setTransactionSuccessful is skipped, and the transaction
  // rolls back.
  @Override
  public Object update(final CachedOnlineOrderingVenueSettings obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCachedOnlineOrderingVenueSettings.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Unlike the other writes, this method is blocking and not suspending, so it runs on the
  // caller's thread. Room's beginTransaction rejects the main thread unless the database was built
  // to allow main-thread queries.
  @Override
  public void deleteAll() {
    // Throws IllegalStateException if called while a suspending Room transaction is open, because
    // a blocking transaction started from there could wait on the transaction thread forever.
    __db.assertNotSuspendingTransaction();
    // The acquired statement is released in finally after endTransaction, so it goes back for
    // reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows that this call returns is not used; emptying an already empty
      // table succeeds.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns a Flow that emits the whole table as a list, then a new list each time the settings
  // table is written. An empty table gives an empty list, not null.
  @Override
  public Flow<List<CachedOnlineOrderingVenueSettings>> getAll() {
    final String _sql = "SELECT * FROM online_ordering_venue_settings";
    // The query is acquired once when getAll is called and reused on every re-run of the Flow, so
    // it must stay alive until the finalize below releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query runs outside a transaction. Only the settings table is observed, which
    // covers every table this SELECT reads.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"online_ordering_venue_settings"}, new Callable<List<CachedOnlineOrderingVenueSettings>>() {
      @Override
      public List<CachedOnlineOrderingVenueSettings> call() throws Exception {
        // The two arguments after the statement ask for a cursor that is neither copied nor tied
        // to a cancellation signal; it is closed in finally after all rows are read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Because the query is SELECT *, columns are found by name rather than position.
          // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks any of these
          // 44 names.
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
          final int _cursorIndexOfAvailabilityDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilityDelivery");
          final int _cursorIndexOfAvailabilityPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilityPickup");
          final int _cursorIndexOfAvailabilityPost = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilityPost");
          final int _cursorIndexOfPrepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "prepTime");
          final int _cursorIndexOfBusyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "busyMode");
          final int _cursorIndexOfBusyModeMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "busyModeMinutes");
          final int _cursorIndexOfAvailableDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "availableDelivery");
          final int _cursorIndexOfAvailablePickup = CursorUtil.getColumnIndexOrThrow(_cursor, "availablePickup");
          final int _cursorIndexOfAvailablePost = CursorUtil.getColumnIndexOrThrow(_cursor, "availablePost");
          final int _cursorIndexOfDeliveryRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryRadius");
          final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryType");
          final int _cursorIndexOfFormulaStampNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "formulaStampNumber");
          final int _cursorIndexOfFormulaValue = CursorUtil.getColumnIndexOrThrow(_cursor, "formulaValue");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMinOrderDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "minOrderDelivery");
          final int _cursorIndexOfMinOrderPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "minOrderPickup");
          final int _cursorIndexOfMinOrderPost = CursorUtil.getColumnIndexOrThrow(_cursor, "minOrderPost");
          final int _cursorIndexOfMaxStamps = CursorUtil.getColumnIndexOrThrow(_cursor, "max_stamps");
          final int _cursorIndexOfSmallOrderValue = CursorUtil.getColumnIndexOrThrow(_cursor, "smallOrderValue");
          final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(_cursor, "postType");
          final int _cursorIndexOfDeliveryAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAddress");
          final int _cursorIndexOfPickupAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupAddress");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
          final int _cursorIndexOfPhoneNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumbers");
          final int _cursorIndexOfPreorderDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "preorderDelivery");
          final int _cursorIndexOfPreorderPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "preorderPickup");
          final int _cursorIndexOfPrepTimeGap = CursorUtil.getColumnIndexOrThrow(_cursor, "prepTimeGap");
          final int _cursorIndexOfUtimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "utimestamp");
          final int _cursorIndexOfVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "venueId");
          final int _cursorIndexOfPreorderDeliveryAvailableSameday = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_delivery_available_sameday");
          final int _cursorIndexOfPreorderDeliveryAvailableNextdays = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_delivery_available_nextdays");
          final int _cursorIndexOfPreorderPickupAvailableSameday = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_pickup_available_sameday");
          final int _cursorIndexOfPreorderPickupAvailableNextdays = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_pickup_available_nextdays");
          final int _cursorIndexOfPreorderDeliverySamedayInadvanceHours = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_delivery_sameday_inadvance_hours");
          final int _cursorIndexOfPreorderDeliveryMinGapMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_delivery_min_gap_minutes");
          final int _cursorIndexOfPreorderPickupSamedayInadvanceHours = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_pickup_sameday_inadvance_hours");
          final int _cursorIndexOfPreorderPickupMinGapMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_pickup_min_gap_minutes");
          final int _cursorIndexOfPreorderDeliveryNextdayInadvanceDays = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_delivery_nextday_inadvance_days");
          final int _cursorIndexOfPreorderDeliveryNextdayMinGapDays = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_delivery_nextday_min_gap_days");
          final int _cursorIndexOfPreorderPickupNextdayInadvanceDays = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_pickup_nextday_inadvance_days");
          final int _cursorIndexOfPreorderPickupNextdayMinGapDays = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder_pickup_nextday_min_gap_days");
          final int _cursorIndexOfLive = CursorUtil.getColumnIndexOrThrow(_cursor, "live");
          // The list is sized to the row count up front, so it is not resized while the rows are
          // read.
          final List<CachedOnlineOrderingVenueSettings> _result = new ArrayList<CachedOnlineOrderingVenueSettings>(_cursor.getCount());
          // Each row becomes one entity; moveToNext returns false at once on an empty cursor,
          // leaving the list empty.
          while (_cursor.moveToNext()) {
            final CachedOnlineOrderingVenueSettings _item;
            final boolean _tmpActive;
            final int _tmp;
            // getInt then != 0 turns the stored 1 or 0 back into a boolean, mirroring the ? 1 : 0
            // in bind.
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final CachedOnlineOrderingAvailability _tmpAvailability;
            final String _tmp_1;
            // The isNull check comes before getString so a NULL column reaches the converter as a
            // Java null.
            if (_cursor.isNull(_cursorIndexOfAvailability)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAvailability);
            }
            _tmpAvailability = __cachedOpeningHourListConvertor.fromString(_tmp_1);
            final CachedOnlineOrderingAvailability _tmpAvailabilityDelivery;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAvailabilityDelivery)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAvailabilityDelivery);
            }
            _tmpAvailabilityDelivery = __cachedOpeningHourListConvertor.fromString(_tmp_2);
            final CachedOnlineOrderingAvailability _tmpAvailabilityPickup;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAvailabilityPickup)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAvailabilityPickup);
            }
            _tmpAvailabilityPickup = __cachedOpeningHourListConvertor.fromString(_tmp_3);
            final CachedOnlineOrderingAvailability _tmpAvailabilityPost;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAvailabilityPost)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAvailabilityPost);
            }
            _tmpAvailabilityPost = __cachedOpeningHourListConvertor.fromString(_tmp_4);
            final CachedPrepTime _tmpPrepTime;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPrepTime)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPrepTime);
            }
            _tmpPrepTime = __cachedPrepTimeConvertor.fromString(_tmp_5);
            final boolean _tmpBusyMode;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfBusyMode);
            _tmpBusyMode = _tmp_6 != 0;
            final int _tmpBusyModeMinutes;
            _tmpBusyModeMinutes = _cursor.getInt(_cursorIndexOfBusyModeMinutes);
            final boolean _tmpAvailableDelivery;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfAvailableDelivery);
            _tmpAvailableDelivery = _tmp_7 != 0;
            final boolean _tmpAvailablePickup;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfAvailablePickup);
            _tmpAvailablePickup = _tmp_8 != 0;
            final boolean _tmpAvailablePost;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfAvailablePost);
            _tmpAvailablePost = _tmp_9 != 0;
            final double _tmpDeliveryRadius;
            _tmpDeliveryRadius = _cursor.getDouble(_cursorIndexOfDeliveryRadius);
            final int _tmpDeliveryType;
            _tmpDeliveryType = _cursor.getInt(_cursorIndexOfDeliveryType);
            final int _tmpFormulaStampNumber;
            _tmpFormulaStampNumber = _cursor.getInt(_cursorIndexOfFormulaStampNumber);
            final String _tmpFormulaValue;
            // Plain text columns such as formulaValue need no converter, only the same NULL guard.
            if (_cursor.isNull(_cursorIndexOfFormulaValue)) {
              _tmpFormulaValue = null;
            } else {
              _tmpFormulaValue = _cursor.getString(_cursorIndexOfFormulaValue);
            }
            final int _tmpId;
            // id is read with getInt, so stored ids must fit in an int even though bind writes
            // them with bindLong.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpMinOrderDelivery;
            if (_cursor.isNull(_cursorIndexOfMinOrderDelivery)) {
              _tmpMinOrderDelivery = null;
            } else {
              _tmpMinOrderDelivery = _cursor.getString(_cursorIndexOfMinOrderDelivery);
            }
            final String _tmpMinOrderPickup;
            if (_cursor.isNull(_cursorIndexOfMinOrderPickup)) {
              _tmpMinOrderPickup = null;
            } else {
              _tmpMinOrderPickup = _cursor.getString(_cursorIndexOfMinOrderPickup);
            }
            final String _tmpMinOrderPost;
            if (_cursor.isNull(_cursorIndexOfMinOrderPost)) {
              _tmpMinOrderPost = null;
            } else {
              _tmpMinOrderPost = _cursor.getString(_cursorIndexOfMinOrderPost);
            }
            final int _tmpMaxStamps;
            _tmpMaxStamps = _cursor.getInt(_cursorIndexOfMaxStamps);
            final String _tmpSmallOrderValue;
            if (_cursor.isNull(_cursorIndexOfSmallOrderValue)) {
              _tmpSmallOrderValue = null;
            } else {
              _tmpSmallOrderValue = _cursor.getString(_cursorIndexOfSmallOrderValue);
            }
            final int _tmpPostType;
            _tmpPostType = _cursor.getInt(_cursorIndexOfPostType);
            final CachedOnlineOrderingVenueAddress _tmpDeliveryAddress;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfDeliveryAddress)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfDeliveryAddress);
            }
            _tmpDeliveryAddress = __cachedOnlineOrderingVenueAddressConvertor.fromString(_tmp_10);
            final CachedOnlineOrderingVenueAddress _tmpPickupAddress;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfPickupAddress)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfPickupAddress);
            }
            _tmpPickupAddress = __cachedOnlineOrderingVenueAddressConvertor.fromString(_tmp_11);
            final List<String> _tmpEmails;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfEmails)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfEmails);
            }
            _tmpEmails = __stringListConverter.fromString(_tmp_12);
            final List<String> _tmpPhoneNumbers;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfPhoneNumbers)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfPhoneNumbers);
            }
            _tmpPhoneNumbers = __stringListConverter.fromString(_tmp_13);
            final CachedOnlineOrderingPreorderTime _tmpPreorderDelivery;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfPreorderDelivery)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfPreorderDelivery);
            }
            _tmpPreorderDelivery = __cachedOnlineOrderPreorderItemConvertor.fromString(_tmp_14);
            final CachedOnlineOrderingPreorderTime _tmpPreorderPickup;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfPreorderPickup)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfPreorderPickup);
            }
            _tmpPreorderPickup = __cachedOnlineOrderPreorderItemConvertor.fromString(_tmp_15);
            final CachedOnlineOrderingPreorderTime _tmpPrepTimeGap;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfPrepTimeGap)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfPrepTimeGap);
            }
            _tmpPrepTimeGap = __cachedOnlineOrderPreorderItemConvertor.fromString(_tmp_16);
            final String _tmpUtimestamp;
            if (_cursor.isNull(_cursorIndexOfUtimestamp)) {
              _tmpUtimestamp = null;
            } else {
              _tmpUtimestamp = _cursor.getString(_cursorIndexOfUtimestamp);
            }
            final int _tmpVenueId;
            _tmpVenueId = _cursor.getInt(_cursorIndexOfVenueId);
            final boolean _tmpPreorderDeliveryAvailableSameday;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfPreorderDeliveryAvailableSameday);
            _tmpPreorderDeliveryAvailableSameday = _tmp_17 != 0;
            final boolean _tmpPreorderDeliveryAvailableNextdays;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfPreorderDeliveryAvailableNextdays);
            _tmpPreorderDeliveryAvailableNextdays = _tmp_18 != 0;
            final boolean _tmpPreorderPickupAvailableSameday;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfPreorderPickupAvailableSameday);
            _tmpPreorderPickupAvailableSameday = _tmp_19 != 0;
            final boolean _tmpPreorderPickupAvailableNextdays;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfPreorderPickupAvailableNextdays);
            _tmpPreorderPickupAvailableNextdays = _tmp_20 != 0;
            final int _tmpPreorderDeliverySamedayInadvanceHours;
            _tmpPreorderDeliverySamedayInadvanceHours = _cursor.getInt(_cursorIndexOfPreorderDeliverySamedayInadvanceHours);
            final int _tmpPreorderDeliveryMinGapMinutes;
            _tmpPreorderDeliveryMinGapMinutes = _cursor.getInt(_cursorIndexOfPreorderDeliveryMinGapMinutes);
            final int _tmpPreorderPickupSamedayInadvanceHours;
            _tmpPreorderPickupSamedayInadvanceHours = _cursor.getInt(_cursorIndexOfPreorderPickupSamedayInadvanceHours);
            final int _tmpPreorderPickupMinGapMinutes;
            _tmpPreorderPickupMinGapMinutes = _cursor.getInt(_cursorIndexOfPreorderPickupMinGapMinutes);
            final int _tmpPreorderDeliveryNextdayInadvanceDays;
            _tmpPreorderDeliveryNextdayInadvanceDays = _cursor.getInt(_cursorIndexOfPreorderDeliveryNextdayInadvanceDays);
            final int _tmpPreorderDeliveryNextdayMinGapDays;
            _tmpPreorderDeliveryNextdayMinGapDays = _cursor.getInt(_cursorIndexOfPreorderDeliveryNextdayMinGapDays);
            final int _tmpPreorderPickupNextdayInadvanceDays;
            _tmpPreorderPickupNextdayInadvanceDays = _cursor.getInt(_cursorIndexOfPreorderPickupNextdayInadvanceDays);
            final int _tmpPreorderPickupNextdayMinGapDays;
            _tmpPreorderPickupNextdayMinGapDays = _cursor.getInt(_cursorIndexOfPreorderPickupNextdayMinGapDays);
            final boolean _tmpLive;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfLive);
            _tmpLive = _tmp_21 != 0;
            // The entity constructor takes its 44 values in the same order as the column list
            // above, and the arguments are passed by position, so an order change on either side
            // swaps values of the same type silently.
            _item = new CachedOnlineOrderingVenueSettings(_tmpActive,_tmpAvailability,_tmpAvailabilityDelivery,_tmpAvailabilityPickup,_tmpAvailabilityPost,_tmpPrepTime,_tmpBusyMode,_tmpBusyModeMinutes,_tmpAvailableDelivery,_tmpAvailablePickup,_tmpAvailablePost,_tmpDeliveryRadius,_tmpDeliveryType,_tmpFormulaStampNumber,_tmpFormulaValue,_tmpId,_tmpMinOrderDelivery,_tmpMinOrderPickup,_tmpMinOrderPost,_tmpMaxStamps,_tmpSmallOrderValue,_tmpPostType,_tmpDeliveryAddress,_tmpPickupAddress,_tmpEmails,_tmpPhoneNumbers,_tmpPreorderDelivery,_tmpPreorderPickup,_tmpPrepTimeGap,_tmpUtimestamp,_tmpVenueId,_tmpPreorderDeliveryAvailableSameday,_tmpPreorderDeliveryAvailableNextdays,_tmpPreorderPickupAvailableSameday,_tmpPreorderPickupAvailableNextdays,_tmpPreorderDeliverySamedayInadvanceHours,_tmpPreorderDeliveryMinGapMinutes,_tmpPreorderPickupSamedayInadvanceHours,_tmpPreorderPickupMinGapMinutes,_tmpPreorderDeliveryNextdayInadvanceDays,_tmpPreorderDeliveryNextdayMinGapDays,_tmpPreorderPickupNextdayInadvanceDays,_tmpPreorderPickupNextdayMinGapDays,_tmpLive);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object belongs to the Flow for its whole life, so it cannot be released after
      // each run. Instead it is returned to Room's pool when this Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of one value: the greatest utimestamp in the table, or null if the table is
  // empty.
  @Override
  public String getUTimestamp() {
    // SQLite sorts NULL below every other value, so DESC puts NULL rows last and a NULL only comes
    // back when no row has a non-NULL utimestamp.
    final String _sql = "SELECT utimestamp FROM online_ordering_venue_settings ORDER BY utimestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // moveToFirst is false on an empty table, giving null without reading any column.
      if (_cursor.moveToFirst()) {
        // Index 0 is safe here because the SELECT names only the utimestamp column.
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
      // A one-shot query can release its statement as soon as the cursor is closed, unlike the
      // Flow queries that hold theirs until finalize.
      _cursor.close();
      _statement.release();
    }
  }

  // Emits the live venues matching a name search and a category, joined with their venue and
  // loyalty scheme data, and re-emits whenever any of the three tables changes.
  @Override
  public Flow<List<OnlineOrderingVenues>> getOnlineOrderingVenues(final String search,
      final String category) {
    // Both joins are inner joins, so a settings row without a matching venue, or a venue without a
    // matching loyalty scheme, never appears. An empty search or category switches its filter off
    // because length of an empty string is 0; a null one makes both length and LIKE NULL, so no
    // row passes. Example: search "caf" becomes '%CAF%' and matches a venue named "Cafe Uno".
    // Category is a substring test on the stored categories text, and % or _ in either argument
    // act as wildcards.
    final String _sql = "SELECT venue_settings.deliveryRadius AS deliveryRadius,venue_settings.availability as availability,venue_settings.availabilityDelivery as availabilityDelivery,venue_settings.availabilityPickup as availabilityPickup,venue_settings.availabilityPost as availabilityPost,venue_settings.availableDelivery as availableDelivery,venue_settings.availablePickup as availablePickup,venue_settings.availablePost as availablePost,venue_settings.formulaStampNumber as formulaStampNumber,venue_settings.formulaValue as formulaValue,venue_settings.deliveryType as deliveryType,venue_settings.id as id,venue_settings.minOrderDelivery as minOrderDelivery,venue_settings.minOrderPickup as minOrderPickup,venue_settings.minOrderPost as minOrderPost,venue_settings.smallOrderValue as smallOrderValue,venue_settings.preorderDelivery as preorderDelivery,venue_settings.preorderPickup as preorderPickup,venue_settings.deliveryAddress as deliveryAddress,venue_settings.pickupAddress as pickupAddress,venue_settings.emails as emails,venue_settings.max_stamps as maxStamps,venue_settings.phoneNumbers as phoneNumbers,venues.name as venueName,venues.image as venueImage,venues.id as venueID,venues.latitude as venueLat,venues.longitude as venueLon,venues.categories as venueCategories,venues.loyaltySchemeId as loyaltySchemeId,venues.street as venueAddress,venue_settings.prepTime as prepTime,venue_settings.busyMode as busyMode,venue_settings.busyModeMinutes as busyModeMinutes,venue_settings.preorder_delivery_nextday_inadvance_days as preorderDeliveryNextdayInadvanceDays, venue_settings.preorder_delivery_nextday_min_gap_days as preorderDeliveryNextdayMinGapDays,venue_settings.preorder_pickup_nextday_inadvance_days as preorderPickupNextdayInadvanceDays,venue_settings.preorder_pickup_nextday_min_gap_days as preorderPickupNextdayMinGapDays,venue_settings.preorder_delivery_available_sameday as preorderDeliveryAvailableSameday,venue_settings.preorder_delivery_available_nextdays as preorderDeliveryAvailableNextdays,venue_settings.preorder_pickup_available_sameday as preorderPickupAvailableSameday,venue_settings.preorder_pickup_available_nextdays as preorderPickupAvailableNextdays,venue_settings.preorder_delivery_sameday_inadvance_hours as preorderDeliverySamedayInadvanceHours,venue_settings.preorder_delivery_min_gap_minutes as preorderDeliveryMinGapMinutes,venue_settings.preorder_pickup_sameday_inadvance_hours as preorderPickupSamedayInadvanceHours,venue_settings.preorder_pickup_min_gap_minutes as preorderPickupMinGapMinutes,venue_settings.live as live,loyalty_schemes.logo as loyaltySchemeLogo FROM online_ordering_venue_settings AS venue_settings JOIN venues on venues.id = venue_settings.venueId  JOIN loyalty_schemes on loyalty_schemes.id = venues.loyaltySchemeID  WHERE (length(?) == 0 OR UPPER(venues.name) LIKE '%' || UPPER(?)  || '%') AND (length(?) == 0 OR venues.categories LIKE '%' || ? || '%') AND venue_settings.live = 1";
    // Four placeholders because search and category each appear twice in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // search is bound at both 1 and 2, once for the length test and once for the LIKE pattern.
    // Both must carry the same value, or the empty check and the match would disagree.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // category fills placeholders 3 and 4 in the same way as search fills 1 and 2.
    _argIndex = 3;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    _argIndex = 4;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    // All three joined tables are observed. An edit to a venue's name or a loyalty scheme's logo
    // therefore re-runs the query just as a settings change does.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"online_ordering_venue_settings","venues","loyalty_schemes"}, new Callable<List<OnlineOrderingVenues>>() {
      @Override
      public List<OnlineOrderingVenues> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<OnlineOrderingVenues> _result = new ArrayList<OnlineOrderingVenues>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OnlineOrderingVenues _item;
            final double _tmpDeliveryRadius;
            // Columns are read by position, which follows the order of the SELECT list. Reordering
            // that list without moving every index here would decode the wrong columns, for
            // example reading a text column as a double.
            _tmpDeliveryRadius = _cursor.getDouble(0);
            final CachedOnlineOrderingAvailability _tmpAvailability;
            final String _tmp;
            if (_cursor.isNull(1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(1);
            }
            _tmpAvailability = __cachedOpeningHourListConvertor.fromString(_tmp);
            final CachedOnlineOrderingAvailability _tmpAvailabilityDelivery;
            final String _tmp_1;
            if (_cursor.isNull(2)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(2);
            }
            _tmpAvailabilityDelivery = __cachedOpeningHourListConvertor.fromString(_tmp_1);
            final CachedOnlineOrderingAvailability _tmpAvailabilityPickup;
            final String _tmp_2;
            if (_cursor.isNull(3)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(3);
            }
            _tmpAvailabilityPickup = __cachedOpeningHourListConvertor.fromString(_tmp_2);
            final CachedOnlineOrderingAvailability _tmpAvailabilityPost;
            final String _tmp_3;
            if (_cursor.isNull(4)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(4);
            }
            _tmpAvailabilityPost = __cachedOpeningHourListConvertor.fromString(_tmp_3);
            final boolean _tmpAvailableDelivery;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(5);
            _tmpAvailableDelivery = _tmp_4 != 0;
            final boolean _tmpAvailablePickup;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(6);
            _tmpAvailablePickup = _tmp_5 != 0;
            final boolean _tmpAvailablePost;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(7);
            _tmpAvailablePost = _tmp_6 != 0;
            final int _tmpFormulaStampNumber;
            _tmpFormulaStampNumber = _cursor.getInt(8);
            final double _tmpFormulaValue;
            // formulaValue is text in the settings table but a double here; getDouble yields
            // SQLite's numeric conversion of the stored text.
            _tmpFormulaValue = _cursor.getDouble(9);
            final int _tmpDeliveryType;
            // In this query deliveryType is at position 10. It sits at 21 in
            // getOnlineOrderingVenue and at 20 in getOnlineOrderingVenuesWithSchemeId, so each
            // method's indices belong to its own SELECT only.
            _tmpDeliveryType = _cursor.getInt(10);
            final int _tmpId;
            _tmpId = _cursor.getInt(11);
            final String _tmpMinOrderDelivery;
            if (_cursor.isNull(12)) {
              _tmpMinOrderDelivery = null;
            } else {
              _tmpMinOrderDelivery = _cursor.getString(12);
            }
            final String _tmpMinOrderPickup;
            if (_cursor.isNull(13)) {
              _tmpMinOrderPickup = null;
            } else {
              _tmpMinOrderPickup = _cursor.getString(13);
            }
            final String _tmpMinOrderPost;
            if (_cursor.isNull(14)) {
              _tmpMinOrderPost = null;
            } else {
              _tmpMinOrderPost = _cursor.getString(14);
            }
            final String _tmpSmallOrderValue;
            if (_cursor.isNull(15)) {
              _tmpSmallOrderValue = null;
            } else {
              _tmpSmallOrderValue = _cursor.getString(15);
            }
            final CachedOnlineOrderingPreorderTime _tmpPreorderDelivery;
            final String _tmp_7;
            if (_cursor.isNull(16)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(16);
            }
            _tmpPreorderDelivery = __cachedOnlineOrderPreorderItemConvertor.fromString(_tmp_7);
            final CachedOnlineOrderingPreorderTime _tmpPreorderPickup;
            final String _tmp_8;
            if (_cursor.isNull(17)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(17);
            }
            _tmpPreorderPickup = __cachedOnlineOrderPreorderItemConvertor.fromString(_tmp_8);
            final CachedOnlineOrderingVenueAddress _tmpDeliveryAddress;
            final String _tmp_9;
            if (_cursor.isNull(18)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(18);
            }
            _tmpDeliveryAddress = __cachedOnlineOrderingVenueAddressConvertor.fromString(_tmp_9);
            final CachedOnlineOrderingVenueAddress _tmpPickupAddress;
            final String _tmp_10;
            if (_cursor.isNull(19)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(19);
            }
            _tmpPickupAddress = __cachedOnlineOrderingVenueAddressConvertor.fromString(_tmp_10);
            final List<String> _tmpEmails;
            final String _tmp_11;
            if (_cursor.isNull(20)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(20);
            }
            _tmpEmails = __stringListConverter.fromString(_tmp_11);
            final int _tmpMaxStamps;
            // maxStamps comes from the max_stamps column via its alias and is at 21 in this query.
            _tmpMaxStamps = _cursor.getInt(21);
            final List<String> _tmpPhoneNumbers;
            final String _tmp_12;
            if (_cursor.isNull(22)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(22);
            }
            _tmpPhoneNumbers = __stringListConverter.fromString(_tmp_12);
            final String _tmpVenueName;
            if (_cursor.isNull(23)) {
              _tmpVenueName = null;
            } else {
              _tmpVenueName = _cursor.getString(23);
            }
            final List<String> _tmpVenueImage;
            final String _tmp_13;
            if (_cursor.isNull(24)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(24);
            }
            // venues.image is parsed as a list of strings, so the venues table has to store it in
            // the string list converter's format.
            _tmpVenueImage = __stringListConverter.fromString(_tmp_13);
            final int _tmpVenueID;
            _tmpVenueID = _cursor.getInt(25);
            final double _tmpVenueLat;
            _tmpVenueLat = _cursor.getDouble(26);
            final double _tmpVenueLon;
            _tmpVenueLon = _cursor.getDouble(27);
            final List<String> _tmpVenueCategories;
            final String _tmp_14;
            if (_cursor.isNull(28)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(28);
            }
            // venues.categories is parsed with the same list converter. The SQL category filter,
            // by contrast, runs LIKE on the raw stored text, not on the parsed list.
            _tmpVenueCategories = __stringListConverter.fromString(_tmp_14);
            final int _tmpLoyaltySchemeId;
            // loyaltySchemeId comes from the venues row, which the join ties to
            // loyalty_schemes.id, so it equals the joined scheme's id.
            _tmpLoyaltySchemeId = _cursor.getInt(29);
            final String _tmpVenueAddress;
            if (_cursor.isNull(30)) {
              _tmpVenueAddress = null;
            } else {
              _tmpVenueAddress = _cursor.getString(30);
            }
            final CachedPrepTime _tmpPrepTime;
            final String _tmp_15;
            if (_cursor.isNull(31)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(31);
            }
            _tmpPrepTime = __cachedPrepTimeConvertor.fromString(_tmp_15);
            final boolean _tmpBusyMode;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(32);
            _tmpBusyMode = _tmp_16 != 0;
            final int _tmpBusyModeMinutes;
            _tmpBusyModeMinutes = _cursor.getInt(33);
            // This query lists the next-day limits at 34 to 37, before the same-day flags at 38 to
            // 45. The other two venue queries put those next-day limits last, at 42 to 45.
            final int _tmpPreorderDeliveryNextdayInadvanceDays;
            _tmpPreorderDeliveryNextdayInadvanceDays = _cursor.getInt(34);
            final int _tmpPreorderDeliveryNextdayMinGapDays;
            _tmpPreorderDeliveryNextdayMinGapDays = _cursor.getInt(35);
            final int _tmpPreorderPickupNextdayInadvanceDays;
            _tmpPreorderPickupNextdayInadvanceDays = _cursor.getInt(36);
            final int _tmpPreorderPickupNextdayMinGapDays;
            _tmpPreorderPickupNextdayMinGapDays = _cursor.getInt(37);
            final boolean _tmpPreorderDeliveryAvailableSameday;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(38);
            _tmpPreorderDeliveryAvailableSameday = _tmp_17 != 0;
            final boolean _tmpPreorderDeliveryAvailableNextdays;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(39);
            _tmpPreorderDeliveryAvailableNextdays = _tmp_18 != 0;
            final boolean _tmpPreorderPickupAvailableSameday;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(40);
            _tmpPreorderPickupAvailableSameday = _tmp_19 != 0;
            final boolean _tmpPreorderPickupAvailableNextdays;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(41);
            _tmpPreorderPickupAvailableNextdays = _tmp_20 != 0;
            final int _tmpPreorderDeliverySamedayInadvanceHours;
            _tmpPreorderDeliverySamedayInadvanceHours = _cursor.getInt(42);
            final int _tmpPreorderDeliveryMinGapMinutes;
            _tmpPreorderDeliveryMinGapMinutes = _cursor.getInt(43);
            final int _tmpPreorderPickupSamedayInadvanceHours;
            _tmpPreorderPickupSamedayInadvanceHours = _cursor.getInt(44);
            final int _tmpPreorderPickupMinGapMinutes;
            _tmpPreorderPickupMinGapMinutes = _cursor.getInt(45);
            final boolean _tmpLive;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(46);
            _tmpLive = _tmp_21 != 0;
            // The scheme logo is the only column taken from loyalty_schemes, and it is the last
            // one at position 47.
            final String _tmpLoyaltySchemeLogo;
            if (_cursor.isNull(47)) {
              _tmpLoyaltySchemeLogo = null;
            } else {
              _tmpLoyaltySchemeLogo = _cursor.getString(47);
            }
            // OnlineOrderingVenues takes its arguments in an order that differs from the cursor
            // order, for example deliveryType near the end. Each value must go to its matching
            // parameter, not follow the column position.
            _item = new OnlineOrderingVenues(_tmpDeliveryRadius,_tmpAvailability,_tmpAvailabilityDelivery,_tmpAvailabilityPickup,_tmpAvailabilityPost,_tmpAvailableDelivery,_tmpAvailablePickup,_tmpAvailablePost,_tmpFormulaStampNumber,_tmpFormulaValue,_tmpId,_tmpPrepTime,_tmpBusyMode,_tmpBusyModeMinutes,_tmpMinOrderDelivery,_tmpMinOrderPickup,_tmpMinOrderPost,_tmpSmallOrderValue,_tmpPreorderDelivery,_tmpPreorderPickup,_tmpDeliveryAddress,_tmpPickupAddress,_tmpEmails,_tmpPhoneNumbers,_tmpVenueName,_tmpVenueAddress,_tmpVenueImage,_tmpVenueID,_tmpVenueLat,_tmpVenueLon,_tmpVenueCategories,_tmpLoyaltySchemeId,_tmpLoyaltySchemeLogo,_tmpMaxStamps,_tmpPreorderDeliveryAvailableSameday,_tmpPreorderDeliveryAvailableNextdays,_tmpPreorderPickupAvailableSameday,_tmpPreorderPickupAvailableNextdays,_tmpPreorderDeliverySamedayInadvanceHours,_tmpPreorderDeliveryMinGapMinutes,_tmpPreorderPickupSamedayInadvanceHours,_tmpPreorderPickupMinGapMinutes,_tmpLive,_tmpDeliveryType,_tmpPreorderDeliveryNextdayInadvanceDays,_tmpPreorderDeliveryNextdayMinGapDays,_tmpPreorderPickupNextdayInadvanceDays,_tmpPreorderPickupNextdayMinGapDays);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query when the Flow's Callable is collected, as in getAll.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the live venue with this id, or null when there is none, and re-emits on any change to
  // the three joined tables.
  @Override
  public Flow<OnlineOrderingVenues> getOnlineOrderingVenue(final int venueId) {
    // The argument is matched against venues.id, not against the settings id. The result is
    // filtered by the same inner joins and live = 1 rule as the list query, so a venue without a
    // loyalty scheme or with live = 0 yields null.
    final String _sql = "SELECT venue_settings.deliveryRadius AS deliveryRadius,venue_settings.availability as availability,venue_settings.availabilityDelivery as availabilityDelivery,venue_settings.availabilityPickup as availabilityPickup,venue_settings.availabilityPost as availabilityPost,venue_settings.availableDelivery as availableDelivery,venue_settings.availablePickup as availablePickup,venue_settings.availablePost as availablePost,venue_settings.formulaStampNumber as formulaStampNumber,venue_settings.formulaValue as formulaValue,venue_settings.id as id,venue_settings.minOrderDelivery as minOrderDelivery,venue_settings.minOrderPickup as minOrderPickup,venue_settings.minOrderPost as minOrderPost,venue_settings.smallOrderValue as smallOrderValue,venue_settings.preorderDelivery as preorderDelivery,venue_settings.preorderPickup as preorderPickup,venue_settings.deliveryAddress as deliveryAddress,venue_settings.pickupAddress as pickupAddress,venue_settings.emails as emails,venue_settings.phoneNumbers as phoneNumbers,venue_settings.deliveryType as deliveryType,venues.name as venueName,venues.image as venueImage,venues.id as venueID,venues.latitude as venueLat,venues.longitude as venueLon,venues.categories as venueCategories,venue_settings.max_stamps as maxStamps,venues.loyaltySchemeId as loyaltySchemeId,venues.street as venueAddress,venue_settings.prepTime as prepTime,venue_settings.busyMode as busyMode,venue_settings.busyModeMinutes as busyModeMinutes,venue_settings.preorder_delivery_available_sameday as preorderDeliveryAvailableSameday,venue_settings.preorder_delivery_available_nextdays as preorderDeliveryAvailableNextdays,venue_settings.preorder_pickup_available_sameday as preorderPickupAvailableSameday,venue_settings.preorder_pickup_available_nextdays as preorderPickupAvailableNextdays,venue_settings.preorder_delivery_sameday_inadvance_hours as preorderDeliverySamedayInadvanceHours,venue_settings.preorder_delivery_min_gap_minutes as preorderDeliveryMinGapMinutes,venue_settings.preorder_pickup_sameday_inadvance_hours as preorderPickupSamedayInadvanceHours,venue_settings.preorder_pickup_min_gap_minutes as preorderPickupMinGapMinutes,venue_settings.preorder_delivery_nextday_inadvance_days as preorderDeliveryNextdayInadvanceDays,venue_settings.preorder_delivery_nextday_min_gap_days as preorderDeliveryNextdayMinGapDays,venue_settings.preorder_pickup_nextday_inadvance_days as preorderPickupNextdayInadvanceDays,venue_settings.preorder_pickup_nextday_min_gap_days as preorderPickupNextdayMinGapDays,venue_settings.live as live,loyalty_schemes.logo as loyaltySchemeLogo FROM online_ordering_venue_settings AS venue_settings JOIN venues on venues.id = venue_settings.venueId  JOIN loyalty_schemes on loyalty_schemes.id = venues.loyaltySchemeID  WHERE venues.id = ?  AND venue_settings.live = 1";
    // A single placeholder, filled with venueId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, venueId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"online_ordering_venue_settings","venues","loyalty_schemes"}, new Callable<OnlineOrderingVenues>() {
      @Override
      public OnlineOrderingVenues call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final OnlineOrderingVenues _result;
          // Only the first row is read; should several settings rows point to the same venue,
          // which one is used follows SQLite's row order.
          if (_cursor.moveToFirst()) {
            final double _tmpDeliveryRadius;
            _tmpDeliveryRadius = _cursor.getDouble(0);
            final CachedOnlineOrderingAvailability _tmpAvailability;
            final String _tmp;
            if (_cursor.isNull(1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(1);
            }
            _tmpAvailability = __cachedOpeningHourListConvertor.fromString(_tmp);
            final CachedOnlineOrderingAvailability _tmpAvailabilityDelivery;
            final String _tmp_1;
            if (_cursor.isNull(2)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(2);
            }
            _tmpAvailabilityDelivery = __cachedOpeningHourListConvertor.fromString(_tmp_1);
            final CachedOnlineOrderingAvailability _tmpAvailabilityPickup;
            final String _tmp_2;
            if (_cursor.isNull(3)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(3);
            }
            _tmpAvailabilityPickup = __cachedOpeningHourListConvertor.fromString(_tmp_2);
            final CachedOnlineOrderingAvailability _tmpAvailabilityPost;
            final String _tmp_3;
            if (_cursor.isNull(4)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(4);
            }
            _tmpAvailabilityPost = __cachedOpeningHourListConvertor.fromString(_tmp_3);
            final boolean _tmpAvailableDelivery;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(5);
            _tmpAvailableDelivery = _tmp_4 != 0;
            final boolean _tmpAvailablePickup;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(6);
            _tmpAvailablePickup = _tmp_5 != 0;
            final boolean _tmpAvailablePost;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(7);
            _tmpAvailablePost = _tmp_6 != 0;
            final int _tmpFormulaStampNumber;
            _tmpFormulaStampNumber = _cursor.getInt(8);
            final double _tmpFormulaValue;
            _tmpFormulaValue = _cursor.getDouble(9);
            final int _tmpId;
            // In this SELECT id comes right after formulaValue at position 10, because
            // deliveryType was moved further down the list.
            _tmpId = _cursor.getInt(10);
            final String _tmpMinOrderDelivery;
            if (_cursor.isNull(11)) {
              _tmpMinOrderDelivery = null;
            } else {
              _tmpMinOrderDelivery = _cursor.getString(11);
            }
            final String _tmpMinOrderPickup;
            if (_cursor.isNull(12)) {
              _tmpMinOrderPickup = null;
            } else {
              _tmpMinOrderPickup = _cursor.getString(12);
            }
            final String _tmpMinOrderPost;
            if (_cursor.isNull(13)) {
              _tmpMinOrderPost = null;
            } else {
              _tmpMinOrderPost = _cursor.getString(13);
            }
            final String _tmpSmallOrderValue;
            if (_cursor.isNull(14)) {
              _tmpSmallOrderValue = null;
            } else {
              _tmpSmallOrderValue = _cursor.getString(14);
            }
            final CachedOnlineOrderingPreorderTime _tmpPreorderDelivery;
            final String _tmp_7;
            if (_cursor.isNull(15)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(15);
            }
            _tmpPreorderDelivery = __cachedOnlineOrderPreorderItemConvertor.fromString(_tmp_7);
            final CachedOnlineOrderingPreorderTime _tmpPreorderPickup;
            final String _tmp_8;
            if (_cursor.isNull(16)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(16);
            }
            _tmpPreorderPickup = __cachedOnlineOrderPreorderItemConvertor.fromString(_tmp_8);
            final CachedOnlineOrderingVenueAddress _tmpDeliveryAddress;
            final String _tmp_9;
            if (_cursor.isNull(17)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(17);
            }
            _tmpDeliveryAddress = __cachedOnlineOrderingVenueAddressConvertor.fromString(_tmp_9);
            final CachedOnlineOrderingVenueAddress _tmpPickupAddress;
            final String _tmp_10;
            if (_cursor.isNull(18)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(18);
            }
            _tmpPickupAddress = __cachedOnlineOrderingVenueAddressConvertor.fromString(_tmp_10);
            final List<String> _tmpEmails;
            final String _tmp_11;
            if (_cursor.isNull(19)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(19);
            }
            _tmpEmails = __stringListConverter.fromString(_tmp_11);
            final List<String> _tmpPhoneNumbers;
            final String _tmp_12;
            if (_cursor.isNull(20)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(20);
            }
            _tmpPhoneNumbers = __stringListConverter.fromString(_tmp_12);
            final int _tmpDeliveryType;
            _tmpDeliveryType = _cursor.getInt(21);
            final String _tmpVenueName;
            if (_cursor.isNull(22)) {
              _tmpVenueName = null;
            } else {
              _tmpVenueName = _cursor.getString(22);
            }
            final List<String> _tmpVenueImage;
            final String _tmp_13;
            if (_cursor.isNull(23)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(23);
            }
            _tmpVenueImage = __stringListConverter.fromString(_tmp_13);
            final int _tmpVenueID;
            _tmpVenueID = _cursor.getInt(24);
            final double _tmpVenueLat;
            _tmpVenueLat = _cursor.getDouble(25);
            final double _tmpVenueLon;
            _tmpVenueLon = _cursor.getDouble(26);
            final List<String> _tmpVenueCategories;
            final String _tmp_14;
            if (_cursor.isNull(27)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(27);
            }
            _tmpVenueCategories = __stringListConverter.fromString(_tmp_14);
            final int _tmpMaxStamps;
            // maxStamps sits at 28 here, between the venue categories and loyaltySchemeId.
            _tmpMaxStamps = _cursor.getInt(28);
            final int _tmpLoyaltySchemeId;
            _tmpLoyaltySchemeId = _cursor.getInt(29);
            final String _tmpVenueAddress;
            if (_cursor.isNull(30)) {
              _tmpVenueAddress = null;
            } else {
              _tmpVenueAddress = _cursor.getString(30);
            }
            final CachedPrepTime _tmpPrepTime;
            final String _tmp_15;
            if (_cursor.isNull(31)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(31);
            }
            _tmpPrepTime = __cachedPrepTimeConvertor.fromString(_tmp_15);
            final boolean _tmpBusyMode;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(32);
            _tmpBusyMode = _tmp_16 != 0;
            final int _tmpBusyModeMinutes;
            _tmpBusyModeMinutes = _cursor.getInt(33);
            final boolean _tmpPreorderDeliveryAvailableSameday;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(34);
            _tmpPreorderDeliveryAvailableSameday = _tmp_17 != 0;
            final boolean _tmpPreorderDeliveryAvailableNextdays;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(35);
            _tmpPreorderDeliveryAvailableNextdays = _tmp_18 != 0;
            final boolean _tmpPreorderPickupAvailableSameday;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(36);
            _tmpPreorderPickupAvailableSameday = _tmp_19 != 0;
            final boolean _tmpPreorderPickupAvailableNextdays;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(37);
            _tmpPreorderPickupAvailableNextdays = _tmp_20 != 0;
            final int _tmpPreorderDeliverySamedayInadvanceHours;
            _tmpPreorderDeliverySamedayInadvanceHours = _cursor.getInt(38);
            final int _tmpPreorderDeliveryMinGapMinutes;
            _tmpPreorderDeliveryMinGapMinutes = _cursor.getInt(39);
            final int _tmpPreorderPickupSamedayInadvanceHours;
            _tmpPreorderPickupSamedayInadvanceHours = _cursor.getInt(40);
            final int _tmpPreorderPickupMinGapMinutes;
            _tmpPreorderPickupMinGapMinutes = _cursor.getInt(41);
            final int _tmpPreorderDeliveryNextdayInadvanceDays;
            _tmpPreorderDeliveryNextdayInadvanceDays = _cursor.getInt(42);
            final int _tmpPreorderDeliveryNextdayMinGapDays;
            _tmpPreorderDeliveryNextdayMinGapDays = _cursor.getInt(43);
            final int _tmpPreorderPickupNextdayInadvanceDays;
            _tmpPreorderPickupNextdayInadvanceDays = _cursor.getInt(44);
            final int _tmpPreorderPickupNextdayMinGapDays;
            _tmpPreorderPickupNextdayMinGapDays = _cursor.getInt(45);
            final boolean _tmpLive;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(46);
            _tmpLive = _tmp_21 != 0;
            final String _tmpLoyaltySchemeLogo;
            if (_cursor.isNull(47)) {
              _tmpLoyaltySchemeLogo = null;
            } else {
              _tmpLoyaltySchemeLogo = _cursor.getString(47);
            }
            _result = new OnlineOrderingVenues(_tmpDeliveryRadius,_tmpAvailability,_tmpAvailabilityDelivery,_tmpAvailabilityPickup,_tmpAvailabilityPost,_tmpAvailableDelivery,_tmpAvailablePickup,_tmpAvailablePost,_tmpFormulaStampNumber,_tmpFormulaValue,_tmpId,_tmpPrepTime,_tmpBusyMode,_tmpBusyModeMinutes,_tmpMinOrderDelivery,_tmpMinOrderPickup,_tmpMinOrderPost,_tmpSmallOrderValue,_tmpPreorderDelivery,_tmpPreorderPickup,_tmpDeliveryAddress,_tmpPickupAddress,_tmpEmails,_tmpPhoneNumbers,_tmpVenueName,_tmpVenueAddress,_tmpVenueImage,_tmpVenueID,_tmpVenueLat,_tmpVenueLon,_tmpVenueCategories,_tmpLoyaltySchemeId,_tmpLoyaltySchemeLogo,_tmpMaxStamps,_tmpPreorderDeliveryAvailableSameday,_tmpPreorderDeliveryAvailableNextdays,_tmpPreorderPickupAvailableSameday,_tmpPreorderPickupAvailableNextdays,_tmpPreorderDeliverySamedayInadvanceHours,_tmpPreorderDeliveryMinGapMinutes,_tmpPreorderPickupSamedayInadvanceHours,_tmpPreorderPickupMinGapMinutes,_tmpLive,_tmpDeliveryType,_tmpPreorderDeliveryNextdayInadvanceDays,_tmpPreorderDeliveryNextdayMinGapDays,_tmpPreorderPickupNextdayInadvanceDays,_tmpPreorderPickupNextdayMinGapDays);
          } else {
            // No row means the Flow emits null for this venue, so collectors have to handle a null
            // value.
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

  // Same result shape as getOnlineOrderingVenues, limited to the venues of one loyalty scheme.
  @Override
  public Flow<List<OnlineOrderingVenues>> getOnlineOrderingVenuesWithSchemeId(
      final int loyaltySchemeId, final String search, final String category) {
    // The scheme id is compared first, so it takes placeholder 1 and search and category move to 2
    // to 5. Empty and null arguments behave as in getOnlineOrderingVenues: empty turns a filter
    // off, null returns no rows.
    final String _sql = "SELECT venue_settings.deliveryRadius AS deliveryRadius,venue_settings.availability as availability,venue_settings.availabilityDelivery as availabilityDelivery,venue_settings.availabilityPickup as availabilityPickup,venue_settings.availabilityPost as availabilityPost,venue_settings.availableDelivery as availableDelivery,venue_settings.availablePickup as availablePickup,venue_settings.availablePost as availablePost,venue_settings.formulaStampNumber as formulaStampNumber,venue_settings.formulaValue as formulaValue,venue_settings.id as id,venue_settings.minOrderDelivery as minOrderDelivery,venue_settings.minOrderPickup as minOrderPickup,venue_settings.minOrderPost as minOrderPost,venue_settings.smallOrderValue as smallOrderValue,venue_settings.preorderDelivery as preorderDelivery,venue_settings.preorderPickup as preorderPickup,venue_settings.deliveryAddress as deliveryAddress,venue_settings.pickupAddress as pickupAddress,venue_settings.emails as emails,venue_settings.deliveryType as deliveryType,venue_settings.phoneNumbers as phoneNumbers,venues.name as venueName,venues.image as venueImage,venues.id as venueID,venues.latitude as venueLat,venues.longitude as venueLon,venues.categories as venueCategories,venues.loyaltySchemeId as loyaltySchemeId,venues.street as venueAddress,venue_settings.max_stamps as maxStamps,venue_settings.prepTime as prepTime,venue_settings.busyMode as busyMode,venue_settings.busyModeMinutes as busyModeMinutes,venue_settings.preorder_delivery_available_sameday as preorderDeliveryAvailableSameday,venue_settings.preorder_delivery_available_nextdays as preorderDeliveryAvailableNextdays,venue_settings.preorder_pickup_available_sameday as preorderPickupAvailableSameday,venue_settings.preorder_pickup_available_nextdays as preorderPickupAvailableNextdays,venue_settings.preorder_delivery_sameday_inadvance_hours as preorderDeliverySamedayInadvanceHours,venue_settings.preorder_delivery_min_gap_minutes as preorderDeliveryMinGapMinutes,venue_settings.preorder_pickup_sameday_inadvance_hours as preorderPickupSamedayInadvanceHours,venue_settings.preorder_pickup_min_gap_minutes as preorderPickupMinGapMinutes,venue_settings.preorder_delivery_nextday_inadvance_days as preorderDeliveryNextdayInadvanceDays,venue_settings.preorder_delivery_nextday_min_gap_days as preorderDeliveryNextdayMinGapDays,venue_settings.preorder_pickup_nextday_inadvance_days as preorderPickupNextdayInadvanceDays,venue_settings.preorder_pickup_nextday_min_gap_days as preorderPickupNextdayMinGapDays,venue_settings.live as live,loyalty_schemes.logo as loyaltySchemeLogo FROM online_ordering_venue_settings AS venue_settings JOIN venues on venues.id = venue_settings.venueId  JOIN loyalty_schemes on loyalty_schemes.id = venues.loyaltySchemeID  WHERE ? = loyalty_schemes.id AND venue_settings.live = 1 AND (length(?) == 0 OR UPPER(venues.name) LIKE '%' || UPPER(?)  || '%') AND (length(?) == 0 OR venues.categories LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // bindLong fills the scheme placeholder; an id with no matching loyalty_schemes row yields an
    // empty list.
    _statement.bindLong(_argIndex, loyaltySchemeId);
    // search again fills two placeholders, 2 and 3, for its length test and its LIKE pattern.
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 3;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // category takes the last two placeholders, 4 and 5.
    _argIndex = 4;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    _argIndex = 5;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    // Observes the same three tables as the other venue queries, since its result depends on all
    // of them.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"online_ordering_venue_settings","venues","loyalty_schemes"}, new Callable<List<OnlineOrderingVenues>>() {
      @Override
      public List<OnlineOrderingVenues> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<OnlineOrderingVenues> _result = new ArrayList<OnlineOrderingVenues>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OnlineOrderingVenues _item;
            final double _tmpDeliveryRadius;
            _tmpDeliveryRadius = _cursor.getDouble(0);
            final CachedOnlineOrderingAvailability _tmpAvailability;
            final String _tmp;
            if (_cursor.isNull(1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(1);
            }
            _tmpAvailability = __cachedOpeningHourListConvertor.fromString(_tmp);
            final CachedOnlineOrderingAvailability _tmpAvailabilityDelivery;
            final String _tmp_1;
            if (_cursor.isNull(2)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(2);
            }
            _tmpAvailabilityDelivery = __cachedOpeningHourListConvertor.fromString(_tmp_1);
            final CachedOnlineOrderingAvailability _tmpAvailabilityPickup;
            final String _tmp_2;
            if (_cursor.isNull(3)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(3);
            }
            _tmpAvailabilityPickup = __cachedOpeningHourListConvertor.fromString(_tmp_2);
            final CachedOnlineOrderingAvailability _tmpAvailabilityPost;
            final String _tmp_3;
            if (_cursor.isNull(4)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(4);
            }
            _tmpAvailabilityPost = __cachedOpeningHourListConvertor.fromString(_tmp_3);
            final boolean _tmpAvailableDelivery;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(5);
            _tmpAvailableDelivery = _tmp_4 != 0;
            final boolean _tmpAvailablePickup;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(6);
            _tmpAvailablePickup = _tmp_5 != 0;
            final boolean _tmpAvailablePost;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(7);
            _tmpAvailablePost = _tmp_6 != 0;
            final int _tmpFormulaStampNumber;
            _tmpFormulaStampNumber = _cursor.getInt(8);
            final double _tmpFormulaValue;
            _tmpFormulaValue = _cursor.getDouble(9);
            final int _tmpId;
            _tmpId = _cursor.getInt(10);
            final String _tmpMinOrderDelivery;
            if (_cursor.isNull(11)) {
              _tmpMinOrderDelivery = null;
            } else {
              _tmpMinOrderDelivery = _cursor.getString(11);
            }
            final String _tmpMinOrderPickup;
            if (_cursor.isNull(12)) {
              _tmpMinOrderPickup = null;
            } else {
              _tmpMinOrderPickup = _cursor.getString(12);
            }
            final String _tmpMinOrderPost;
            if (_cursor.isNull(13)) {
              _tmpMinOrderPost = null;
            } else {
              _tmpMinOrderPost = _cursor.getString(13);
            }
            final String _tmpSmallOrderValue;
            if (_cursor.isNull(14)) {
              _tmpSmallOrderValue = null;
            } else {
              _tmpSmallOrderValue = _cursor.getString(14);
            }
            final CachedOnlineOrderingPreorderTime _tmpPreorderDelivery;
            final String _tmp_7;
            if (_cursor.isNull(15)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(15);
            }
            _tmpPreorderDelivery = __cachedOnlineOrderPreorderItemConvertor.fromString(_tmp_7);
            final CachedOnlineOrderingPreorderTime _tmpPreorderPickup;
            final String _tmp_8;
            if (_cursor.isNull(16)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(16);
            }
            _tmpPreorderPickup = __cachedOnlineOrderPreorderItemConvertor.fromString(_tmp_8);
            final CachedOnlineOrderingVenueAddress _tmpDeliveryAddress;
            final String _tmp_9;
            if (_cursor.isNull(17)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(17);
            }
            _tmpDeliveryAddress = __cachedOnlineOrderingVenueAddressConvertor.fromString(_tmp_9);
            final CachedOnlineOrderingVenueAddress _tmpPickupAddress;
            final String _tmp_10;
            if (_cursor.isNull(18)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(18);
            }
            _tmpPickupAddress = __cachedOnlineOrderingVenueAddressConvertor.fromString(_tmp_10);
            final List<String> _tmpEmails;
            final String _tmp_11;
            if (_cursor.isNull(19)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(19);
            }
            _tmpEmails = __stringListConverter.fromString(_tmp_11);
            final int _tmpDeliveryType;
            // deliveryType is at position 20 in this query, between emails and phoneNumbers.
            _tmpDeliveryType = _cursor.getInt(20);
            final List<String> _tmpPhoneNumbers;
            final String _tmp_12;
            if (_cursor.isNull(21)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(21);
            }
            _tmpPhoneNumbers = __stringListConverter.fromString(_tmp_12);
            final String _tmpVenueName;
            if (_cursor.isNull(22)) {
              _tmpVenueName = null;
            } else {
              _tmpVenueName = _cursor.getString(22);
            }
            final List<String> _tmpVenueImage;
            final String _tmp_13;
            if (_cursor.isNull(23)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(23);
            }
            _tmpVenueImage = __stringListConverter.fromString(_tmp_13);
            final int _tmpVenueID;
            _tmpVenueID = _cursor.getInt(24);
            final double _tmpVenueLat;
            _tmpVenueLat = _cursor.getDouble(25);
            final double _tmpVenueLon;
            _tmpVenueLon = _cursor.getDouble(26);
            final List<String> _tmpVenueCategories;
            final String _tmp_14;
            if (_cursor.isNull(27)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(27);
            }
            _tmpVenueCategories = __stringListConverter.fromString(_tmp_14);
            final int _tmpLoyaltySchemeId;
            _tmpLoyaltySchemeId = _cursor.getInt(28);
            final String _tmpVenueAddress;
            if (_cursor.isNull(29)) {
              _tmpVenueAddress = null;
            } else {
              // In this SELECT venueAddress precedes maxStamps, so the address is at 29 and
              // maxStamps at 30.
              _tmpVenueAddress = _cursor.getString(29);
            }
            final int _tmpMaxStamps;
            _tmpMaxStamps = _cursor.getInt(30);
            final CachedPrepTime _tmpPrepTime;
            final String _tmp_15;
            if (_cursor.isNull(31)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(31);
            }
            _tmpPrepTime = __cachedPrepTimeConvertor.fromString(_tmp_15);
            final boolean _tmpBusyMode;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(32);
            _tmpBusyMode = _tmp_16 != 0;
            final int _tmpBusyModeMinutes;
            _tmpBusyModeMinutes = _cursor.getInt(33);
            final boolean _tmpPreorderDeliveryAvailableSameday;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(34);
            _tmpPreorderDeliveryAvailableSameday = _tmp_17 != 0;
            final boolean _tmpPreorderDeliveryAvailableNextdays;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(35);
            _tmpPreorderDeliveryAvailableNextdays = _tmp_18 != 0;
            final boolean _tmpPreorderPickupAvailableSameday;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(36);
            _tmpPreorderPickupAvailableSameday = _tmp_19 != 0;
            final boolean _tmpPreorderPickupAvailableNextdays;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(37);
            _tmpPreorderPickupAvailableNextdays = _tmp_20 != 0;
            final int _tmpPreorderDeliverySamedayInadvanceHours;
            _tmpPreorderDeliverySamedayInadvanceHours = _cursor.getInt(38);
            final int _tmpPreorderDeliveryMinGapMinutes;
            _tmpPreorderDeliveryMinGapMinutes = _cursor.getInt(39);
            final int _tmpPreorderPickupSamedayInadvanceHours;
            _tmpPreorderPickupSamedayInadvanceHours = _cursor.getInt(40);
            final int _tmpPreorderPickupMinGapMinutes;
            _tmpPreorderPickupMinGapMinutes = _cursor.getInt(41);
            final int _tmpPreorderDeliveryNextdayInadvanceDays;
            _tmpPreorderDeliveryNextdayInadvanceDays = _cursor.getInt(42);
            final int _tmpPreorderDeliveryNextdayMinGapDays;
            _tmpPreorderDeliveryNextdayMinGapDays = _cursor.getInt(43);
            final int _tmpPreorderPickupNextdayInadvanceDays;
            _tmpPreorderPickupNextdayInadvanceDays = _cursor.getInt(44);
            final int _tmpPreorderPickupNextdayMinGapDays;
            _tmpPreorderPickupNextdayMinGapDays = _cursor.getInt(45);
            final boolean _tmpLive;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(46);
            _tmpLive = _tmp_21 != 0;
            final String _tmpLoyaltySchemeLogo;
            if (_cursor.isNull(47)) {
              _tmpLoyaltySchemeLogo = null;
            } else {
              _tmpLoyaltySchemeLogo = _cursor.getString(47);
            }
            // Built with the same constructor argument order as the other two venue queries, so
            // all three return objects of the same shape.
            _item = new OnlineOrderingVenues(_tmpDeliveryRadius,_tmpAvailability,_tmpAvailabilityDelivery,_tmpAvailabilityPickup,_tmpAvailabilityPost,_tmpAvailableDelivery,_tmpAvailablePickup,_tmpAvailablePost,_tmpFormulaStampNumber,_tmpFormulaValue,_tmpId,_tmpPrepTime,_tmpBusyMode,_tmpBusyModeMinutes,_tmpMinOrderDelivery,_tmpMinOrderPickup,_tmpMinOrderPost,_tmpSmallOrderValue,_tmpPreorderDelivery,_tmpPreorderPickup,_tmpDeliveryAddress,_tmpPickupAddress,_tmpEmails,_tmpPhoneNumbers,_tmpVenueName,_tmpVenueAddress,_tmpVenueImage,_tmpVenueID,_tmpVenueLat,_tmpVenueLon,_tmpVenueCategories,_tmpLoyaltySchemeId,_tmpLoyaltySchemeLogo,_tmpMaxStamps,_tmpPreorderDeliveryAvailableSameday,_tmpPreorderDeliveryAvailableNextdays,_tmpPreorderPickupAvailableSameday,_tmpPreorderPickupAvailableNextdays,_tmpPreorderDeliverySamedayInadvanceHours,_tmpPreorderDeliveryMinGapMinutes,_tmpPreorderPickupSamedayInadvanceHours,_tmpPreorderPickupMinGapMinutes,_tmpLive,_tmpDeliveryType,_tmpPreorderDeliveryNextdayInadvanceDays,_tmpPreorderDeliveryNextdayMinGapDays,_tmpPreorderPickupNextdayInadvanceDays,_tmpPreorderPickupNextdayMinGapDays);
            _result.add(_item);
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

  // Emits whether the loyalty scheme has at least one live venue offering pickup, and re-checks
  // whenever any of the three tables changes.
  @Override
  public Flow<Boolean> doesOnlineOrderingPickup(final int loyaltySchemeId) {
    // EXISTS gives one row holding 1 or 0. Example: a scheme with two venues, where only one has
    // live = 1 and availablePickup = 1, yields 1; if that venue's live flag drops to 0, the next
    // emission yields 0.
    final String _sql = "SELECT EXISTS(SELECT * FROM online_ordering_venue_settings AS venue_settings JOIN venues on venues.id = venue_settings.venueId  JOIN loyalty_schemes on loyalty_schemes.id == venues.loyaltySchemeId  WHERE ? = loyalty_schemes.id AND venue_settings.availablePickup = 1 AND venue_settings.live = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The scheme id fills the single placeholder in the subquery's WHERE clause.
    _statement.bindLong(_argIndex, loyaltySchemeId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"online_ordering_venue_settings","venues","loyalty_schemes"}, new Callable<Boolean>() {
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
            if (_tmp == null) {
              _result = null;
            } else {
              // A stored 1 becomes true and a 0 becomes false.
              _result = _tmp != 0;
            }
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

  // Identical to doesOnlineOrderingPickup except that it tests availableDelivery instead of
  // availablePickup.
  @Override
  public Flow<Boolean> doesOnlineOrderingDelivery(final int loyaltySchemeId) {
    // Same joins and live filter as the pickup check; only the availability column differs, so the
    // two methods must change together if the join changes.
    final String _sql = "SELECT EXISTS(SELECT * FROM online_ordering_venue_settings AS venue_settings JOIN venues on venues.id = venue_settings.venueId  JOIN loyalty_schemes on loyalty_schemes.id == venues.loyaltySchemeId  WHERE ? = loyalty_schemes.id AND venue_settings.availableDelivery = 1 AND venue_settings.live = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loyaltySchemeId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"online_ordering_venue_settings","venues","loyalty_schemes"}, new Callable<Boolean>() {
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
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
            }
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

  // Emits the max_stamps value for a venue, re-reading it whenever the settings table changes.
  @Override
  public Flow<Integer> getMaxStamps(final int venueId) {
    // LIMIT 1 without ORDER BY: if several settings rows share a venueId, which one is returned
    // depends on SQLite's row order. There is no live filter here, unlike the joined queries.
    final String _sql = "SELECT max_stamps FROM online_ordering_venue_settings WHERE venueId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, venueId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"online_ordering_venue_settings"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // The value is read as a nullable Integer, so a NULL column emits null rather than 0.
            _result = _tmp;
          } else {
            // A venue with no settings row also emits null.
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

  // Emits the currency of a venue, read from the venues table rather than the settings table.
  @Override
  public Flow<CachedCurrencyType> getVenueCurrency(final int venueId) {
    // Only the venues table is read, so the Flow below observes only venues and ignores changes to
    // the settings table.
    final String _sql = "SELECT currency FROM venues WHERE id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, venueId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"venues"}, new Callable<CachedCurrencyType>() {
      @Override
      public CachedCurrencyType call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CachedCurrencyType _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // The column is read with getInt and no NULL check, so on Android's SQLite cursor a
            // NULL currency reaches the converter as 0.
            _tmp = _cursor.getInt(0);
            _result = __embargoCurrencyTypeConvertor.toEmbargoCurrencyType(_tmp);
          } else {
            // A venue id with no row emits null instead of calling the converter.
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

  // Returns an empty list, so the database builder has no converter instances to supply for this
  // DAO; the converters it uses are created directly as fields above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
