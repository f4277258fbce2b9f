/*
 * Builds, checks and resets the local SQLite schema behind EmbargoBusinessDatabase, and hands out
 * one lazily built DAO object per DAO type. createOpenHelper wires a RoomOpenHelper whose delegate
 * creates 23 tables plus indices, drops them on a destructive reset, forwards lifecycle events to
 * registered callbacks, and compares the on-disk schema with the expected one table by table. The
 * same table list is spelled out in the create statements, the drop statements, the validation
 * blocks, the invalidation tracker and clearAllTables, so adding or renaming a table means editing
 * all five in step. Every DAO getter shares one lock, the database instance itself.
 */
package com.taltenex.cache.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.taltenex.cache.database.dao.ClaimHistoryDao;
import com.taltenex.cache.database.dao.ClaimHistoryDao_Impl;
import com.taltenex.cache.database.dao.LoyaltySchemeDao;
import com.taltenex.cache.database.dao.LoyaltySchemeDao_Impl;
import com.taltenex.cache.database.dao.MessageDao;
import com.taltenex.cache.database.dao.MessageDao_Impl;
import com.taltenex.cache.database.dao.OfferDao;
import com.taltenex.cache.database.dao.OfferDao_Impl;
import com.taltenex.cache.database.dao.OnlineOrderingAddressDao;
import com.taltenex.cache.database.dao.OnlineOrderingAddressDao_Impl;
import com.taltenex.cache.database.dao.OnlineOrderingBasketItemDao;
import com.taltenex.cache.database.dao.OnlineOrderingBasketItemDao_Impl;
import com.taltenex.cache.database.dao.OnlineOrderingBasketItemModifierDao;
import com.taltenex.cache.database.dao.OnlineOrderingBasketItemModifierDao_Impl;
import com.taltenex.cache.database.dao.OnlineOrderingMenuCategoryDao;
import com.taltenex.cache.database.dao.OnlineOrderingMenuCategoryDao_Impl;
import com.taltenex.cache.database.dao.OnlineOrderingMenuDao;
import com.taltenex.cache.database.dao.OnlineOrderingMenuDao_Impl;
import com.taltenex.cache.database.dao.OnlineOrderingMenuItemDao;
import com.taltenex.cache.database.dao.OnlineOrderingMenuItemDao_Impl;
import com.taltenex.cache.database.dao.OnlineOrderingModifierDao;
import com.taltenex.cache.database.dao.OnlineOrderingModifierDao_Impl;
import com.taltenex.cache.database.dao.OnlineOrderingModifierItemDao;
import com.taltenex.cache.database.dao.OnlineOrderingModifierItemDao_Impl;
import com.taltenex.cache.database.dao.OnlineOrderingReorderDao;
import com.taltenex.cache.database.dao.OnlineOrderingReorderDao_Impl;
import com.taltenex.cache.database.dao.OnlineOrderingReorderItemDao;
import com.taltenex.cache.database.dao.OnlineOrderingReorderItemDao_Impl;
import com.taltenex.cache.database.dao.OnlineOrderingReorderModifierDao;
import com.taltenex.cache.database.dao.OnlineOrderingReorderModifierDao_Impl;
import com.taltenex.cache.database.dao.OnlineOrderingVenueSettingsDao;
import com.taltenex.cache.database.dao.OnlineOrderingVenueSettingsDao_Impl;
import com.taltenex.cache.database.dao.PointHistoryDao;
import com.taltenex.cache.database.dao.PointHistoryDao_Impl;
import com.taltenex.cache.database.dao.RewardDao;
import com.taltenex.cache.database.dao.RewardDao_Impl;
import com.taltenex.cache.database.dao.SortedVenueLocationDao;
import com.taltenex.cache.database.dao.SortedVenueLocationDao_Impl;
import com.taltenex.cache.database.dao.UserOrdersDao;
import com.taltenex.cache.database.dao.UserOrdersDao_Impl;
import com.taltenex.cache.database.dao.VenueAndStatsDao;
import com.taltenex.cache.database.dao.VenueAndStatsDao_Impl;
import com.taltenex.cache.database.dao.VenueDao;
import com.taltenex.cache.database.dao.VenueDao_Impl;
import com.taltenex.database.dao.TippingDao;
import com.taltenex.database.dao.TippingDao_Impl;
import com.taltenex.promo_redemption.database.dao.PromotionDao;
import com.taltenex.promo_redemption.database.dao.PromotionDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass that fills in the abstract schema, tracker and DAO hooks of
 * EmbargoBusinessDatabase. It is final, so behaviour changes belong in the superclass or in the
 * DAO implementations rather than in a further subclass. Each DAO is kept in a volatile field and
 * created on first request by the matching getter further down.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EmbargoBusinessDatabase_Impl extends EmbargoBusinessDatabase {
  // Holds the single MessageDao for this database instance, null until MessageDao() is first
  // called. The field is volatile so that a thread taking the unlocked fast path in the getter
  // sees a fully constructed object, not a half-published reference; without volatile the
  // double-checked locking in the getters would not be sound.
  private volatile MessageDao _messageDao;

  private volatile LoyaltySchemeDao _loyaltySchemeDao;

  private volatile OfferDao _offerDao;

  private volatile VenueDao _venueDao;

  private volatile SortedVenueLocationDao _sortedVenueLocationDao;

  // Filled by VenueEntityDao(), not by a getter named after the field, so a search for the field
  // name alone will not find its accessor.
  private volatile VenueAndStatsDao _venueAndStatsDao;

  private volatile RewardDao _rewardDao;

  private volatile PointHistoryDao _pointHistoryDao;

  private volatile ClaimHistoryDao _claimHistoryDao;

  private volatile OnlineOrderingVenueSettingsDao _onlineOrderingVenueSettingsDao;

  private volatile OnlineOrderingAddressDao _onlineOrderingAddressDao;

  // Filled by UsersOrdersDao(); the accessor name and the field name differ by one letter, which
  // matters when looking for the superclass declaration.
  private volatile UserOrdersDao _userOrdersDao;

  // Filled by OnlineOrderingMenusDao(), whose name carries a plural the field and type do not.
  private volatile OnlineOrderingMenuDao _onlineOrderingMenuDao;

  private volatile OnlineOrderingMenuItemDao _onlineOrderingMenuItemDao;

  private volatile OnlineOrderingModifierDao _onlineOrderingModifierDao;

  private volatile OnlineOrderingBasketItemDao _onlineOrderingBasketItemDao;

  private volatile OnlineOrderingBasketItemModifierDao _onlineOrderingBasketItemModifierDao;

  private volatile OnlineOrderingModifierItemDao _onlineOrderingModifierItemDao;

  private volatile OnlineOrderingMenuCategoryDao _onlineOrderingMenuCategoryDao;

  private volatile OnlineOrderingReorderDao _onlineOrderingReorderDao;

  private volatile OnlineOrderingReorderItemDao _onlineOrderingReorderItemDao;

  private volatile OnlineOrderingReorderModifierDao _onlineOrderingReorderModifierDao;

  // Filled by PromoDao(). Its type comes from the promo_redemption package, yet it shares this
  // database file, its lock and its invalidation tracker with the cache DAOs.
  private volatile PromotionDao _promotionDao;

  // Filled by TippingDao(). The type lives in com.taltenex.database rather than the cache package,
  // and its entity, CachedTipping, backs the tipping table validated last in onValidateSchema.
  private volatile TippingDao _tippingDao;

  // Called by the RoomDatabase base class while the database is being initialised, to obtain the
  // object that opens the SQLite file. Nothing is opened here; the returned helper opens the file
  // lazily when a readable or writable database is first requested, and only then do the delegate
  // callbacks below run.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate is told the schema version is 35. RoomOpenHelper compares this with the version
    // stored in the file: a fresh file leads to createAllTables, a lower version leads to
    // migrations or, when the configuration allows it, a destructive reset through dropAllTables
    // followed by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(35) {
      // Runs on a brand new file and again after a destructive reset. Every statement uses IF NOT
      // EXISTS, so a table that already exists keeps whatever shape it has; onValidateSchema is
      // what catches a table whose columns no longer match.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Keyed by the supplied id with no AUTOINCREMENT, so an insert carrying an existing id
        // conflicts with the stored row and the DAO's conflict strategy decides the outcome. Every
        // column is NOT NULL, so each field of the mapped entity must hold a value on insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `loyalty_schemes` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `isGroup` INTEGER NOT NULL, `scheme` TEXT NOT NULL, `pointCycle` INTEGER NOT NULL, `description` TEXT NOT NULL, `active` INTEGER NOT NULL, `logo` TEXT NOT NULL, `image` TEXT NOT NULL, `colour1` TEXT NOT NULL, `colour2` TEXT NOT NULL, `colour3` TEXT NOT NULL, `textColour1` TEXT NOT NULL, `textColour2` TEXT NOT NULL, `textColour3` TEXT NOT NULL, `borderColor` TEXT NOT NULL, `uTimeStamp` TEXT NOT NULL, `isFavourite` INTEGER NOT NULL, `showLogo` INTEGER NOT NULL, `pointPeriod` INTEGER NOT NULL, `pointLimit` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Latitude and longitude are REAL, so coordinates are stored as 8-byte floating point;
        // currency and loyaltySchemeId are INTEGER. There is no foreign key to loyalty_schemes, so
        // a venue row can name a scheme id that has no row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `venues` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `contactNumber` TEXT NOT NULL, `active` INTEGER NOT NULL, `released` INTEGER NOT NULL, `pointLimit` INTEGER NOT NULL, `pointPeriod` INTEGER NOT NULL, `distanceLimit` INTEGER NOT NULL, `street` TEXT NOT NULL, `city` TEXT NOT NULL, `country` TEXT NOT NULL, `zip` TEXT NOT NULL, `area` TEXT NOT NULL, `timeZone` TEXT NOT NULL, `categories` TEXT NOT NULL, `beacons` TEXT NOT NULL, `orderLink` TEXT NOT NULL, `uTimeStamp` TEXT NOT NULL, `openingHours` TEXT NOT NULL, `image` TEXT NOT NULL, `loyaltySchemeId` INTEGER NOT NULL, `currency` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // One row per venue: venueID is the whole primary key, so writing stats twice for the same
        // venue hits the same row instead of adding a second.
        db.execSQL("CREATE TABLE IF NOT EXISTS `venues_stats` (`venueID` INTEGER NOT NULL, `uTimestamp` TEXT NOT NULL, `pointsCollected` INTEGER NOT NULL, PRIMARY KEY(`venueID`))");
        // Both venueId and loyaltySchemeID are plain integers with no foreign key or index, so
        // lookups by either column scan the table. The condition column name is quoted with
        // backticks in the create statement, which keeps the statement valid even where the bare
        // word could clash with SQL keywords.
        db.execSQL("CREATE TABLE IF NOT EXISTS `offers` (`id` INTEGER NOT NULL, `venueId` INTEGER NOT NULL, `loyaltySchemeID` INTEGER NOT NULL, `description` TEXT NOT NULL, `icon` TEXT NOT NULL, `type` TEXT NOT NULL, `uses` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `days` TEXT NOT NULL, `uTimeStamp` TEXT NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `requiredInitialPoints` INTEGER NOT NULL, `requiredSeparatePoints` INTEGER NOT NULL, `active` INTEGER NOT NULL, `instructions` TEXT NOT NULL, `cooldown` INTEGER NOT NULL, `teaser` TEXT NOT NULL, `image` TEXT NOT NULL, `condition` TEXT NOT NULL, `categories` TEXT NOT NULL, `timeTag` TEXT NOT NULL, `linked_online_ordering_offer_id` INTEGER NOT NULL, `linked_online_ordering_offer_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // messageID is the primary key; expire_epoch is an integer while expiry_date is text, so
        // the two are stored independently and nothing here keeps them consistent.
        db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`messageID` INTEGER NOT NULL, `kind` INTEGER NOT NULL, `schemeID` INTEGER NOT NULL, `venueID` INTEGER NOT NULL, `notificationID` INTEGER NOT NULL, `status` INTEGER NOT NULL, `rTimeStamp` TEXT NOT NULL, `uTimestamp` TEXT NOT NULL, `trash` INTEGER NOT NULL, `body` TEXT NOT NULL, `title` TEXT NOT NULL, `expiry_date` TEXT NOT NULL, `expire_epoch` INTEGER NOT NULL, `popup_title_1` TEXT NOT NULL, `popup_title_2` TEXT NOT NULL, `popup_title_3` TEXT NOT NULL, `popup_title_4` TEXT NOT NULL, `popup_title_5` TEXT NOT NULL, `image` TEXT NOT NULL, PRIMARY KEY(`messageID`))");
        // Rows are keyed by a supplied id, unlike claim_history, so inserting the same history
        // entry twice reaches the same key rather than creating a duplicate row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `point_history` (`id` INTEGER NOT NULL, `venueID` INTEGER NOT NULL, `schemeID` INTEGER NOT NULL, `point` INTEGER NOT NULL, `type` INTEGER NOT NULL, `at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The id column is declared last and uses AUTOINCREMENT, so SQLite assigns a fresh id when
        // the insert supplies NULL. AUTOINCREMENT records the highest id in sqlite_sequence and
        // never reuses it: if ids 1 to 5 were issued and clearAllTables then deletes every row,
        // the next claim still receives 6.
        db.execSQL("CREATE TABLE IF NOT EXISTS `claim_history` (`offerID` INTEGER NOT NULL, `venueID` INTEGER NOT NULL, `schemeID` INTEGER NOT NULL, `at` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Keyed by id; schemeID, venueID, offerID and userID are unindexed integers, so per-user
        // or per-offer queries read the whole table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reward` (`id` INTEGER NOT NULL, `schemeID` INTEGER NOT NULL, `venueID` INTEGER NOT NULL, `offerID` INTEGER NOT NULL, `userID` INTEGER NOT NULL, `rTimeStamp` TEXT NOT NULL, `uses` INTEGER NOT NULL, `count` INTEGER NOT NULL, `claimRTimeStamp` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Forty-four columns, of which availability, availabilityDelivery, availabilityPickup,
        // availabilityPost, preorderDelivery, preorderPickup and prepTimeGap have no NOT NULL, so
        // these seven may hold NULL and the entity fields behind them must be nullable. The
        // validation block repeats this exact nullability; changing one without the other fails
        // validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `online_ordering_venue_settings` (`active` INTEGER NOT NULL, `availability` TEXT, `availabilityDelivery` TEXT, `availabilityPickup` TEXT, `availabilityPost` TEXT, `prepTime` TEXT NOT NULL, `busyMode` INTEGER NOT NULL, `busyModeMinutes` INTEGER NOT NULL, `availableDelivery` INTEGER NOT NULL, `availablePickup` INTEGER NOT NULL, `availablePost` INTEGER NOT NULL, `deliveryRadius` REAL NOT NULL, `deliveryType` INTEGER NOT NULL, `formulaStampNumber` INTEGER NOT NULL, `formulaValue` TEXT NOT NULL, `id` INTEGER NOT NULL, `minOrderDelivery` TEXT NOT NULL, `minOrderPickup` TEXT NOT NULL, `minOrderPost` TEXT NOT NULL, `max_stamps` INTEGER NOT NULL, `smallOrderValue` TEXT NOT NULL, `postType` INTEGER NOT NULL, `deliveryAddress` TEXT NOT NULL, `pickupAddress` TEXT NOT NULL, `emails` TEXT NOT NULL, `phoneNumbers` TEXT NOT NULL, `preorderDelivery` TEXT, `preorderPickup` TEXT, `prepTimeGap` TEXT, `utimestamp` TEXT NOT NULL, `venueId` INTEGER NOT NULL, `preorder_delivery_available_sameday` INTEGER NOT NULL, `preorder_delivery_available_nextdays` INTEGER NOT NULL, `preorder_pickup_available_sameday` INTEGER NOT NULL, `preorder_pickup_available_nextdays` INTEGER NOT NULL, `preorder_delivery_sameday_inadvance_hours` INTEGER NOT NULL, `preorder_delivery_min_gap_minutes` INTEGER NOT NULL, `preorder_pickup_sameday_inadvance_hours` INTEGER NOT NULL, `preorder_pickup_min_gap_minutes` INTEGER NOT NULL, `preorder_delivery_nextday_inadvance_days` INTEGER NOT NULL, `preorder_delivery_nextday_min_gap_days` INTEGER NOT NULL, `preorder_pickup_nextday_inadvance_days` INTEGER NOT NULL, `preorder_pickup_nextday_min_gap_days` INTEGER NOT NULL, `live` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // id is the primary key and venue_id is a separate column, so the same venue id may appear
        // in several rows as long as each row has its own id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `venues_location` (`venue_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Addresses keyed by id with all columns required, including latitude and longitude as
        // REAL, so a saved address always carries coordinates, possibly zero.
        db.execSQL("CREATE TABLE IF NOT EXISTS `online_ordering_addresses` (`id` INTEGER NOT NULL, `address_line_one` TEXT NOT NULL, `address_line_two` TEXT NOT NULL, `city` TEXT NOT NULL, `country` TEXT NOT NULL, `postcode` TEXT NOT NULL, `address_note` TEXT NOT NULL, `email` TEXT NOT NULL, `telephone` TEXT NOT NULL, `archive` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // order_id is the primary key, so refreshing an order writes to the same key. Money fields
        // (delivery, discount, service_charge, sub_total, small_order_fee, tax, total, tip) are
        // REAL, meaning binary floating point: a total of 0.1 plus 0.2 reads back as
        // 0.30000000000000004, not exactly 0.3.
        db.execSQL("CREATE TABLE IF NOT EXISTS `users_orders` (`order_id` INTEGER NOT NULL, `delivery` REAL NOT NULL, `delivery_eta` TEXT NOT NULL, `pickup_eta` TEXT NOT NULL, `items` TEXT NOT NULL, `delivery_address` TEXT NOT NULL, `driver` TEXT NOT NULL, `delivery_partner` TEXT NOT NULL, `discount` REAL NOT NULL, `order_note` TEXT NOT NULL, `order_type` INTEGER NOT NULL, `order_utimestamp` TEXT NOT NULL, `promo_code` TEXT NOT NULL, `service_charge` REAL NOT NULL, `status` TEXT NOT NULL, `status_delivery` TEXT NOT NULL, `status_order` TEXT NOT NULL, `sub_total` REAL NOT NULL, `small_order_fee` REAL NOT NULL, `tax` REAL NOT NULL, `total` REAL NOT NULL, `total_items` INTEGER NOT NULL, `tracking_id` TEXT NOT NULL, `user_contact_number` TEXT NOT NULL, `user_email` TEXT NOT NULL, `user_name` TEXT NOT NULL, `venue_id` INTEGER NOT NULL, `stamp_count` INTEGER NOT NULL, `tracking_url` TEXT NOT NULL, `driver_instruction` TEXT NOT NULL, `app_showing_eta` TEXT NOT NULL, `tip` REAL NOT NULL, PRIMARY KEY(`order_id`))");
        // Menus carry delivery, pickup and post as integers alongside venue_id; the index created
        // next supports lookups by venue.
        db.execSQL("CREATE TABLE IF NOT EXISTS `online_ordering_menus` (`id` INTEGER NOT NULL, `active` INTEGER NOT NULL, `delivery` INTEGER NOT NULL, `description` TEXT NOT NULL, `image` TEXT NOT NULL, `name` TEXT NOT NULL, `pickup` INTEGER NOT NULL, `post` INTEGER NOT NULL, `utimestamp` TEXT NOT NULL, `venue_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Non-unique index on venue_id, so fetching all menus of one venue uses the index instead
        // of scanning; several menus per venue remain allowed.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_online_ordering_menus_venue_id` ON `online_ordering_menus` (`venue_id`)");
        // Thirty-five columns. The three availability text columns are nullable; every other
        // column, including the per-item preorder limits and price as REAL, is required.
        // modifier_ids is a single TEXT column, so a list of ids is stored packed in one value
        // rather than in a join table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `online_ordering_menu_items` (`id` INTEGER NOT NULL, `menu_id` INTEGER NOT NULL, `active` INTEGER NOT NULL, `description` TEXT NOT NULL, `image` TEXT NOT NULL, `name` TEXT NOT NULL, `utimestamp` TEXT NOT NULL, `allergy` TEXT NOT NULL, `availabilityDelivery` TEXT, `availabilityPickup` TEXT, `availabilityPost` TEXT, `preorder_availability_delivery` INTEGER NOT NULL, `preorder_availability_pickup` INTEGER NOT NULL, `available_delivery` INTEGER NOT NULL, `available_pickup` INTEGER NOT NULL, `available_post` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `number_of_stamps` INTEGER NOT NULL, `price` REAL NOT NULL, `modifier_ids` TEXT NOT NULL, `ord` INTEGER NOT NULL, `preorder_delivery_available_sameday` INTEGER NOT NULL, `preorder_delivery_available_nextdays` INTEGER NOT NULL, `preorder_pickup_available_sameday` INTEGER NOT NULL, `preorder_pickup_available_nextdays` INTEGER NOT NULL, `preorder_delivery_sameday_inadvance_hours` INTEGER NOT NULL, `preorder_delivery_min_gap_minutes` INTEGER NOT NULL, `preorder_pickup_sameday_inadvance_hours` INTEGER NOT NULL, `preorder_pickup_min_gap_minutes` INTEGER NOT NULL, `preorder_delivery_nextday_inadvance_days` INTEGER NOT NULL, `preorder_delivery_nextday_min_gap_days` INTEGER NOT NULL, `preorder_pickup_nextday_inadvance_days` INTEGER NOT NULL, `preorder_pickup_nextday_min_gap_days` INTEGER NOT NULL, `preorder_custom_delivery_time` INTEGER NOT NULL, `preorder_custom_pickup_time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Non-unique index on menu_id so items of one menu are found without a full scan.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_online_ordering_menu_items_menu_id` ON `online_ordering_menu_items` (`menu_id`)");
        // Modifiers belong to a menu through menu_id; min_selection and max_selection are plain
        // integers and nothing in the schema forces min to be at most max.
        db.execSQL("CREATE TABLE IF NOT EXISTS `online_ordering_modifiers` (`id` INTEGER NOT NULL, `menu_id` INTEGER NOT NULL, `active` INTEGER NOT NULL, `description` TEXT NOT NULL, `name` TEXT NOT NULL, `allergy` TEXT NOT NULL, `archive` INTEGER NOT NULL, `max_selection` INTEGER NOT NULL, `min_selection` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Non-unique index on menu_id for the per-menu modifier lookup.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_online_ordering_modifiers_menu_id` ON `online_ordering_modifiers` (`menu_id`)");
        // modifier_id is the only nullable integer in the schema besides the text columns noted
        // above, so a modifier item may exist without a parent modifier. Because NULL never equals
        // anything in SQL, such rows are not returned by a query that filters on modifier_id equal
        // to a value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `online_ordering_modifier_items` (`id` INTEGER NOT NULL, `modifier_id` INTEGER, `active` INTEGER NOT NULL, `allergy` TEXT NOT NULL, `archive` INTEGER NOT NULL, `description` TEXT NOT NULL, `name` TEXT NOT NULL, `pos_id` TEXT NOT NULL, `price` REAL NOT NULL, `tax` REAL NOT NULL, `ord` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Non-unique index on modifier_id; rows with NULL are still indexed but only a query
        // testing IS NULL reaches them.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_online_ordering_modifier_items_modifier_id` ON `online_ordering_modifier_items` (`modifier_id`)");
        // Categories are keyed by id and tied to a menu through menu_id; ord is an integer the
        // queries can sort by.
        db.execSQL("CREATE TABLE IF NOT EXISTS `online_ordering_menu_categories` (`id` INTEGER NOT NULL, `menu_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `image` TEXT NOT NULL, `active` INTEGER NOT NULL, `ord` INTEGER NOT NULL, `utimestamp` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Non-unique index on menu_id for fetching a menu's categories.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_online_ordering_menu_categories_menu_id` ON `online_ordering_menu_categories` (`menu_id`)");
        // Basket lines get their id from AUTOINCREMENT, so two lines for the same menu_item_id are
        // separate rows with separate ids, each with its own quantity; nothing merges them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `online_ordering_basket_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `menu_item_id` INTEGER NOT NULL, `quantity` INTEGER NOT NULL)");
        // Non-unique index on menu_item_id, matching the duplicates allowed above.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_online_ordering_basket_items_menu_item_id` ON `online_ordering_basket_items` (`menu_item_id`)");
        // Links basket lines to chosen modifier items. The primary key is the pair basket_id,
        // modifier_item_id, while item_id sits outside the key: a second row with the same
        // basket_id and modifier_item_id but a different item_id collides with the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `online_ordering_basket_item_modifier_item_cross_ref` (`basket_id` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `modifier_item_id` INTEGER NOT NULL, PRIMARY KEY(`basket_id`, `modifier_item_id`))");
        // One row per past order keyed by orderId; total is TEXT here, unlike the REAL total in
        // users_orders, so the two tables hold the amount in different forms.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reorder_table` (`orderId` INTEGER NOT NULL, `venueId` INTEGER NOT NULL, `total` TEXT NOT NULL, `orderType` INTEGER NOT NULL, `totalItems` INTEGER NOT NULL, `status` TEXT NOT NULL, `orderRegisteredAt` TEXT NOT NULL, `isAsap` INTEGER NOT NULL, `preorderFor` TEXT NOT NULL, PRIMARY KEY(`orderId`))");
        // Reorder items keyed by id; itemParentId and cachedParentId are separate integers and no
        // foreign key ties them to reorder_table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reorder_item_table` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `itemType` INTEGER NOT NULL, `itemQty` INTEGER NOT NULL, `itemParentId` INTEGER NOT NULL, `itemId` INTEGER NOT NULL, `cachedParentId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Same shape as reorder_item_table except that the count column is named quantity and the
        // parent column parentId, so copying queries between the two tables needs those names
        // changed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reorder_item_modifier_table` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `itemType` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `itemId` INTEGER NOT NULL, `cachedParentId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Tipping settings keyed by id with a venue_id column; tipValuesOrder and tipValuesScheme
        // are single TEXT values, so lists of tip amounts are stored packed into one column each.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tipping` (`id` INTEGER NOT NULL, `live` INTEGER NOT NULL, `venue_id` INTEGER NOT NULL, `activeOrder` INTEGER NOT NULL, `activeScheme` INTEGER NOT NULL, `titleOrder` TEXT NOT NULL, `titleScheme` TEXT NOT NULL, `tipKindOrder` INTEGER NOT NULL, `tipValuesOrder` TEXT NOT NULL, `tipValuesScheme` TEXT NOT NULL, `rTimestamp` TEXT NOT NULL, `uTimestamp` TEXT NOT NULL, `archive` INTEGER NOT NULL, `success_message` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Bookkeeping table that records which schema the file holds. It is not in the drop list,
        // the invalidation tracker or clearAllTables, so it survives both a destructive reset and
        // clearing all data.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id together with INSERT OR REPLACE keeps exactly one row however often this
        // runs. The stored text is the same literal passed to RoomOpenHelper at the end of this
        // constructor call; on later opens RoomOpenHelper compares the two and refuses the file on
        // a mismatch, so both literals must always change together.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a8150aab06ed4e3a0dcdc4f3791deb82')");
      }

      // Used only for a destructive reset, after which RoomOpenHelper calls createAllTables. IF
      // EXISTS lets the drop succeed even when an older file lacks some of these tables; all data
      // in them is lost.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `loyalty_schemes`");
        db.execSQL("DROP TABLE IF EXISTS `venues`");
        db.execSQL("DROP TABLE IF EXISTS `venues_stats`");
        db.execSQL("DROP TABLE IF EXISTS `offers`");
        db.execSQL("DROP TABLE IF EXISTS `message`");
        db.execSQL("DROP TABLE IF EXISTS `point_history`");
        db.execSQL("DROP TABLE IF EXISTS `claim_history`");
        db.execSQL("DROP TABLE IF EXISTS `reward`");
        db.execSQL("DROP TABLE IF EXISTS `online_ordering_venue_settings`");
        db.execSQL("DROP TABLE IF EXISTS `venues_location`");
        db.execSQL("DROP TABLE IF EXISTS `online_ordering_addresses`");
        db.execSQL("DROP TABLE IF EXISTS `users_orders`");
        db.execSQL("DROP TABLE IF EXISTS `online_ordering_menus`");
        db.execSQL("DROP TABLE IF EXISTS `online_ordering_menu_items`");
        db.execSQL("DROP TABLE IF EXISTS `online_ordering_modifiers`");
        db.execSQL("DROP TABLE IF EXISTS `online_ordering_modifier_items`");
        db.execSQL("DROP TABLE IF EXISTS `online_ordering_menu_categories`");
        db.execSQL("DROP TABLE IF EXISTS `online_ordering_basket_items`");
        db.execSQL("DROP TABLE IF EXISTS `online_ordering_basket_item_modifier_item_cross_ref`");
        db.execSQL("DROP TABLE IF EXISTS `reorder_table`");
        db.execSQL("DROP TABLE IF EXISTS `reorder_item_table`");
        db.execSQL("DROP TABLE IF EXISTS `reorder_item_modifier_table`");
        db.execSQL("DROP TABLE IF EXISTS `tipping`");
        // Registered callbacks are told after the tables are gone. mCallbacks is null when the
        // builder registered none, hence the check; the index loop reads the size once, so the
        // list must not change while callbacks run.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Reached after createAllTables on a new file, so callbacks see the full empty schema and
      // can, for instance, seed rows.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs every time the file is opened, after RoomOpenHelper has checked the stored identity
      // hash.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the live handle in the base class so its transaction and query helpers act on
        // this connection.
        mDatabase = db;
        // Sets up the invalidation tracker on this connection before any callback runs, so that
        // table-change notifications work for code the callbacks trigger.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before migrations and removes triggers that keep full-text search tables in sync;
      // with none declared in the tracker below, this only clears such triggers if the file
      // happens to contain them.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The capacity 21 equals the number of columns added below, one map entry per column keyed
        // by column name.
        final HashMap<String, TableInfo.Column> _columnsLoyaltySchemes = new HashMap<String, TableInfo.Column>(21);
        // Arguments are column name, declared type, whether NOT NULL is required, position in the
        // primary key (0 means not part of it, 1 means first key column), default value, and where
        // the definition came from. id is the only column with position 1, matching PRIMARY
        // KEY(id) in the create statement.
        _columnsLoyaltySchemes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltySchemes.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltySchemes.put("isGroup", new TableInfo.Column("isGroup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltySchemes.put("scheme", new TableInfo.Column("scheme", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltySchemes.put("pointCycle", new TableInfo.Column("pointCycle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltySchemes.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltySchemes.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltySchemes.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltySchemes.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltySchemes.put("colour1", new TableInfo.Column("colour1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltySchemes.put("colour2", new TableInfo.Column("colour2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltySchemes.put("colour3", new TableInfo.Column("colour3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltySchemes.put("textColour1", new TableInfo.Column("textColour1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltySchemes.put("textColour2", new TableInfo.Column("textColour2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltySchemes.put("textColour3", new TableInfo.Column("textColour3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltySchemes.put("borderColor", new TableInfo.Column("borderColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltySchemes.put("uTimeStamp", new TableInfo.Column("uTimeStamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltySchemes.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltySchemes.put("showLogo", new TableInfo.Column("showLogo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltySchemes.put("pointPeriod", new TableInfo.Column("pointPeriod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltySchemes.put("pointLimit", new TableInfo.Column("pointLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the expected table has no foreign keys and no indices; a file where
        // someone added either would then fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoyaltySchemes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoyaltySchemes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoyaltySchemes = new TableInfo("loyalty_schemes", _columnsLoyaltySchemes, _foreignKeysLoyaltySchemes, _indicesLoyaltySchemes);
        // A table that does not exist reads back with no columns, so it also fails the comparison
        // below.
        final TableInfo _existingLoyaltySchemes = TableInfo.read(db, "loyalty_schemes");
        // Equality covers the columns, foreign keys and indices. Column order in the file does not
        // matter because columns are compared through maps keyed by name.
        if (!_infoLoyaltySchemes.equals(_existingLoyaltySchemes)) {
          // The message names both the table and the entity class, then prints the expected and
          // the found shape so the differing column can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "loyalty_schemes(com.taltenex.cache.database.entity.CachedLoyaltyScheme).\n"
                  + " Expected:\n" + _infoLoyaltySchemes + "\n"
                  + " Found:\n" + _existingLoyaltySchemes);
        }
        // Twenty-five columns for venues, all NOT NULL, with id alone at key position 1.
        final HashMap<String, TableInfo.Column> _columnsVenues = new HashMap<String, TableInfo.Column>(25);
        _columnsVenues.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVenues.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVenues.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVenues.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVenues.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVenues.put("contactNumber", new TableInfo.Column("contactNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVenues.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVenues.put("released", new TableInfo.Column("released", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVenues.put("pointLimit", new TableInfo.Column("pointLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVenues.put("pointPeriod", new TableInfo.Column("pointPeriod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVenues.put("distanceLimit", new TableInfo.Column("distanceLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVenues.put("street", new TableInfo.Column("street", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVenues.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVenues.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVenues.put("zip", new TableInfo.Column("zip", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVenues.put("area", new TableInfo.Column("area", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVenues.put("timeZone", new TableInfo.Column("timeZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVenues.put("categories", new TableInfo.Column("categories", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVenues.put("beacons", new TableInfo.Column("beacons", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVenues.put("orderLink", new TableInfo.Column("orderLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVenues.put("uTimeStamp", new TableInfo.Column("uTimeStamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVenues.put("openingHours", new TableInfo.Column("openingHours", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVenues.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVenues.put("loyaltySchemeId", new TableInfo.Column("loyaltySchemeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVenues.put("currency", new TableInfo.Column("currency", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVenues = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVenues = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVenues = new TableInfo("venues", _columnsVenues, _foreignKeysVenues, _indicesVenues);
        final TableInfo _existingVenues = TableInfo.read(db, "venues");
        // Any drift in venues, such as a column added by hand or a nullability change in the
        // entity without a migration, fails here and leaves later tables unchecked.
        if (!_infoVenues.equals(_existingVenues)) {
          return new RoomOpenHelper.ValidationResult(false, "venues(com.taltenex.cache.database.entity.CachedVenue).\n"
                  + " Expected:\n" + _infoVenues + "\n"
                  + " Found:\n" + _existingVenues);
        }
        // Three columns; venueID carries key position 1, so the expected key is venueID alone.
        final HashMap<String, TableInfo.Column> _columnsVenuesStats = new HashMap<String, TableInfo.Column>(3);
        _columnsVenuesStats.put("venueID", new TableInfo.Column("venueID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVenuesStats.put("uTimestamp", new TableInfo.Column("uTimestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVenuesStats.put("pointsCollected", new TableInfo.Column("pointsCollected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVenuesStats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVenuesStats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVenuesStats = new TableInfo("venues_stats", _columnsVenuesStats, _foreignKeysVenuesStats, _indicesVenuesStats);
        final TableInfo _existingVenuesStats = TableInfo.read(db, "venues_stats");
        if (!_infoVenuesStats.equals(_existingVenuesStats)) {
          return new RoomOpenHelper.ValidationResult(false, "venues_stats(com.taltenex.cache.database.entity.CachedVenueStats).\n"
                  + " Expected:\n" + _infoVenuesStats + "\n"
                  + " Found:\n" + _existingVenuesStats);
        }
        // Twenty-six columns for offers, the two linked_online_ordering_offer columns included; id
        // is the key.
        final HashMap<String, TableInfo.Column> _columnsOffers = new HashMap<String, TableInfo.Column>(26);
        _columnsOffers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("venueId", new TableInfo.Column("venueId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("loyaltySchemeID", new TableInfo.Column("loyaltySchemeID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("uses", new TableInfo.Column("uses", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("days", new TableInfo.Column("days", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("uTimeStamp", new TableInfo.Column("uTimeStamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("endTime", new TableInfo.Column("endTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("requiredInitialPoints", new TableInfo.Column("requiredInitialPoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("requiredSeparatePoints", new TableInfo.Column("requiredSeparatePoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("instructions", new TableInfo.Column("instructions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("cooldown", new TableInfo.Column("cooldown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("teaser", new TableInfo.Column("teaser", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("condition", new TableInfo.Column("condition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("categories", new TableInfo.Column("categories", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("timeTag", new TableInfo.Column("timeTag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("linked_online_ordering_offer_id", new TableInfo.Column("linked_online_ordering_offer_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("linked_online_ordering_offer_name", new TableInfo.Column("linked_online_ordering_offer_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffers = new TableInfo("offers", _columnsOffers, _foreignKeysOffers, _indicesOffers);
        final TableInfo _existingOffers = TableInfo.read(db, "offers");
        if (!_infoOffers.equals(_existingOffers)) {
          return new RoomOpenHelper.ValidationResult(false, "offers(com.taltenex.cache.database.entity.CachedOffer).\n"
                  + " Expected:\n" + _infoOffers + "\n"
                  + " Found:\n" + _existingOffers);
        }
        // Nineteen columns for message with messageID as the sole key column.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(19);
        _columnsMessage.put("messageID", new TableInfo.Column("messageID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("kind", new TableInfo.Column("kind", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("schemeID", new TableInfo.Column("schemeID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("venueID", new TableInfo.Column("venueID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("notificationID", new TableInfo.Column("notificationID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("rTimeStamp", new TableInfo.Column("rTimeStamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("uTimestamp", new TableInfo.Column("uTimestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("trash", new TableInfo.Column("trash", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("expiry_date", new TableInfo.Column("expiry_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("expire_epoch", new TableInfo.Column("expire_epoch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("popup_title_1", new TableInfo.Column("popup_title_1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("popup_title_2", new TableInfo.Column("popup_title_2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("popup_title_3", new TableInfo.Column("popup_title_3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("popup_title_4", new TableInfo.Column("popup_title_4", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("popup_title_5", new TableInfo.Column("popup_title_5", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(db, "message");
        if (!_infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "message(com.taltenex.cache.database.entity.CachedMessage).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        // Six columns for point_history keyed by id.
        final HashMap<String, TableInfo.Column> _columnsPointHistory = new HashMap<String, TableInfo.Column>(6);
        _columnsPointHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointHistory.put("venueID", new TableInfo.Column("venueID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointHistory.put("schemeID", new TableInfo.Column("schemeID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointHistory.put("point", new TableInfo.Column("point", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointHistory.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointHistory.put("at", new TableInfo.Column("at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPointHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPointHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPointHistory = new TableInfo("point_history", _columnsPointHistory, _foreignKeysPointHistory, _indicesPointHistory);
        final TableInfo _existingPointHistory = TableInfo.read(db, "point_history");
        if (!_infoPointHistory.equals(_existingPointHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "point_history(com.taltenex.cache.database.entity.CachedPointHistory).\n"
                  + " Expected:\n" + _infoPointHistory + "\n"
                  + " Found:\n" + _existingPointHistory);
        }
        // Five columns; id appears last but still has key position 1. AUTOINCREMENT itself is not
        // part of this comparison, only name, type, nullability and key position are.
        final HashMap<String, TableInfo.Column> _columnsClaimHistory = new HashMap<String, TableInfo.Column>(5);
        _columnsClaimHistory.put("offerID", new TableInfo.Column("offerID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaimHistory.put("venueID", new TableInfo.Column("venueID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaimHistory.put("schemeID", new TableInfo.Column("schemeID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaimHistory.put("at", new TableInfo.Column("at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaimHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClaimHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClaimHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClaimHistory = new TableInfo("claim_history", _columnsClaimHistory, _foreignKeysClaimHistory, _indicesClaimHistory);
        final TableInfo _existingClaimHistory = TableInfo.read(db, "claim_history");
        if (!_infoClaimHistory.equals(_existingClaimHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "claim_history(com.taltenex.cache.database.entity.CachedClaimHistory).\n"
                  + " Expected:\n" + _infoClaimHistory + "\n"
                  + " Found:\n" + _existingClaimHistory);
        }
        // Nine columns for reward keyed by id.
        final HashMap<String, TableInfo.Column> _columnsReward = new HashMap<String, TableInfo.Column>(9);
        _columnsReward.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReward.put("schemeID", new TableInfo.Column("schemeID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReward.put("venueID", new TableInfo.Column("venueID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReward.put("offerID", new TableInfo.Column("offerID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReward.put("userID", new TableInfo.Column("userID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReward.put("rTimeStamp", new TableInfo.Column("rTimeStamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReward.put("uses", new TableInfo.Column("uses", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReward.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReward.put("claimRTimeStamp", new TableInfo.Column("claimRTimeStamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReward = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReward = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReward = new TableInfo("reward", _columnsReward, _foreignKeysReward, _indicesReward);
        final TableInfo _existingReward = TableInfo.read(db, "reward");
        if (!_infoReward.equals(_existingReward)) {
          return new RoomOpenHelper.ValidationResult(false, "reward(com.taltenex.cache.database.entity.CachedReward).\n"
                  + " Expected:\n" + _infoReward + "\n"
                  + " Found:\n" + _existingReward);
        }
        // Capacity 44 matches the forty-four columns added below, with id at key position 1 in the
        // middle of the list.
        final HashMap<String, TableInfo.Column> _columnsOnlineOrderingVenueSettings = new HashMap<String, TableInfo.Column>(44);
        _columnsOnlineOrderingVenueSettings.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false for NOT NULL mirrors the missing NOT NULL on availability in the create statement;
        // the other nullable text columns of this table are declared the same way.
        _columnsOnlineOrderingVenueSettings.put("availability", new TableInfo.Column("availability", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("availabilityDelivery", new TableInfo.Column("availabilityDelivery", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("availabilityPickup", new TableInfo.Column("availabilityPickup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("availabilityPost", new TableInfo.Column("availabilityPost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("prepTime", new TableInfo.Column("prepTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("busyMode", new TableInfo.Column("busyMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("busyModeMinutes", new TableInfo.Column("busyModeMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("availableDelivery", new TableInfo.Column("availableDelivery", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("availablePickup", new TableInfo.Column("availablePickup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("availablePost", new TableInfo.Column("availablePost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("deliveryRadius", new TableInfo.Column("deliveryRadius", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("deliveryType", new TableInfo.Column("deliveryType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("formulaStampNumber", new TableInfo.Column("formulaStampNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("formulaValue", new TableInfo.Column("formulaValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("minOrderDelivery", new TableInfo.Column("minOrderDelivery", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("minOrderPickup", new TableInfo.Column("minOrderPickup", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("minOrderPost", new TableInfo.Column("minOrderPost", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("max_stamps", new TableInfo.Column("max_stamps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("smallOrderValue", new TableInfo.Column("smallOrderValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("postType", new TableInfo.Column("postType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("deliveryAddress", new TableInfo.Column("deliveryAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("pickupAddress", new TableInfo.Column("pickupAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("emails", new TableInfo.Column("emails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("phoneNumbers", new TableInfo.Column("phoneNumbers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("preorderDelivery", new TableInfo.Column("preorderDelivery", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("preorderPickup", new TableInfo.Column("preorderPickup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("prepTimeGap", new TableInfo.Column("prepTimeGap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("utimestamp", new TableInfo.Column("utimestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("venueId", new TableInfo.Column("venueId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("preorder_delivery_available_sameday", new TableInfo.Column("preorder_delivery_available_sameday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("preorder_delivery_available_nextdays", new TableInfo.Column("preorder_delivery_available_nextdays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("preorder_pickup_available_sameday", new TableInfo.Column("preorder_pickup_available_sameday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("preorder_pickup_available_nextdays", new TableInfo.Column("preorder_pickup_available_nextdays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("preorder_delivery_sameday_inadvance_hours", new TableInfo.Column("preorder_delivery_sameday_inadvance_hours", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("preorder_delivery_min_gap_minutes", new TableInfo.Column("preorder_delivery_min_gap_minutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("preorder_pickup_sameday_inadvance_hours", new TableInfo.Column("preorder_pickup_sameday_inadvance_hours", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("preorder_pickup_min_gap_minutes", new TableInfo.Column("preorder_pickup_min_gap_minutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("preorder_delivery_nextday_inadvance_days", new TableInfo.Column("preorder_delivery_nextday_inadvance_days", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("preorder_delivery_nextday_min_gap_days", new TableInfo.Column("preorder_delivery_nextday_min_gap_days", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("preorder_pickup_nextday_inadvance_days", new TableInfo.Column("preorder_pickup_nextday_inadvance_days", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("preorder_pickup_nextday_min_gap_days", new TableInfo.Column("preorder_pickup_nextday_min_gap_days", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingVenueSettings.put("live", new TableInfo.Column("live", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnlineOrderingVenueSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnlineOrderingVenueSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOnlineOrderingVenueSettings = new TableInfo("online_ordering_venue_settings", _columnsOnlineOrderingVenueSettings, _foreignKeysOnlineOrderingVenueSettings, _indicesOnlineOrderingVenueSettings);
        final TableInfo _existingOnlineOrderingVenueSettings = TableInfo.read(db, "online_ordering_venue_settings");
        if (!_infoOnlineOrderingVenueSettings.equals(_existingOnlineOrderingVenueSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "online_ordering_venue_settings(com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingVenueSettings).\n"
                  + " Expected:\n" + _infoOnlineOrderingVenueSettings + "\n"
                  + " Found:\n" + _existingOnlineOrderingVenueSettings);
        }
        // Two columns; id is the key and venue_id is required but not unique.
        final HashMap<String, TableInfo.Column> _columnsVenuesLocation = new HashMap<String, TableInfo.Column>(2);
        _columnsVenuesLocation.put("venue_id", new TableInfo.Column("venue_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVenuesLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVenuesLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVenuesLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVenuesLocation = new TableInfo("venues_location", _columnsVenuesLocation, _foreignKeysVenuesLocation, _indicesVenuesLocation);
        final TableInfo _existingVenuesLocation = TableInfo.read(db, "venues_location");
        if (!_infoVenuesLocation.equals(_existingVenuesLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "venues_location(com.taltenex.cache.database.entity.CachedSortedVenueId).\n"
                  + " Expected:\n" + _infoVenuesLocation + "\n"
                  + " Found:\n" + _existingVenuesLocation);
        }
        // Thirteen columns for saved addresses keyed by id.
        final HashMap<String, TableInfo.Column> _columnsOnlineOrderingAddresses = new HashMap<String, TableInfo.Column>(13);
        _columnsOnlineOrderingAddresses.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingAddresses.put("address_line_one", new TableInfo.Column("address_line_one", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingAddresses.put("address_line_two", new TableInfo.Column("address_line_two", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingAddresses.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingAddresses.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingAddresses.put("postcode", new TableInfo.Column("postcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingAddresses.put("address_note", new TableInfo.Column("address_note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingAddresses.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingAddresses.put("telephone", new TableInfo.Column("telephone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingAddresses.put("archive", new TableInfo.Column("archive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingAddresses.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingAddresses.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingAddresses.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnlineOrderingAddresses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnlineOrderingAddresses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOnlineOrderingAddresses = new TableInfo("online_ordering_addresses", _columnsOnlineOrderingAddresses, _foreignKeysOnlineOrderingAddresses, _indicesOnlineOrderingAddresses);
        final TableInfo _existingOnlineOrderingAddresses = TableInfo.read(db, "online_ordering_addresses");
        if (!_infoOnlineOrderingAddresses.equals(_existingOnlineOrderingAddresses)) {
          return new RoomOpenHelper.ValidationResult(false, "online_ordering_addresses(com.taltenex.cache.database.entity.CachedOnlineOrderingAddress).\n"
                  + " Expected:\n" + _infoOnlineOrderingAddresses + "\n"
                  + " Found:\n" + _existingOnlineOrderingAddresses);
        }
        // Thirty-two columns with order_id as the only key column; the REAL money columns are
        // checked by type affinity like every other column.
        final HashMap<String, TableInfo.Column> _columnsUsersOrders = new HashMap<String, TableInfo.Column>(32);
        _columnsUsersOrders.put("order_id", new TableInfo.Column("order_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsersOrders.put("delivery", new TableInfo.Column("delivery", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsersOrders.put("delivery_eta", new TableInfo.Column("delivery_eta", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsersOrders.put("pickup_eta", new TableInfo.Column("pickup_eta", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsersOrders.put("items", new TableInfo.Column("items", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsersOrders.put("delivery_address", new TableInfo.Column("delivery_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsersOrders.put("driver", new TableInfo.Column("driver", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsersOrders.put("delivery_partner", new TableInfo.Column("delivery_partner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsersOrders.put("discount", new TableInfo.Column("discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsersOrders.put("order_note", new TableInfo.Column("order_note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsersOrders.put("order_type", new TableInfo.Column("order_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsersOrders.put("order_utimestamp", new TableInfo.Column("order_utimestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsersOrders.put("promo_code", new TableInfo.Column("promo_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsersOrders.put("service_charge", new TableInfo.Column("service_charge", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsersOrders.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsersOrders.put("status_delivery", new TableInfo.Column("status_delivery", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsersOrders.put("status_order", new TableInfo.Column("status_order", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsersOrders.put("sub_total", new TableInfo.Column("sub_total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsersOrders.put("small_order_fee", new TableInfo.Column("small_order_fee", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsersOrders.put("tax", new TableInfo.Column("tax", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsersOrders.put("total", new TableInfo.Column("total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsersOrders.put("total_items", new TableInfo.Column("total_items", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsersOrders.put("tracking_id", new TableInfo.Column("tracking_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsersOrders.put("user_contact_number", new TableInfo.Column("user_contact_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsersOrders.put("user_email", new TableInfo.Column("user_email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsersOrders.put("user_name", new TableInfo.Column("user_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsersOrders.put("venue_id", new TableInfo.Column("venue_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsersOrders.put("stamp_count", new TableInfo.Column("stamp_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsersOrders.put("tracking_url", new TableInfo.Column("tracking_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsersOrders.put("driver_instruction", new TableInfo.Column("driver_instruction", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsersOrders.put("app_showing_eta", new TableInfo.Column("app_showing_eta", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsersOrders.put("tip", new TableInfo.Column("tip", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsersOrders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsersOrders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsersOrders = new TableInfo("users_orders", _columnsUsersOrders, _foreignKeysUsersOrders, _indicesUsersOrders);
        final TableInfo _existingUsersOrders = TableInfo.read(db, "users_orders");
        if (!_infoUsersOrders.equals(_existingUsersOrders)) {
          return new RoomOpenHelper.ValidationResult(false, "users_orders(com.taltenex.cache.database.entity.online_ordering.CachedUserOrders).\n"
                  + " Expected:\n" + _infoUsersOrders + "\n"
                  + " Found:\n" + _existingUsersOrders);
        }
        // Ten columns for menus; unlike the earlier tables, this one also expects an index.
        final HashMap<String, TableInfo.Column> _columnsOnlineOrderingMenus = new HashMap<String, TableInfo.Column>(10);
        _columnsOnlineOrderingMenus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenus.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenus.put("delivery", new TableInfo.Column("delivery", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenus.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenus.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenus.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenus.put("pickup", new TableInfo.Column("pickup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenus.put("post", new TableInfo.Column("post", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenus.put("utimestamp", new TableInfo.Column("utimestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenus.put("venue_id", new TableInfo.Column("venue_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnlineOrderingMenus = new HashSet<TableInfo.ForeignKey>(0);
        // One expected index; the sizes passed here are only initial capacities, the added entries
        // are what get compared.
        final HashSet<TableInfo.Index> _indicesOnlineOrderingMenus = new HashSet<TableInfo.Index>(1);
        // Expects a non-unique index named index_online_ordering_menus_venue_id on venue_id
        // ascending, matching the create statement; renaming the index in either place alone fails
        // validation.
        _indicesOnlineOrderingMenus.add(new TableInfo.Index("index_online_ordering_menus_venue_id", false, Arrays.asList("venue_id"), Arrays.asList("ASC")));
        final TableInfo _infoOnlineOrderingMenus = new TableInfo("online_ordering_menus", _columnsOnlineOrderingMenus, _foreignKeysOnlineOrderingMenus, _indicesOnlineOrderingMenus);
        final TableInfo _existingOnlineOrderingMenus = TableInfo.read(db, "online_ordering_menus");
        if (!_infoOnlineOrderingMenus.equals(_existingOnlineOrderingMenus)) {
          return new RoomOpenHelper.ValidationResult(false, "online_ordering_menus(com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingMenu).\n"
                  + " Expected:\n" + _infoOnlineOrderingMenus + "\n"
                  + " Found:\n" + _existingOnlineOrderingMenus);
        }
        // Thirty-five columns for menu items with id as key.
        final HashMap<String, TableInfo.Column> _columnsOnlineOrderingMenuItems = new HashMap<String, TableInfo.Column>(35);
        _columnsOnlineOrderingMenuItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuItems.put("menu_id", new TableInfo.Column("menu_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuItems.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuItems.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuItems.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuItems.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuItems.put("utimestamp", new TableInfo.Column("utimestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuItems.put("allergy", new TableInfo.Column("allergy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The three availability columns are expected nullable, consistent with the create
        // statement.
        _columnsOnlineOrderingMenuItems.put("availabilityDelivery", new TableInfo.Column("availabilityDelivery", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuItems.put("availabilityPickup", new TableInfo.Column("availabilityPickup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuItems.put("availabilityPost", new TableInfo.Column("availabilityPost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuItems.put("preorder_availability_delivery", new TableInfo.Column("preorder_availability_delivery", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuItems.put("preorder_availability_pickup", new TableInfo.Column("preorder_availability_pickup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuItems.put("available_delivery", new TableInfo.Column("available_delivery", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuItems.put("available_pickup", new TableInfo.Column("available_pickup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuItems.put("available_post", new TableInfo.Column("available_post", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuItems.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuItems.put("number_of_stamps", new TableInfo.Column("number_of_stamps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuItems.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuItems.put("modifier_ids", new TableInfo.Column("modifier_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuItems.put("ord", new TableInfo.Column("ord", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuItems.put("preorder_delivery_available_sameday", new TableInfo.Column("preorder_delivery_available_sameday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuItems.put("preorder_delivery_available_nextdays", new TableInfo.Column("preorder_delivery_available_nextdays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuItems.put("preorder_pickup_available_sameday", new TableInfo.Column("preorder_pickup_available_sameday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuItems.put("preorder_pickup_available_nextdays", new TableInfo.Column("preorder_pickup_available_nextdays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuItems.put("preorder_delivery_sameday_inadvance_hours", new TableInfo.Column("preorder_delivery_sameday_inadvance_hours", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuItems.put("preorder_delivery_min_gap_minutes", new TableInfo.Column("preorder_delivery_min_gap_minutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuItems.put("preorder_pickup_sameday_inadvance_hours", new TableInfo.Column("preorder_pickup_sameday_inadvance_hours", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuItems.put("preorder_pickup_min_gap_minutes", new TableInfo.Column("preorder_pickup_min_gap_minutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuItems.put("preorder_delivery_nextday_inadvance_days", new TableInfo.Column("preorder_delivery_nextday_inadvance_days", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuItems.put("preorder_delivery_nextday_min_gap_days", new TableInfo.Column("preorder_delivery_nextday_min_gap_days", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuItems.put("preorder_pickup_nextday_inadvance_days", new TableInfo.Column("preorder_pickup_nextday_inadvance_days", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuItems.put("preorder_pickup_nextday_min_gap_days", new TableInfo.Column("preorder_pickup_nextday_min_gap_days", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuItems.put("preorder_custom_delivery_time", new TableInfo.Column("preorder_custom_delivery_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuItems.put("preorder_custom_pickup_time", new TableInfo.Column("preorder_custom_pickup_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnlineOrderingMenuItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnlineOrderingMenuItems = new HashSet<TableInfo.Index>(1);
        // Expects the non-unique ascending index on menu_id.
        _indicesOnlineOrderingMenuItems.add(new TableInfo.Index("index_online_ordering_menu_items_menu_id", false, Arrays.asList("menu_id"), Arrays.asList("ASC")));
        final TableInfo _infoOnlineOrderingMenuItems = new TableInfo("online_ordering_menu_items", _columnsOnlineOrderingMenuItems, _foreignKeysOnlineOrderingMenuItems, _indicesOnlineOrderingMenuItems);
        final TableInfo _existingOnlineOrderingMenuItems = TableInfo.read(db, "online_ordering_menu_items");
        if (!_infoOnlineOrderingMenuItems.equals(_existingOnlineOrderingMenuItems)) {
          return new RoomOpenHelper.ValidationResult(false, "online_ordering_menu_items(com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingMenuItem).\n"
                  + " Expected:\n" + _infoOnlineOrderingMenuItems + "\n"
                  + " Found:\n" + _existingOnlineOrderingMenuItems);
        }
        // Nine columns for modifiers, checked against the entity class named in the failure
        // message below.
        final HashMap<String, TableInfo.Column> _columnsOnlineOrderingModifiers = new HashMap<String, TableInfo.Column>(9);
        _columnsOnlineOrderingModifiers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingModifiers.put("menu_id", new TableInfo.Column("menu_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingModifiers.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingModifiers.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingModifiers.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingModifiers.put("allergy", new TableInfo.Column("allergy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingModifiers.put("archive", new TableInfo.Column("archive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingModifiers.put("max_selection", new TableInfo.Column("max_selection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingModifiers.put("min_selection", new TableInfo.Column("min_selection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnlineOrderingModifiers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnlineOrderingModifiers = new HashSet<TableInfo.Index>(1);
        // Expects the non-unique ascending index on menu_id for modifiers.
        _indicesOnlineOrderingModifiers.add(new TableInfo.Index("index_online_ordering_modifiers_menu_id", false, Arrays.asList("menu_id"), Arrays.asList("ASC")));
        final TableInfo _infoOnlineOrderingModifiers = new TableInfo("online_ordering_modifiers", _columnsOnlineOrderingModifiers, _foreignKeysOnlineOrderingModifiers, _indicesOnlineOrderingModifiers);
        final TableInfo _existingOnlineOrderingModifiers = TableInfo.read(db, "online_ordering_modifiers");
        if (!_infoOnlineOrderingModifiers.equals(_existingOnlineOrderingModifiers)) {
          return new RoomOpenHelper.ValidationResult(false, "online_ordering_modifiers(com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingMenuItemModifier).\n"
                  + " Expected:\n" + _infoOnlineOrderingModifiers + "\n"
                  + " Found:\n" + _existingOnlineOrderingModifiers);
        }
        // Eleven columns for modifier items keyed by id.
        final HashMap<String, TableInfo.Column> _columnsOnlineOrderingModifierItems = new HashMap<String, TableInfo.Column>(11);
        _columnsOnlineOrderingModifierItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // modifier_id is expected nullable; making the entity field non-null without a migration
        // would break this comparison.
        _columnsOnlineOrderingModifierItems.put("modifier_id", new TableInfo.Column("modifier_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingModifierItems.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingModifierItems.put("allergy", new TableInfo.Column("allergy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingModifierItems.put("archive", new TableInfo.Column("archive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingModifierItems.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingModifierItems.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingModifierItems.put("pos_id", new TableInfo.Column("pos_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingModifierItems.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingModifierItems.put("tax", new TableInfo.Column("tax", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingModifierItems.put("ord", new TableInfo.Column("ord", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnlineOrderingModifierItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnlineOrderingModifierItems = new HashSet<TableInfo.Index>(1);
        // Expects the non-unique ascending index on modifier_id.
        _indicesOnlineOrderingModifierItems.add(new TableInfo.Index("index_online_ordering_modifier_items_modifier_id", false, Arrays.asList("modifier_id"), Arrays.asList("ASC")));
        final TableInfo _infoOnlineOrderingModifierItems = new TableInfo("online_ordering_modifier_items", _columnsOnlineOrderingModifierItems, _foreignKeysOnlineOrderingModifierItems, _indicesOnlineOrderingModifierItems);
        final TableInfo _existingOnlineOrderingModifierItems = TableInfo.read(db, "online_ordering_modifier_items");
        if (!_infoOnlineOrderingModifierItems.equals(_existingOnlineOrderingModifierItems)) {
          return new RoomOpenHelper.ValidationResult(false, "online_ordering_modifier_items(com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingModifierItem).\n"
                  + " Expected:\n" + _infoOnlineOrderingModifierItems + "\n"
                  + " Found:\n" + _existingOnlineOrderingModifierItems);
        }
        // Eight columns for menu categories keyed by id.
        final HashMap<String, TableInfo.Column> _columnsOnlineOrderingMenuCategories = new HashMap<String, TableInfo.Column>(8);
        _columnsOnlineOrderingMenuCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuCategories.put("menu_id", new TableInfo.Column("menu_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuCategories.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuCategories.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuCategories.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuCategories.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuCategories.put("ord", new TableInfo.Column("ord", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingMenuCategories.put("utimestamp", new TableInfo.Column("utimestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnlineOrderingMenuCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnlineOrderingMenuCategories = new HashSet<TableInfo.Index>(1);
        // Expects the non-unique ascending index on menu_id for categories.
        _indicesOnlineOrderingMenuCategories.add(new TableInfo.Index("index_online_ordering_menu_categories_menu_id", false, Arrays.asList("menu_id"), Arrays.asList("ASC")));
        final TableInfo _infoOnlineOrderingMenuCategories = new TableInfo("online_ordering_menu_categories", _columnsOnlineOrderingMenuCategories, _foreignKeysOnlineOrderingMenuCategories, _indicesOnlineOrderingMenuCategories);
        final TableInfo _existingOnlineOrderingMenuCategories = TableInfo.read(db, "online_ordering_menu_categories");
        if (!_infoOnlineOrderingMenuCategories.equals(_existingOnlineOrderingMenuCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "online_ordering_menu_categories(com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingMenuCategory).\n"
                  + " Expected:\n" + _infoOnlineOrderingMenuCategories + "\n"
                  + " Found:\n" + _existingOnlineOrderingMenuCategories);
        }
        // Three columns; id has key position 1 and its AUTOINCREMENT is not part of the
        // comparison.
        final HashMap<String, TableInfo.Column> _columnsOnlineOrderingBasketItems = new HashMap<String, TableInfo.Column>(3);
        _columnsOnlineOrderingBasketItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingBasketItems.put("menu_item_id", new TableInfo.Column("menu_item_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingBasketItems.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnlineOrderingBasketItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnlineOrderingBasketItems = new HashSet<TableInfo.Index>(1);
        // Expects the non-unique ascending index on menu_item_id.
        _indicesOnlineOrderingBasketItems.add(new TableInfo.Index("index_online_ordering_basket_items_menu_item_id", false, Arrays.asList("menu_item_id"), Arrays.asList("ASC")));
        final TableInfo _infoOnlineOrderingBasketItems = new TableInfo("online_ordering_basket_items", _columnsOnlineOrderingBasketItems, _foreignKeysOnlineOrderingBasketItems, _indicesOnlineOrderingBasketItems);
        final TableInfo _existingOnlineOrderingBasketItems = TableInfo.read(db, "online_ordering_basket_items");
        if (!_infoOnlineOrderingBasketItems.equals(_existingOnlineOrderingBasketItems)) {
          return new RoomOpenHelper.ValidationResult(false, "online_ordering_basket_items(com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingBasketItem).\n"
                  + " Expected:\n" + _infoOnlineOrderingBasketItems + "\n"
                  + " Found:\n" + _existingOnlineOrderingBasketItems);
        }
        // Three columns forming a link table with a two-column key.
        final HashMap<String, TableInfo.Column> _columnsOnlineOrderingBasketItemModifierItemCrossRef = new HashMap<String, TableInfo.Column>(3);
        // basket_id is key position 1.
        _columnsOnlineOrderingBasketItemModifierItemCrossRef.put("basket_id", new TableInfo.Column("basket_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineOrderingBasketItemModifierItemCrossRef.put("item_id", new TableInfo.Column("item_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // modifier_item_id is key position 2, so the expected key is the ordered pair basket_id
        // then modifier_item_id; swapping the positions would describe a different key and fail
        // against the created table.
        _columnsOnlineOrderingBasketItemModifierItemCrossRef.put("modifier_item_id", new TableInfo.Column("modifier_item_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnlineOrderingBasketItemModifierItemCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnlineOrderingBasketItemModifierItemCrossRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOnlineOrderingBasketItemModifierItemCrossRef = new TableInfo("online_ordering_basket_item_modifier_item_cross_ref", _columnsOnlineOrderingBasketItemModifierItemCrossRef, _foreignKeysOnlineOrderingBasketItemModifierItemCrossRef, _indicesOnlineOrderingBasketItemModifierItemCrossRef);
        final TableInfo _existingOnlineOrderingBasketItemModifierItemCrossRef = TableInfo.read(db, "online_ordering_basket_item_modifier_item_cross_ref");
        if (!_infoOnlineOrderingBasketItemModifierItemCrossRef.equals(_existingOnlineOrderingBasketItemModifierItemCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "online_ordering_basket_item_modifier_item_cross_ref(com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingBasketItemModifierItemCrossRef).\n"
                  + " Expected:\n" + _infoOnlineOrderingBasketItemModifierItemCrossRef + "\n"
                  + " Found:\n" + _existingOnlineOrderingBasketItemModifierItemCrossRef);
        }
        // Nine columns for reorder_table keyed by orderId.
        final HashMap<String, TableInfo.Column> _columnsReorderTable = new HashMap<String, TableInfo.Column>(9);
        _columnsReorderTable.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReorderTable.put("venueId", new TableInfo.Column("venueId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReorderTable.put("total", new TableInfo.Column("total", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReorderTable.put("orderType", new TableInfo.Column("orderType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReorderTable.put("totalItems", new TableInfo.Column("totalItems", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReorderTable.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReorderTable.put("orderRegisteredAt", new TableInfo.Column("orderRegisteredAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReorderTable.put("isAsap", new TableInfo.Column("isAsap", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReorderTable.put("preorderFor", new TableInfo.Column("preorderFor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReorderTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReorderTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReorderTable = new TableInfo("reorder_table", _columnsReorderTable, _foreignKeysReorderTable, _indicesReorderTable);
        final TableInfo _existingReorderTable = TableInfo.read(db, "reorder_table");
        if (!_infoReorderTable.equals(_existingReorderTable)) {
          return new RoomOpenHelper.ValidationResult(false, "reorder_table(com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingReorder).\n"
                  + " Expected:\n" + _infoReorderTable + "\n"
                  + " Found:\n" + _existingReorderTable);
        }
        // Seven columns for reorder items keyed by id.
        final HashMap<String, TableInfo.Column> _columnsReorderItemTable = new HashMap<String, TableInfo.Column>(7);
        _columnsReorderItemTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReorderItemTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReorderItemTable.put("itemType", new TableInfo.Column("itemType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReorderItemTable.put("itemQty", new TableInfo.Column("itemQty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReorderItemTable.put("itemParentId", new TableInfo.Column("itemParentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReorderItemTable.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReorderItemTable.put("cachedParentId", new TableInfo.Column("cachedParentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReorderItemTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReorderItemTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReorderItemTable = new TableInfo("reorder_item_table", _columnsReorderItemTable, _foreignKeysReorderItemTable, _indicesReorderItemTable);
        final TableInfo _existingReorderItemTable = TableInfo.read(db, "reorder_item_table");
        if (!_infoReorderItemTable.equals(_existingReorderItemTable)) {
          return new RoomOpenHelper.ValidationResult(false, "reorder_item_table(com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingReorderItem).\n"
                  + " Expected:\n" + _infoReorderItemTable + "\n"
                  + " Found:\n" + _existingReorderItemTable);
        }
        // Seven columns for reorder item modifiers keyed by id.
        final HashMap<String, TableInfo.Column> _columnsReorderItemModifierTable = new HashMap<String, TableInfo.Column>(7);
        _columnsReorderItemModifierTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReorderItemModifierTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReorderItemModifierTable.put("itemType", new TableInfo.Column("itemType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReorderItemModifierTable.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReorderItemModifierTable.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReorderItemModifierTable.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReorderItemModifierTable.put("cachedParentId", new TableInfo.Column("cachedParentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReorderItemModifierTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReorderItemModifierTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReorderItemModifierTable = new TableInfo("reorder_item_modifier_table", _columnsReorderItemModifierTable, _foreignKeysReorderItemModifierTable, _indicesReorderItemModifierTable);
        final TableInfo _existingReorderItemModifierTable = TableInfo.read(db, "reorder_item_modifier_table");
        if (!_infoReorderItemModifierTable.equals(_existingReorderItemModifierTable)) {
          return new RoomOpenHelper.ValidationResult(false, "reorder_item_modifier_table(com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingReorderItemModifier).\n"
                  + " Expected:\n" + _infoReorderItemModifierTable + "\n"
                  + " Found:\n" + _existingReorderItemModifierTable);
        }
        // Fourteen columns for tipping keyed by id.
        final HashMap<String, TableInfo.Column> _columnsTipping = new HashMap<String, TableInfo.Column>(14);
        _columnsTipping.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTipping.put("live", new TableInfo.Column("live", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTipping.put("venue_id", new TableInfo.Column("venue_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTipping.put("activeOrder", new TableInfo.Column("activeOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTipping.put("activeScheme", new TableInfo.Column("activeScheme", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTipping.put("titleOrder", new TableInfo.Column("titleOrder", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTipping.put("titleScheme", new TableInfo.Column("titleScheme", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTipping.put("tipKindOrder", new TableInfo.Column("tipKindOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTipping.put("tipValuesOrder", new TableInfo.Column("tipValuesOrder", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTipping.put("tipValuesScheme", new TableInfo.Column("tipValuesScheme", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTipping.put("rTimestamp", new TableInfo.Column("rTimestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTipping.put("uTimestamp", new TableInfo.Column("uTimestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTipping.put("archive", new TableInfo.Column("archive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTipping.put("success_message", new TableInfo.Column("success_message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTipping = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTipping = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTipping = new TableInfo("tipping", _columnsTipping, _foreignKeysTipping, _indicesTipping);
        final TableInfo _existingTipping = TableInfo.read(db, "tipping");
        if (!_infoTipping.equals(_existingTipping)) {
          // The entity class named here sits in com.taltenex.database.model, outside the cache
          // entity package used by the other tables.
          return new RoomOpenHelper.ValidationResult(false, "tipping(com.taltenex.database.model.CachedTipping).\n"
                  + " Expected:\n" + _infoTipping + "\n"
                  + " Found:\n" + _existingTipping);
        }
        // Reached only when all 23 tables matched; the null message is not read for a valid
        // result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Runs after migrations and validation; nothing further is needed at that point for this
      // schema.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }
    }, "a8150aab06ed4e3a0dcdc4f3791deb82", "0287add1f0c97450576c3e1bcacb530c");
    // Builds the open-helper settings from the database configuration. A null name gives an
    // in-memory database that disappears when closed; otherwise the name is the file name under
    // the app's database directory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // Whichever factory the configuration carries creates the helper, so tests or encrypted stores
    // can swap the SQLite implementation without touching this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists every table whose changes should wake observers such as LiveData or Flow queries in the
  // DAOs.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps: there are no full-text search shadow tables and no views whose underlying tables
    // would need mapping.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The same 23 table names as createAllTables, room_master_table excluded. An observer asking
    // about a table missing from this list is rejected by the tracker, so a new table must be
    // added here as well as to the schema.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "loyalty_schemes","venues","venues_stats","offers","message","point_history","claim_history","reward","online_ordering_venue_settings","venues_location","online_ordering_addresses","users_orders","online_ordering_menus","online_ordering_menu_items","online_ordering_modifiers","online_ordering_modifier_items","online_ordering_menu_categories","online_ordering_basket_items","online_ordering_basket_item_modifier_item_cross_ref","reorder_table","reorder_item_table","reorder_item_modifier_table","tipping");
  }

  // Deletes every row of every data table but keeps the tables, then compacts the file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the configuration allows main-thread queries,
    // since deleting and vacuuming can block for a long time.
    super.assertNotMainThread();
    // Obtaining the writable database opens the file first if needed, which runs the create,
    // migrate or open callbacks above before any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through the base class transaction rather than the raw handle keeps the invalidation
      // tracker in step, so observers of these tables are notified once the transaction ends.
      super.beginTransaction();
      // No foreign keys are declared anywhere, so the order of these deletes does not matter and
      // no delete is blocked by another table's rows.
      _db.execSQL("DELETE FROM `loyalty_schemes`");
      _db.execSQL("DELETE FROM `venues`");
      _db.execSQL("DELETE FROM `venues_stats`");
      _db.execSQL("DELETE FROM `offers`");
      _db.execSQL("DELETE FROM `message`");
      _db.execSQL("DELETE FROM `point_history`");
      _db.execSQL("DELETE FROM `claim_history`");
      _db.execSQL("DELETE FROM `reward`");
      _db.execSQL("DELETE FROM `online_ordering_venue_settings`");
      _db.execSQL("DELETE FROM `venues_location`");
      _db.execSQL("DELETE FROM `online_ordering_addresses`");
      _db.execSQL("DELETE FROM `users_orders`");
      _db.execSQL("DELETE FROM `online_ordering_menus`");
      _db.execSQL("DELETE FROM `online_ordering_menu_items`");
      _db.execSQL("DELETE FROM `online_ordering_modifiers`");
      _db.execSQL("DELETE FROM `online_ordering_modifier_items`");
      _db.execSQL("DELETE FROM `online_ordering_menu_categories`");
      _db.execSQL("DELETE FROM `online_ordering_basket_items`");
      _db.execSQL("DELETE FROM `online_ordering_basket_item_modifier_item_cross_ref`");
      _db.execSQL("DELETE FROM `reorder_table`");
      _db.execSQL("DELETE FROM `reorder_item_table`");
      _db.execSQL("DELETE FROM `reorder_item_modifier_table`");
      _db.execSQL("DELETE FROM `tipping`");
      // Only marked successful after all 23 deletes; if any statement throws, endTransaction rolls
      // everything back and no table is left half cleared.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failure, so the transaction is always closed.
      super.endTransaction();
      // The checkpoint statement returns a result row, so it is sent as a query and the cursor
      // closed immediately; it copies the write-ahead log back into the main file before
      // vacuuming.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already held an outer transaction,
      // ending this one leaves the connection still inside it, so vacuuming is skipped rather than
      // failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation asks for. The base class
  // uses this to check that every converter a DAO needs was supplied when the database was built,
  // failing early when one is absent.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // One entry per DAO, so all 24 DAO types appear; a new DAO must be added here too or its
    // converter needs go unchecked.
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoyaltySchemeDao.class, LoyaltySchemeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfferDao.class, OfferDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VenueDao.class, VenueDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SortedVenueLocationDao.class, SortedVenueLocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VenueAndStatsDao.class, VenueAndStatsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RewardDao.class, RewardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PointHistoryDao.class, PointHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClaimHistoryDao.class, ClaimHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OnlineOrderingVenueSettingsDao.class, OnlineOrderingVenueSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OnlineOrderingAddressDao.class, OnlineOrderingAddressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserOrdersDao.class, UserOrdersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OnlineOrderingMenuDao.class, OnlineOrderingMenuDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OnlineOrderingMenuItemDao.class, OnlineOrderingMenuItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OnlineOrderingModifierDao.class, OnlineOrderingModifierDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OnlineOrderingBasketItemDao.class, OnlineOrderingBasketItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OnlineOrderingBasketItemModifierDao.class, OnlineOrderingBasketItemModifierDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OnlineOrderingModifierItemDao.class, OnlineOrderingModifierItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OnlineOrderingMenuCategoryDao.class, OnlineOrderingMenuCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OnlineOrderingReorderDao.class, OnlineOrderingReorderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OnlineOrderingReorderItemDao.class, OnlineOrderingReorderItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OnlineOrderingReorderModifierDao.class, OnlineOrderingReorderModifierDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PromotionDao.class, PromotionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TippingDao.class, TippingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are required, so the set is empty and nothing must be registered for
  // them.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations: moving from an older schema version relies on migrations supplied
    // through the builder or on the destructive reset. The map of specs passed in is not read.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Returns the single MessageDao for this database, creating it on first use with double-checked
  // locking.
  @Override
  public MessageDao MessageDao() {
    // Fast path without a lock once the DAO exists; safe only because the field is volatile.
    if (_messageDao != null) {
      return _messageDao;
    } else {
      // The lock is the database object itself, shared by all 24 getters, so first-time creation
      // of different DAOs is serialised.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and acquiring the lock; without this two objects could be built and one
        // silently replaced.
        if(_messageDao == null) {
          // The implementation receives this database, tying its queries to this instance's open
          // helper, transactions and invalidation tracker.
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  // Same lazy single-instance pattern as MessageDao(), for the loyalty scheme DAO.
  @Override
  public LoyaltySchemeDao LoyaltySchemeDao() {
    if (_loyaltySchemeDao != null) {
      return _loyaltySchemeDao;
    } else {
      synchronized(this) {
        if(_loyaltySchemeDao == null) {
          _loyaltySchemeDao = new LoyaltySchemeDao_Impl(this);
        }
        return _loyaltySchemeDao;
      }
    }
  }

  // Same pattern, for the offer DAO.
  @Override
  public OfferDao OfferDao() {
    if (_offerDao != null) {
      return _offerDao;
    } else {
      synchronized(this) {
        if(_offerDao == null) {
          _offerDao = new OfferDao_Impl(this);
        }
        return _offerDao;
      }
    }
  }

  // Same pattern, for the venue DAO.
  @Override
  public VenueDao VenueDao() {
    if (_venueDao != null) {
      return _venueDao;
    } else {
      synchronized(this) {
        if(_venueDao == null) {
          _venueDao = new VenueDao_Impl(this);
        }
        return _venueDao;
      }
    }
  }

  // Same pattern, for the sorted venue location DAO.
  @Override
  public SortedVenueLocationDao SortedVenueLocationDao() {
    if (_sortedVenueLocationDao != null) {
      return _sortedVenueLocationDao;
    } else {
      synchronized(this) {
        if(_sortedVenueLocationDao == null) {
          _sortedVenueLocationDao = new SortedVenueLocationDao_Impl(this);
        }
        return _sortedVenueLocationDao;
      }
    }
  }

  // The accessor is named VenueEntityDao but returns the VenueAndStatsDao held in
  // _venueAndStatsDao; callers must use this name as declared in the superclass.
  @Override
  public VenueAndStatsDao VenueEntityDao() {
    if (_venueAndStatsDao != null) {
      return _venueAndStatsDao;
    } else {
      synchronized(this) {
        if(_venueAndStatsDao == null) {
          _venueAndStatsDao = new VenueAndStatsDao_Impl(this);
        }
        return _venueAndStatsDao;
      }
    }
  }

  // Same pattern, for the reward DAO.
  @Override
  public RewardDao RewardDao() {
    if (_rewardDao != null) {
      return _rewardDao;
    } else {
      synchronized(this) {
        if(_rewardDao == null) {
          _rewardDao = new RewardDao_Impl(this);
        }
        return _rewardDao;
      }
    }
  }

  // Same pattern, for the point history DAO.
  @Override
  public PointHistoryDao PointHistoryDao() {
    if (_pointHistoryDao != null) {
      return _pointHistoryDao;
    } else {
      synchronized(this) {
        if(_pointHistoryDao == null) {
          _pointHistoryDao = new PointHistoryDao_Impl(this);
        }
        return _pointHistoryDao;
      }
    }
  }

  // Same pattern, for the claim history DAO.
  @Override
  public ClaimHistoryDao ClaimHistoryDao() {
    if (_claimHistoryDao != null) {
      return _claimHistoryDao;
    } else {
      synchronized(this) {
        if(_claimHistoryDao == null) {
          _claimHistoryDao = new ClaimHistoryDao_Impl(this);
        }
        return _claimHistoryDao;
      }
    }
  }

  // Same pattern, for the online ordering venue settings DAO.
  @Override
  public OnlineOrderingVenueSettingsDao OnlineOrderingVenueSettingsDao() {
    if (_onlineOrderingVenueSettingsDao != null) {
      return _onlineOrderingVenueSettingsDao;
    } else {
      synchronized(this) {
        if(_onlineOrderingVenueSettingsDao == null) {
          _onlineOrderingVenueSettingsDao = new OnlineOrderingVenueSettingsDao_Impl(this);
        }
        return _onlineOrderingVenueSettingsDao;
      }
    }
  }

  // Same pattern, for the online ordering address DAO.
  @Override
  public OnlineOrderingAddressDao OnlineOrderingAddressDao() {
    if (_onlineOrderingAddressDao != null) {
      return _onlineOrderingAddressDao;
    } else {
      synchronized(this) {
        if(_onlineOrderingAddressDao == null) {
          _onlineOrderingAddressDao = new OnlineOrderingAddressDao_Impl(this);
        }
        return _onlineOrderingAddressDao;
      }
    }
  }

  // Accessor named UsersOrdersDao returning the UserOrdersDao stored in _userOrdersDao.
  @Override
  public UserOrdersDao UsersOrdersDao() {
    if (_userOrdersDao != null) {
      return _userOrdersDao;
    } else {
      synchronized(this) {
        if(_userOrdersDao == null) {
          _userOrdersDao = new UserOrdersDao_Impl(this);
        }
        return _userOrdersDao;
      }
    }
  }

  // Accessor named OnlineOrderingMenusDao returning the OnlineOrderingMenuDao stored in
  // _onlineOrderingMenuDao.
  @Override
  public OnlineOrderingMenuDao OnlineOrderingMenusDao() {
    if (_onlineOrderingMenuDao != null) {
      return _onlineOrderingMenuDao;
    } else {
      synchronized(this) {
        if(_onlineOrderingMenuDao == null) {
          _onlineOrderingMenuDao = new OnlineOrderingMenuDao_Impl(this);
        }
        return _onlineOrderingMenuDao;
      }
    }
  }

  // Same pattern, for the menu item DAO.
  @Override
  public OnlineOrderingMenuItemDao OnlineOrderingMenuItemDao() {
    if (_onlineOrderingMenuItemDao != null) {
      return _onlineOrderingMenuItemDao;
    } else {
      synchronized(this) {
        if(_onlineOrderingMenuItemDao == null) {
          _onlineOrderingMenuItemDao = new OnlineOrderingMenuItemDao_Impl(this);
        }
        return _onlineOrderingMenuItemDao;
      }
    }
  }

  // Same pattern, for the modifier DAO.
  @Override
  public OnlineOrderingModifierDao OnlineOrderingModifierDao() {
    if (_onlineOrderingModifierDao != null) {
      return _onlineOrderingModifierDao;
    } else {
      synchronized(this) {
        if(_onlineOrderingModifierDao == null) {
          _onlineOrderingModifierDao = new OnlineOrderingModifierDao_Impl(this);
        }
        return _onlineOrderingModifierDao;
      }
    }
  }

  // Same pattern, for the basket item DAO.
  @Override
  public OnlineOrderingBasketItemDao OnlineOrderingBasketItemDao() {
    if (_onlineOrderingBasketItemDao != null) {
      return _onlineOrderingBasketItemDao;
    } else {
      synchronized(this) {
        if(_onlineOrderingBasketItemDao == null) {
          _onlineOrderingBasketItemDao = new OnlineOrderingBasketItemDao_Impl(this);
        }
        return _onlineOrderingBasketItemDao;
      }
    }
  }

  // Same pattern, for the basket item modifier DAO.
  @Override
  public OnlineOrderingBasketItemModifierDao OnlineOrderingBasketItemModifierDao() {
    if (_onlineOrderingBasketItemModifierDao != null) {
      return _onlineOrderingBasketItemModifierDao;
    } else {
      synchronized(this) {
        if(_onlineOrderingBasketItemModifierDao == null) {
          _onlineOrderingBasketItemModifierDao = new OnlineOrderingBasketItemModifierDao_Impl(this);
        }
        return _onlineOrderingBasketItemModifierDao;
      }
    }
  }

  // Same pattern, for the modifier item DAO.
  @Override
  public OnlineOrderingModifierItemDao OnlineOrderingModifierItemDao() {
    if (_onlineOrderingModifierItemDao != null) {
      return _onlineOrderingModifierItemDao;
    } else {
      synchronized(this) {
        if(_onlineOrderingModifierItemDao == null) {
          _onlineOrderingModifierItemDao = new OnlineOrderingModifierItemDao_Impl(this);
        }
        return _onlineOrderingModifierItemDao;
      }
    }
  }

  // Same pattern, for the menu category DAO.
  @Override
  public OnlineOrderingMenuCategoryDao OnlineOrderingMenuCategoryDao() {
    if (_onlineOrderingMenuCategoryDao != null) {
      return _onlineOrderingMenuCategoryDao;
    } else {
      synchronized(this) {
        if(_onlineOrderingMenuCategoryDao == null) {
          _onlineOrderingMenuCategoryDao = new OnlineOrderingMenuCategoryDao_Impl(this);
        }
        return _onlineOrderingMenuCategoryDao;
      }
    }
  }

  // Same pattern, for the reorder DAO.
  @Override
  public OnlineOrderingReorderDao OnlineOrderingReorderDao() {
    if (_onlineOrderingReorderDao != null) {
      return _onlineOrderingReorderDao;
    } else {
      synchronized(this) {
        if(_onlineOrderingReorderDao == null) {
          _onlineOrderingReorderDao = new OnlineOrderingReorderDao_Impl(this);
        }
        return _onlineOrderingReorderDao;
      }
    }
  }

  // Same pattern, for the reorder item DAO.
  @Override
  public OnlineOrderingReorderItemDao OnlineOrderingReorderItemDao() {
    if (_onlineOrderingReorderItemDao != null) {
      return _onlineOrderingReorderItemDao;
    } else {
      synchronized(this) {
        if(_onlineOrderingReorderItemDao == null) {
          _onlineOrderingReorderItemDao = new OnlineOrderingReorderItemDao_Impl(this);
        }
        return _onlineOrderingReorderItemDao;
      }
    }
  }

  // Same pattern, for the reorder modifier DAO.
  @Override
  public OnlineOrderingReorderModifierDao OnlineOrderingReorderModifierDao() {
    if (_onlineOrderingReorderModifierDao != null) {
      return _onlineOrderingReorderModifierDao;
    } else {
      synchronized(this) {
        if(_onlineOrderingReorderModifierDao == null) {
          _onlineOrderingReorderModifierDao = new OnlineOrderingReorderModifierDao_Impl(this);
        }
        return _onlineOrderingReorderModifierDao;
      }
    }
  }

  // Accessor named PromoDao returning the PromotionDao stored in _promotionDao; it is built on
  // this same database instance and lock.
  @Override
  public PromotionDao PromoDao() {
    if (_promotionDao != null) {
      return _promotionDao;
    } else {
      synchronized(this) {
        if(_promotionDao == null) {
          _promotionDao = new PromotionDao_Impl(this);
        }
        return _promotionDao;
      }
    }
  }

  // Same pattern, for the tipping DAO, the last of the 24 lazily built DAOs.
  @Override
  public TippingDao TippingDao() {
    if (_tippingDao != null) {
      return _tippingDao;
    } else {
      synchronized(this) {
        if(_tippingDao == null) {
          _tippingDao = new TippingDao_Impl(this);
        }
        return _tippingDao;
      }
    }
  }
}
