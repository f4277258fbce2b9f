/*
 * Implements RewardDao by reading and writing rows of the SQLite `reward` table through one
 * RoomDatabase, with every public method handing its result to a Kotlin coroutine Continuation.
 * Write methods run one statement inside an explicit transaction. The transaction is marked
 * successful only after the statement returns, so an exception leads the finally block to roll it
 * back. Read methods bind their arguments into a pooled RoomSQLiteQuery and run it with a
 * cancellation signal. They copy each cursor row into a CachedReward in the column order id,
 * schemeID, venueID, offerID, userID, rTimeStamp, uses, count, claimRTimeStamp, then close the
 * cursor and release the query in a finally block. The constructor builds the shared statement
 * adapters once, and the methods reuse them together with the single __db handle.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taltenex.cache.database.entity.CachedReward;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class RewardDao_Impl implements RewardDao {
  /**
   * Database handle that every adapter, shared statement and query in this class uses; all
   * transactions begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Binds all nine columns of a CachedReward. Because the SQL is INSERT OR REPLACE, inserting a
   * reward whose id already exists overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter<CachedReward> __insertionAdapterOfCachedReward;

  /**
   * Deletes by primary key only: just the id of the passed object is bound, so its other fields
   * have no effect on which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<CachedReward> __deletionAdapterOfCachedReward;

  /**
   * Rewrites every column of the row whose id matches. OR ABORT makes a constraint violation abort
   * the statement, and that surfaces as an exception from handle.
   */
  private final EntityDeletionOrUpdateAdapter<CachedReward> __updateAdapterOfCachedReward;

  /**
   * Single reusable statement that deletes every row. Callers acquire it and must release it
   * afterwards so the compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearRewards;

  /**
   * Builds the insert, delete and update adapters and the clear statement once per DAO instance;
   * each keeps its SQL from createQuery and is reused by every later call.
   */
  public RewardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedReward = new EntityInsertionAdapter<CachedReward>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order must match the bind indices below: 1 id, 2 schemeID, 3 venueID, 4
        // offerID, 5 userID, 6 rTimeStamp, 7 uses, 8 count, 9 claimRTimeStamp.
        return "INSERT OR REPLACE INTO `reward` (`id`,`schemeID`,`venueID`,`offerID`,`userID`,`rTimeStamp`,`uses`,`count`,`claimRTimeStamp`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedReward value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSchemeID());
        stmt.bindLong(3, value.getVenueID());
        stmt.bindLong(4, value.getOfferID());
        stmt.bindLong(5, value.getUserID());
        // The two timestamp columns hold nullable strings, so a null getter result is bound as SQL
        // NULL rather than passed to bindString.
        if (value.getRTimeStamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRTimeStamp());
        }
        stmt.bindLong(7, value.getUses());
        stmt.bindLong(8, value.getCount());
        if (value.getClaimRTimeStamp() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getClaimRTimeStamp());
        }
      }
    };
    this.__deletionAdapterOfCachedReward = new EntityDeletionOrUpdateAdapter<CachedReward>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `reward` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedReward value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCachedReward = new EntityDeletionOrUpdateAdapter<CachedReward>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders: the first nine set the columns in the same order as the insert, and
        // the tenth selects the row by id. If no row has that id, nothing changes and no error is
        // raised.
        return "UPDATE OR ABORT `reward` SET `id` = ?,`schemeID` = ?,`venueID` = ?,`offerID` = ?,`userID` = ?,`rTimeStamp` = ?,`uses` = ?,`count` = ?,`claimRTimeStamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedReward value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSchemeID());
        stmt.bindLong(3, value.getVenueID());
        stmt.bindLong(4, value.getOfferID());
        stmt.bindLong(5, value.getUserID());
        if (value.getRTimeStamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRTimeStamp());
        }
        stmt.bindLong(7, value.getUses());
        stmt.bindLong(8, value.getCount());
        if (value.getClaimRTimeStamp() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getClaimRTimeStamp());
        }
        // The WHERE clause binds the same id as the SET clause. For example, a reward with id 12
        // writes id 12 back onto row 12, so this update never moves a row to a different key.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfClearRewards = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every reward row is removed; running it on an empty table simply
        // deletes nothing.
        final String _query = "DELETE FROM reward";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final CachedReward obj, final Continuation<? super Unit> continuation) {
    // Passing true tells CoroutinesRoom this is a write. The explicit begin/end below wraps the
    // single insert so it commits only once setTransactionSuccessful has run.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedReward.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs even when the insert throws. Because setTransactionSuccessful was then skipped,
          // the transaction rolls back and the table is left unchanged.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final CachedReward[] obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All array elements are inserted in one transaction, so either every reward is written
          // or, if one insert throws, none are. Each element still uses OR REPLACE, so two
          // elements with the same id leave only the later one stored.
          __insertionAdapterOfCachedReward.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertWithReturnId(final CachedReward obj,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Captures the row id SQLite reports for the inserted row. The value is read inside the
          // transaction but returned only after the finally block has ended it.
          long _result = __insertionAdapterOfCachedReward.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final CachedReward obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows that matched, and that count is dropped here.
          // Deleting a reward whose id is not stored completes normally.
          __deletionAdapterOfCachedReward.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final CachedReward obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count is ignored here too, so updating a reward that was never stored
          // neither inserts it nor raises an error.
          __updateAdapterOfCachedReward.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearRewards(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction begins and released in the
        // finally block after it ends. That way it goes back for reuse even when
        // executeUpdateDelete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRewards.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearRewards.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getLatestUTimeStamp(final Continuation<? super String> continuation) {
    // rTimeStamp is read as a string, so ORDER BY compares text and the first row holds the
    // greatest string; that is the latest time only if the stored values sort chronologically as
    // text. SQLite ranks NULL below every other value, so with DESC a null is chosen only when no
    // row has a non-null rTimeStamp.
    final String _sql = "SELECT rTimeStamp FROM reward ORDER BY rTimeStamp DESC LIMIT 1";
    // The query takes zero bind arguments. The pooled query object must be released exactly once,
    // which the finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reads pass false and this signal to CoroutinesRoom.execute, so cancelling the calling
    // coroutine can also cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final String _result;
          // An empty table and a NULL value in the first row both give null, so the caller cannot
          // tell these two cases apart from the result alone.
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
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getVenueRewards(final int venueID,
      final Continuation<? super List<CachedReward>> continuation) {
    // Returns every reward at one venue. There is no ORDER BY, so row order is not guaranteed, and
    // a venue with no rows gives an empty list rather than null.
    final String _sql = "SELECT * FROM reward WHERE venueID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, venueID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CachedReward>>() {
      @Override
      public List<CachedReward> call() throws Exception {
        // The cursor is closed and the query released in the finally block, so both are freed even
        // when mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
          // throws if the result lacks any of these columns, which aborts the read before any row
          // is mapped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSchemeID = CursorUtil.getColumnIndexOrThrow(_cursor, "schemeID");
          final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "venueID");
          final int _cursorIndexOfOfferID = CursorUtil.getColumnIndexOrThrow(_cursor, "offerID");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfRTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "rTimeStamp");
          final int _cursorIndexOfUses = CursorUtil.getColumnIndexOrThrow(_cursor, "uses");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfClaimRTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "claimRTimeStamp");
          // Capacity is preallocated from the row count, so the list does not need to grow while
          // it is filled.
          final List<CachedReward> _result = new ArrayList<CachedReward>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CachedReward _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSchemeID;
            _tmpSchemeID = _cursor.getInt(_cursorIndexOfSchemeID);
            final int _tmpVenueID;
            _tmpVenueID = _cursor.getInt(_cursorIndexOfVenueID);
            final int _tmpOfferID;
            _tmpOfferID = _cursor.getInt(_cursorIndexOfOfferID);
            final int _tmpUserID;
            _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
            final String _tmpRTimeStamp;
            // Only the two string columns are checked for null; the integer columns are read
            // directly with getInt.
            if (_cursor.isNull(_cursorIndexOfRTimeStamp)) {
              _tmpRTimeStamp = null;
            } else {
              _tmpRTimeStamp = _cursor.getString(_cursorIndexOfRTimeStamp);
            }
            final int _tmpUses;
            _tmpUses = _cursor.getInt(_cursorIndexOfUses);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final String _tmpClaimRTimeStamp;
            if (_cursor.isNull(_cursorIndexOfClaimRTimeStamp)) {
              _tmpClaimRTimeStamp = null;
            } else {
              _tmpClaimRTimeStamp = _cursor.getString(_cursorIndexOfClaimRTimeStamp);
            }
            // Constructor arguments follow the same column order as the insert statement. Swapping
            // any two int arguments would still compile but would put values in the wrong fields.
            _item = new CachedReward(_tmpId,_tmpSchemeID,_tmpVenueID,_tmpOfferID,_tmpUserID,_tmpRTimeStamp,_tmpUses,_tmpCount,_tmpClaimRTimeStamp);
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
  public Object getRewards(final Continuation<? super List<CachedReward>> continuation) {
    // Reads the whole table with no filter and no ordering; an empty table yields an empty list.
    final String _sql = "SELECT * FROM reward";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CachedReward>>() {
      @Override
      public List<CachedReward> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSchemeID = CursorUtil.getColumnIndexOrThrow(_cursor, "schemeID");
          final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "venueID");
          final int _cursorIndexOfOfferID = CursorUtil.getColumnIndexOrThrow(_cursor, "offerID");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfRTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "rTimeStamp");
          final int _cursorIndexOfUses = CursorUtil.getColumnIndexOrThrow(_cursor, "uses");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfClaimRTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "claimRTimeStamp");
          // The row mapping is the same as in getVenueRewards. Adding or renaming a CachedReward
          // field means changing every copy of this loop together with the bind methods above.
          final List<CachedReward> _result = new ArrayList<CachedReward>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CachedReward _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSchemeID;
            _tmpSchemeID = _cursor.getInt(_cursorIndexOfSchemeID);
            final int _tmpVenueID;
            _tmpVenueID = _cursor.getInt(_cursorIndexOfVenueID);
            final int _tmpOfferID;
            _tmpOfferID = _cursor.getInt(_cursorIndexOfOfferID);
            final int _tmpUserID;
            _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
            final String _tmpRTimeStamp;
            if (_cursor.isNull(_cursorIndexOfRTimeStamp)) {
              _tmpRTimeStamp = null;
            } else {
              _tmpRTimeStamp = _cursor.getString(_cursorIndexOfRTimeStamp);
            }
            final int _tmpUses;
            _tmpUses = _cursor.getInt(_cursorIndexOfUses);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final String _tmpClaimRTimeStamp;
            if (_cursor.isNull(_cursorIndexOfClaimRTimeStamp)) {
              _tmpClaimRTimeStamp = null;
            } else {
              _tmpClaimRTimeStamp = _cursor.getString(_cursorIndexOfClaimRTimeStamp);
            }
            _item = new CachedReward(_tmpId,_tmpSchemeID,_tmpVenueID,_tmpOfferID,_tmpUserID,_tmpRTimeStamp,_tmpUses,_tmpCount,_tmpClaimRTimeStamp);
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
  public Object getLoyaltySchemeRewards(final int loyaltySchemeID, final boolean onlyAvailableRewards,
      final Continuation<? super List<CachedReward>> continuation) {
    // Example: with schemeID 5 and onlyAvailableRewards true, the query binds 5 and 1, so (1 = 0
    // OR count != uses) keeps only scheme-5 rows where count differs from uses. A row with count 3
    // and uses 2 is kept, while count 3 and uses 3 is dropped. With false, 0 = 0 is true for every
    // row and the count check is skipped.
    final String _sql = "SELECT * FROM reward WHERE schemeID = ? AND (? = 0 OR count != uses)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loyaltySchemeID);
    _argIndex = 2;
    // 0 disables the availability filter in the query
    final int _tmp;
    _tmp = onlyAvailableRewards ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CachedReward>>() {
      @Override
      public List<CachedReward> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSchemeID = CursorUtil.getColumnIndexOrThrow(_cursor, "schemeID");
          final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "venueID");
          final int _cursorIndexOfOfferID = CursorUtil.getColumnIndexOrThrow(_cursor, "offerID");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfRTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "rTimeStamp");
          final int _cursorIndexOfUses = CursorUtil.getColumnIndexOrThrow(_cursor, "uses");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfClaimRTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "claimRTimeStamp");
          final List<CachedReward> _result = new ArrayList<CachedReward>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CachedReward _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSchemeID;
            _tmpSchemeID = _cursor.getInt(_cursorIndexOfSchemeID);
            final int _tmpVenueID;
            _tmpVenueID = _cursor.getInt(_cursorIndexOfVenueID);
            final int _tmpOfferID;
            _tmpOfferID = _cursor.getInt(_cursorIndexOfOfferID);
            final int _tmpUserID;
            _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
            final String _tmpRTimeStamp;
            if (_cursor.isNull(_cursorIndexOfRTimeStamp)) {
              _tmpRTimeStamp = null;
            } else {
              _tmpRTimeStamp = _cursor.getString(_cursorIndexOfRTimeStamp);
            }
            final int _tmpUses;
            _tmpUses = _cursor.getInt(_cursorIndexOfUses);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final String _tmpClaimRTimeStamp;
            if (_cursor.isNull(_cursorIndexOfClaimRTimeStamp)) {
              _tmpClaimRTimeStamp = null;
            } else {
              _tmpClaimRTimeStamp = _cursor.getString(_cursorIndexOfClaimRTimeStamp);
            }
            _item = new CachedReward(_tmpId,_tmpSchemeID,_tmpVenueID,_tmpOfferID,_tmpUserID,_tmpRTimeStamp,_tmpUses,_tmpCount,_tmpClaimRTimeStamp);
            _result.add(_item);
          }
          // Empty when the scheme has no rows or when none of them pass the availability filter.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getReward(final int venueID, final int schemeID, final int offerID,
      final Continuation<? super List<CachedReward>> continuation) {
    // Placeholder 1 binds venueID even though it is written on the left of its comparison. The
    // three conditions together can still match several rows, so a list is returned rather than a
    // single reward.
    final String _sql = "SELECT * FROM reward WHERE ? = venueID AND schemeID = ? AND offerID = ?";
    // Three arguments, bound in the order they appear in the SQL: venueID, schemeID, offerID.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, venueID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, schemeID);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offerID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CachedReward>>() {
      @Override
      public List<CachedReward> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSchemeID = CursorUtil.getColumnIndexOrThrow(_cursor, "schemeID");
          final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "venueID");
          final int _cursorIndexOfOfferID = CursorUtil.getColumnIndexOrThrow(_cursor, "offerID");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfRTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "rTimeStamp");
          final int _cursorIndexOfUses = CursorUtil.getColumnIndexOrThrow(_cursor, "uses");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfClaimRTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "claimRTimeStamp");
          final List<CachedReward> _result = new ArrayList<CachedReward>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CachedReward _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSchemeID;
            _tmpSchemeID = _cursor.getInt(_cursorIndexOfSchemeID);
            final int _tmpVenueID;
            _tmpVenueID = _cursor.getInt(_cursorIndexOfVenueID);
            final int _tmpOfferID;
            _tmpOfferID = _cursor.getInt(_cursorIndexOfOfferID);
            final int _tmpUserID;
            _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
            final String _tmpRTimeStamp;
            if (_cursor.isNull(_cursorIndexOfRTimeStamp)) {
              _tmpRTimeStamp = null;
            } else {
              _tmpRTimeStamp = _cursor.getString(_cursorIndexOfRTimeStamp);
            }
            final int _tmpUses;
            _tmpUses = _cursor.getInt(_cursorIndexOfUses);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final String _tmpClaimRTimeStamp;
            if (_cursor.isNull(_cursorIndexOfClaimRTimeStamp)) {
              _tmpClaimRTimeStamp = null;
            } else {
              _tmpClaimRTimeStamp = _cursor.getString(_cursorIndexOfClaimRTimeStamp);
            }
            _item = new CachedReward(_tmpId,_tmpSchemeID,_tmpVenueID,_tmpOfferID,_tmpUserID,_tmpRTimeStamp,_tmpUses,_tmpCount,_tmpClaimRTimeStamp);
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
  public Object getReward(final int offerID,
      final Continuation<? super List<CachedReward>> continuation) {
    // Overload filtered only by offerID, so rows with that offer are returned whatever their venue
    // or scheme.
    final String _sql = "SELECT * FROM reward WHERE offerID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offerID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CachedReward>>() {
      @Override
      public List<CachedReward> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSchemeID = CursorUtil.getColumnIndexOrThrow(_cursor, "schemeID");
          final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "venueID");
          final int _cursorIndexOfOfferID = CursorUtil.getColumnIndexOrThrow(_cursor, "offerID");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfRTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "rTimeStamp");
          final int _cursorIndexOfUses = CursorUtil.getColumnIndexOrThrow(_cursor, "uses");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfClaimRTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "claimRTimeStamp");
          final List<CachedReward> _result = new ArrayList<CachedReward>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CachedReward _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSchemeID;
            _tmpSchemeID = _cursor.getInt(_cursorIndexOfSchemeID);
            final int _tmpVenueID;
            _tmpVenueID = _cursor.getInt(_cursorIndexOfVenueID);
            final int _tmpOfferID;
            _tmpOfferID = _cursor.getInt(_cursorIndexOfOfferID);
            final int _tmpUserID;
            _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
            final String _tmpRTimeStamp;
            if (_cursor.isNull(_cursorIndexOfRTimeStamp)) {
              _tmpRTimeStamp = null;
            } else {
              _tmpRTimeStamp = _cursor.getString(_cursorIndexOfRTimeStamp);
            }
            final int _tmpUses;
            _tmpUses = _cursor.getInt(_cursorIndexOfUses);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final String _tmpClaimRTimeStamp;
            if (_cursor.isNull(_cursorIndexOfClaimRTimeStamp)) {
              _tmpClaimRTimeStamp = null;
            } else {
              _tmpClaimRTimeStamp = _cursor.getString(_cursorIndexOfClaimRTimeStamp);
            }
            _item = new CachedReward(_tmpId,_tmpSchemeID,_tmpVenueID,_tmpOfferID,_tmpUserID,_tmpRTimeStamp,_tmpUses,_tmpCount,_tmpClaimRTimeStamp);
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
  public Object getRewardFromId(final int rewardId,
      final Continuation<? super CachedReward> continuation) {
    // Looks up one row by primary key; the result is a single CachedReward or null.
    final String _sql = "SELECT * FROM reward WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rewardId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CachedReward>() {
      @Override
      public CachedReward call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSchemeID = CursorUtil.getColumnIndexOrThrow(_cursor, "schemeID");
          final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "venueID");
          final int _cursorIndexOfOfferID = CursorUtil.getColumnIndexOrThrow(_cursor, "offerID");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfRTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "rTimeStamp");
          final int _cursorIndexOfUses = CursorUtil.getColumnIndexOrThrow(_cursor, "uses");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfClaimRTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "claimRTimeStamp");
          final CachedReward _result;
          // Only the first row is read and any further rows would be ignored; when no row matches,
          // the method yields null instead of throwing.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSchemeID;
            _tmpSchemeID = _cursor.getInt(_cursorIndexOfSchemeID);
            final int _tmpVenueID;
            _tmpVenueID = _cursor.getInt(_cursorIndexOfVenueID);
            final int _tmpOfferID;
            _tmpOfferID = _cursor.getInt(_cursorIndexOfOfferID);
            final int _tmpUserID;
            _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
            final String _tmpRTimeStamp;
            if (_cursor.isNull(_cursorIndexOfRTimeStamp)) {
              _tmpRTimeStamp = null;
            } else {
              _tmpRTimeStamp = _cursor.getString(_cursorIndexOfRTimeStamp);
            }
            final int _tmpUses;
            _tmpUses = _cursor.getInt(_cursorIndexOfUses);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final String _tmpClaimRTimeStamp;
            if (_cursor.isNull(_cursorIndexOfClaimRTimeStamp)) {
              _tmpClaimRTimeStamp = null;
            } else {
              _tmpClaimRTimeStamp = _cursor.getString(_cursorIndexOfClaimRTimeStamp);
            }
            _result = new CachedReward(_tmpId,_tmpSchemeID,_tmpVenueID,_tmpOfferID,_tmpUserID,_tmpRTimeStamp,_tmpUses,_tmpCount,_tmpClaimRTimeStamp);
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
  public Object deleteReward(final List<Integer> rewardIDs,
      final Continuation<? super Unit> continuation) {
    // The SQL is built inside the callable because the number of placeholders depends on the list
    // size at the moment the write runs.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM reward WHERE id IN (");
        final int _inputSize = rewardIDs.size();
        // Example: rewardIDs [4, 7, 9] produces DELETE FROM reward WHERE id IN (?,?,?), with 4, 7
        // and 9 bound at indices 1, 2 and 3.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // A new statement is compiled on every call rather than shared, because its text varies
        // with the list length.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : rewardIDs) {
          // A null element is bound as SQL NULL. NULL never compares equal to an id in SQL, so
          // that element deletes no row.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex ++;
        }
        // Unlike clearRewards, all binding happens before the transaction begins; only the delete
        // itself runs inside it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list because every column here maps to an int or a String and so needs no
   * type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
