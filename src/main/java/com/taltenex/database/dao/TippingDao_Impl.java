/*
 * Stores and reads CachedTipping rows in the Room table tipping. The constructor builds three
 * statement adapters that share one column order, from id through success_message. Insert, update
 * and delete run those adapters inside an explicit transaction, passed to CoroutinesRoom as
 * suspend calls that finish through the continuation. The read methods block the calling thread
 * and rebuild objects from a cursor. Booleans are stored as 0 or 1 integers, and both tip-value
 * lists pass through one DoubleListConvertor in each direction. The venue lookups and the full
 * list only see rows with live = 1, while the timestamp query looks at every row.
 */
package com.taltenex.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taltenex.cache.database.type_convertor.DoubleListConvertor;
import com.taltenex.database.model.CachedTipping;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TippingDao_Impl implements TippingDao {
  // Database that every statement and query runs against; it also owns the transaction that each
  // write method begins and ends.
  private final RoomDatabase __db;

  // Because the statement is INSERT OR REPLACE, a tipping whose id already exists overwrites the
  // stored row instead of failing.
  private final EntityInsertionAdapter<CachedTipping> __insertionAdapterOfCachedTipping;

  // Matches the row by id alone; every other field of the object passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<CachedTipping> __deletionAdapterOfCachedTipping;

  // Rewrites all 14 columns of the row whose id matches. With OR ABORT, a constraint failure
  // undoes the current statement and throws.
  private final EntityDeletionOrUpdateAdapter<CachedTipping> __updateAdapterOfCachedTipping;

  // One converter instance serves both write adapters and both full-row reads, so lists are
  // encoded to text on write and decoded back on read by the same object.
  private final DoubleListConvertor __doubleListConvertor = new DoubleListConvertor();

  public TippingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedTipping = new EntityInsertionAdapter<CachedTipping>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order fixes the bind indexes below it: 1 is id, 2 is live, 3 is
        // venue_id, and so on up to 14 for success_message. Adding a column means changing this
        // list and every index after it.
        return "INSERT OR REPLACE INTO `tipping` (`id`,`live`,`venue_id`,`activeOrder`,`activeScheme`,`titleOrder`,`titleScheme`,`tipKindOrder`,`tipValuesOrder`,`tipValuesScheme`,`rTimestamp`,`uTimestamp`,`archive`,`success_message`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedTipping value) {
        stmt.bindLong(1, value.getId());
        // true is stored as 1 and false as 0; the read methods turn any nonzero value back into
        // true.
        final int _tmp = value.getLive() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getVenueId());
        final int _tmp_1 = value.getActiveOrder() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2 = value.getActiveScheme() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        // A null title becomes SQL NULL through bindNull instead of being passed to bindString.
        // The same pattern holds for every nullable text column below.
        if (value.getTitleOrder() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitleOrder());
        }
        if (value.getTitleScheme() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitleScheme());
        }
        // tipKindOrder is a plain int, so it is bound with no null check.
        stmt.bindLong(8, value.getTipKindOrder());
        // The list is encoded to text by the converter. When the converter returns null, the
        // column stores NULL.
        final String _tmp_3 = __doubleListConvertor.toString(value.getTipValuesOrder());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        final String _tmp_4 = __doubleListConvertor.toString(value.getTipValuesScheme());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        if (value.getRTimestamp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRTimestamp());
        }
        if (value.getUTimestamp() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUTimestamp());
        }
        // archive follows the same 1-or-0 encoding as live and the two active flags.
        final int _tmp_5 = value.getArchive() ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        if (value.getSuccessMessage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSuccessMessage());
        }
      }
    };
    this.__deletionAdapterOfCachedTipping = new EntityDeletionOrUpdateAdapter<CachedTipping>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tipping` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedTipping value) {
        // Fills the single placeholder in WHERE id = ?, so only the primary key matters for a
        // delete.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCachedTipping = new EntityDeletionOrUpdateAdapter<CachedTipping>(__db) {
      @Override
      public String createQuery() {
        // Sets the same 14 columns in the same order as the insert, including id set to itself,
        // and adds a 15th placeholder for the WHERE clause.
        return "UPDATE OR ABORT `tipping` SET `id` = ?,`live` = ?,`venue_id` = ?,`activeOrder` = ?,`activeScheme` = ?,`titleOrder` = ?,`titleScheme` = ?,`tipKindOrder` = ?,`tipValuesOrder` = ?,`tipValuesScheme` = ?,`rTimestamp` = ?,`uTimestamp` = ?,`archive` = ?,`success_message` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedTipping value) {
        // Indexes 1 to 14 must match the SET list exactly. A shift here would silently write a
        // field into the wrong column.
        stmt.bindLong(1, value.getId());
        final int _tmp = value.getLive() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getVenueId());
        final int _tmp_1 = value.getActiveOrder() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2 = value.getActiveScheme() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        if (value.getTitleOrder() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitleOrder());
        }
        if (value.getTitleScheme() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitleScheme());
        }
        stmt.bindLong(8, value.getTipKindOrder());
        final String _tmp_3 = __doubleListConvertor.toString(value.getTipValuesOrder());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        final String _tmp_4 = __doubleListConvertor.toString(value.getTipValuesScheme());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        if (value.getRTimestamp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRTimestamp());
        }
        if (value.getUTimestamp() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUTimestamp());
        }
        final int _tmp_5 = value.getArchive() ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        if (value.getSuccessMessage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSuccessMessage());
        }
        // Binds the id a second time for WHERE id = ?. If no row has that id, nothing changes and
        // no error is raised.
        stmt.bindLong(15, value.getId());
      }
    };
  }

  // Suspend insert of one tipping. CoroutinesRoom runs the callable and resumes $completion with
  // Unit once the write has committed.
  @Override
  public Object insert(final CachedTipping tipping, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if the insert does not throw. endTransaction in
        // finally then commits on success and rolls back otherwise.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedTipping.insert(tipping);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The whole array is inserted in one transaction, so if any element fails, the rows already
  // written in this call roll back too. Ids that already exist are replaced, as with a single
  // insert.
  @Override
  public Object insert(final CachedTipping[] tipping,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedTipping.insert(tipping);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same transactional insert as above, but it returns the row id reported by insertAndReturnId,
  // boxed as Long for the continuation.
  @Override
  public Object insertWithReturnId(final CachedTipping tipping,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfCachedTipping.insertAndReturnId(tipping);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the row whose id equals tipping's id inside a transaction. If no row matches, the call
  // still succeeds and changes nothing.
  @Override
  public Object delete(final CachedTipping tipping, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfCachedTipping.handle(tipping);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Replaces every stored column of the row that has tipping's id with the object's current
  // fields, inside its own transaction.
  @Override
  public Object update(final CachedTipping tipping, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCachedTipping.handle(tipping);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Reads the live tipping for venueId synchronously, or returns null when none matches. If
  // several live rows share the venue, only the first one the cursor yields is used, and no ORDER
  // BY decides which.
  @Override
  public CachedTipping getTipping(final int venueId) {
    final String _sql = "SELECT * FROM tipping WHERE venue_id = ? AND live = 1";
    // Pooled statement with one argument slot; it must be released in finally so it can return to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, venueId);
    // Room check that fails at once instead of running this blocking read on a thread inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor, and null means no cancellation signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before any row is read. A missing column
      // throws instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLive = CursorUtil.getColumnIndexOrThrow(_cursor, "live");
      final int _cursorIndexOfVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "venue_id");
      final int _cursorIndexOfActiveOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "activeOrder");
      final int _cursorIndexOfActiveScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "activeScheme");
      final int _cursorIndexOfTitleOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "titleOrder");
      final int _cursorIndexOfTitleScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "titleScheme");
      final int _cursorIndexOfTipKindOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "tipKindOrder");
      final int _cursorIndexOfTipValuesOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "tipValuesOrder");
      final int _cursorIndexOfTipValuesScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "tipValuesScheme");
      final int _cursorIndexOfRTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "rTimestamp");
      final int _cursorIndexOfUTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "uTimestamp");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfSuccessMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "success_message");
      final CachedTipping _result;
      // moveToFirst returns false when no live row matched, which leads to the null result in the
      // else branch.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpLive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLive);
        // Any nonzero value reads as true: for example, 1 gives true and 0 gives false.
        _tmpLive = _tmp != 0;
        final int _tmpVenueId;
        _tmpVenueId = _cursor.getInt(_cursorIndexOfVenueId);
        final boolean _tmpActiveOrder;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActiveOrder);
        _tmpActiveOrder = _tmp_1 != 0;
        final boolean _tmpActiveScheme;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfActiveScheme);
        _tmpActiveScheme = _tmp_2 != 0;
        final String _tmpTitleOrder;
        // isNull is checked first so a NULL column becomes Java null rather than whatever
        // getString would return.
        if (_cursor.isNull(_cursorIndexOfTitleOrder)) {
          _tmpTitleOrder = null;
        } else {
          _tmpTitleOrder = _cursor.getString(_cursorIndexOfTitleOrder);
        }
        final String _tmpTitleScheme;
        if (_cursor.isNull(_cursorIndexOfTitleScheme)) {
          _tmpTitleScheme = null;
        } else {
          _tmpTitleScheme = _cursor.getString(_cursorIndexOfTitleScheme);
        }
        final int _tmpTipKindOrder;
        // getInt on a NULL column is not guarded here, so this field has no null case.
        _tmpTipKindOrder = _cursor.getInt(_cursorIndexOfTipKindOrder);
        final List<Double> _tmpTipValuesOrder;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTipValuesOrder)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTipValuesOrder);
        }
        // A NULL column hands null to the converter, and whatever list it returns goes into the
        // object unchanged.
        _tmpTipValuesOrder = __doubleListConvertor.fromString(_tmp_3);
        final List<Double> _tmpTipValuesScheme;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTipValuesScheme)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTipValuesScheme);
        }
        _tmpTipValuesScheme = __doubleListConvertor.fromString(_tmp_4);
        final String _tmpRTimestamp;
        if (_cursor.isNull(_cursorIndexOfRTimestamp)) {
          _tmpRTimestamp = null;
        } else {
          _tmpRTimestamp = _cursor.getString(_cursorIndexOfRTimestamp);
        }
        final String _tmpUTimestamp;
        if (_cursor.isNull(_cursorIndexOfUTimestamp)) {
          _tmpUTimestamp = null;
        } else {
          _tmpUTimestamp = _cursor.getString(_cursorIndexOfUTimestamp);
        }
        final boolean _tmpArchive;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfArchive);
        _tmpArchive = _tmp_5 != 0;
        final String _tmpSuccessMessage;
        if (_cursor.isNull(_cursorIndexOfSuccessMessage)) {
          _tmpSuccessMessage = null;
        } else {
          _tmpSuccessMessage = _cursor.getString(_cursorIndexOfSuccessMessage);
        }
        // Constructor arguments follow the table's column order, with id first and success_message
        // last.
        _result = new CachedTipping(_tmpId,_tmpLive,_tmpVenueId,_tmpActiveOrder,_tmpActiveScheme,_tmpTitleOrder,_tmpTitleScheme,_tmpTipKindOrder,_tmpTipValuesOrder,_tmpTipValuesScheme,_tmpRTimestamp,_tmpUTimestamp,_tmpArchive,_tmpSuccessMessage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CachedTipping> getAllTippings() {
    // Returns all live rows in no set order. When none match, the result is an empty list, not
    // null.
    final String _sql = "SELECT * FROM tipping WHERE live = 1";
    // Zero argument slots, because this query binds no values.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLive = CursorUtil.getColumnIndexOrThrow(_cursor, "live");
      final int _cursorIndexOfVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "venue_id");
      final int _cursorIndexOfActiveOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "activeOrder");
      final int _cursorIndexOfActiveScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "activeScheme");
      final int _cursorIndexOfTitleOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "titleOrder");
      final int _cursorIndexOfTitleScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "titleScheme");
      final int _cursorIndexOfTipKindOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "tipKindOrder");
      final int _cursorIndexOfTipValuesOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "tipValuesOrder");
      final int _cursorIndexOfTipValuesScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "tipValuesScheme");
      final int _cursorIndexOfRTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "rTimestamp");
      final int _cursorIndexOfUTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "uTimestamp");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfSuccessMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "success_message");
      // getCount sizes the list up front; for example, 3 live rows give an initial capacity of 3.
      final List<CachedTipping> _result = new ArrayList<CachedTipping>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row, including the
      // first.
      while(_cursor.moveToNext()) {
        final CachedTipping _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpLive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLive);
        _tmpLive = _tmp != 0;
        final int _tmpVenueId;
        _tmpVenueId = _cursor.getInt(_cursorIndexOfVenueId);
        final boolean _tmpActiveOrder;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActiveOrder);
        _tmpActiveOrder = _tmp_1 != 0;
        final boolean _tmpActiveScheme;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfActiveScheme);
        _tmpActiveScheme = _tmp_2 != 0;
        final String _tmpTitleOrder;
        if (_cursor.isNull(_cursorIndexOfTitleOrder)) {
          _tmpTitleOrder = null;
        } else {
          _tmpTitleOrder = _cursor.getString(_cursorIndexOfTitleOrder);
        }
        final String _tmpTitleScheme;
        if (_cursor.isNull(_cursorIndexOfTitleScheme)) {
          _tmpTitleScheme = null;
        } else {
          _tmpTitleScheme = _cursor.getString(_cursorIndexOfTitleScheme);
        }
        final int _tmpTipKindOrder;
        _tmpTipKindOrder = _cursor.getInt(_cursorIndexOfTipKindOrder);
        final List<Double> _tmpTipValuesOrder;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTipValuesOrder)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTipValuesOrder);
        }
        // Decoding follows the same null rule as the single-row read: a NULL column is passed to
        // the converter as null.
        _tmpTipValuesOrder = __doubleListConvertor.fromString(_tmp_3);
        final List<Double> _tmpTipValuesScheme;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTipValuesScheme)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTipValuesScheme);
        }
        _tmpTipValuesScheme = __doubleListConvertor.fromString(_tmp_4);
        final String _tmpRTimestamp;
        if (_cursor.isNull(_cursorIndexOfRTimestamp)) {
          _tmpRTimestamp = null;
        } else {
          _tmpRTimestamp = _cursor.getString(_cursorIndexOfRTimestamp);
        }
        final String _tmpUTimestamp;
        if (_cursor.isNull(_cursorIndexOfUTimestamp)) {
          _tmpUTimestamp = null;
        } else {
          _tmpUTimestamp = _cursor.getString(_cursorIndexOfUTimestamp);
        }
        final boolean _tmpArchive;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfArchive);
        _tmpArchive = _tmp_5 != 0;
        final String _tmpSuccessMessage;
        if (_cursor.isNull(_cursorIndexOfSuccessMessage)) {
          _tmpSuccessMessage = null;
        } else {
          _tmpSuccessMessage = _cursor.getString(_cursorIndexOfSuccessMessage);
        }
        // Each row is built the same way as in getTipping, so a change to CachedTipping's
        // constructor must be made in both places.
        _item = new CachedTipping(_tmpId,_tmpLive,_tmpVenueId,_tmpActiveOrder,_tmpActiveScheme,_tmpTitleOrder,_tmpTitleScheme,_tmpTipKindOrder,_tmpTipValuesOrder,_tmpTipValuesScheme,_tmpRTimestamp,_tmpUTimestamp,_tmpArchive,_tmpSuccessMessage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns activeScheme of the first live row for venueId: null when no row matches, otherwise
  // true or false.
  @Override
  public Boolean doesStampTipping(final int venueId) {
    final String _sql = "SELECT activeScheme FROM tipping WHERE venue_id = ? AND live = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // venueId is bound as a long into the one placeholder. There are no other arguments, so the
    // index stays at 1.
    _statement.bindLong(_argIndex, venueId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Boolean _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        // Index 0 is used because the SELECT names only activeScheme. A NULL stored there also
        // gives a null result.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        // For example, a stored 1 gives TRUE, 0 gives FALSE, and NULL stays null, so callers must
        // handle three outcomes.
        _result = _tmp == null ? null : _tmp != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Boolean doesOnlineOrderingTipping(final int venueId) {
    // Same pattern as doesStampTipping, but it reads activeOrder for the first live row of the
    // venue.
    final String _sql = "SELECT activeOrder FROM tipping WHERE venue_id = ? AND live = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, venueId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Boolean _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        // Null means either no live row for the venue or a NULL in the column; the two cases
        // cannot be told apart here.
        _result = _tmp == null ? null : _tmp != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the greatest uTimestamp across all rows, live or not. The values are bound as strings,
  // so the order follows text comparison: "9" sorts above "10" unless every stamp has the same
  // fixed width.
  @Override
  public String getLatestUTimeStamp() {
    // In SQLite, NULLs sort lowest, so under DESC a NULL comes first only when every row's
    // uTimestamp is NULL.
    final String _sql = "SELECT uTimestamp FROM tipping ORDER BY uTimestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        // An empty table gives null, the same as a table whose only stamps are NULL.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty list: this DAO asks Room to supply no converters, since it builds DoubleListConvertor
  // itself in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
