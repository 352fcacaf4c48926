/*
 * Builds and checks the SQLite schema behind a Room database of eight tables, and gives access to
 * one shared DAO over it. createOpenHelper wraps a delegate whose createAllTables writes the
 * tables and an identity row, whose onValidateSchema compares each stored table with an expected
 * column map, and whose onOpen keeps the opened database and starts invalidation tracking.
 * clearAllTables empties the same eight tables in one transaction, and createInvalidationTracker
 * watches them under the same names. dao() creates its ProfileIptvDao lazily under a lock and
 * returns that same object afterwards.
 */
package com.prilazo.alto.iptv.component.local;

import android.content.Context;

import iptv.dao.ProfileIptvDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * Each table-specific step lists the eight tables in the same order: createAllTables,
 * onValidateSchema, dropAllTables, clearAllTables and the tracker's name list. A new or renamed
 * table has to be changed in all five places, or the steps stop agreeing with each other.
 */
public final class AppRoomDatabase_Impl extends AppRoomDatabase {
  /**
   * Volatile so that a DAO stored inside the synchronized block in dao() is visible to threads
   * that read this field on the unlocked fast path.
   */
  public volatile ProfileIptvDao _profileIptvDao;

  /**
   * Returns the helper made by the factory in config. The delegate built here carries the schema
   * version, the create, validate and drop steps, and the identity string that the two parts of
   * the code must share.
   */
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // createAllTables creates the schema and onValidateSchema validates it. Both must describe the same eight
    // tables, column for column, or every validation fails.
    final RoomOpenHelper _openHelperCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase db) {
        // The cast requires the factory to hand over a FrameworkSQLiteDatabase. Any other
        // SupportSQLiteDatabase implementation makes this line throw ClassCastException before any
        // table is created.
        final FrameworkSQLiteDatabase _db = (FrameworkSQLiteDatabase) db;
        // IF NOT EXISTS makes a repeated run leave existing tables and their rows untouched. It
        // also means a table already present with other columns is not altered, so only
        // onValidateSchema would show the difference.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `channel` (`_id` TEXT NOT NULL, `account_id` TEXT, `channel_category` TEXT, `created_at` TEXT, `domain_id` TEXT, `image` TEXT, `name` TEXT, `packages_id` TEXT, `status` INTEGER, `updated_at` TEXT, `url` TEXT, `video_format` TEXT, PRIMARY KEY(`_id`))");
        // The channels column is plain TEXT, with no join table or foreign key to channel, so
        // nothing in the schema keeps it consistent with rows in channel.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `channel_category` (`_id` TEXT NOT NULL, `account_id` TEXT, `channels` TEXT, `created_at` TEXT, `domain_id` TEXT, `name` TEXT, `updated_at` TEXT, PRIMARY KEY(`_id`))");
        // The 25 columns are six of its own, then iptv_mode's 17 columns with a mode_ prefix, then
        // channel_id and channel_name. Only id is NOT NULL, so the whole mode_ group can be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `iptv_data` (`id` INTEGER NOT NULL, `c_scheme` TEXT, `logo` TEXT, `profile_name` TEXT, `room_number` TEXT, `ott_apps` TEXT, `mode_id` INTEGER, `mode_cc_size` TEXT, `mode_closed_caption` TEXT, `mode_Multichannel` TEXT, `mode_type` TEXT, `mode_single__id` TEXT, `mode_single_account_id` TEXT, `mode_single_channel_category` TEXT, `mode_single_created_at` TEXT, `mode_single_domain_id` TEXT, `mode_single_image` TEXT, `mode_single_name` TEXT, `mode_single_packages_id` TEXT, `mode_single_status` INTEGER, `mode_single_updated_at` TEXT, `mode_single_url` TEXT, `mode_single_video_format` TEXT, `channel_id` TEXT, `channel_name` TEXT, PRIMARY KEY(`id`))");
        // The key here is a TEXT id, unlike the INTEGER id keys of iptv_data, iptv_mode and iptv.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `default_channel` (`id` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `iptv_mode` (`id` INTEGER NOT NULL, `cc_size` TEXT, `closed_caption` TEXT, `Multichannel` TEXT, `type` TEXT, `single__id` TEXT, `single_account_id` TEXT, `single_channel_category` TEXT, `single_created_at` TEXT, `single_domain_id` TEXT, `single_image` TEXT, `single_name` TEXT, `single_packages_id` TEXT, `single_status` INTEGER, `single_updated_at` TEXT, `single_url` TEXT, `single_video_format` TEXT, PRIMARY KEY(`id`))");
        // The key is package, which is NOT NULL, while name may be null. A second row with the
        // same package conflicts with the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ott_app` (`name` TEXT, `package` TEXT NOT NULL, PRIMARY KEY(`package`))");
        // Same columns, types and key as channel, but it is a separate table: rows written to one
        // never appear in the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `single_mode` (`_id` TEXT NOT NULL, `account_id` TEXT, `channel_category` TEXT, `created_at` TEXT, `domain_id` TEXT, `image` TEXT, `name` TEXT, `packages_id` TEXT, `status` INTEGER, `updated_at` TEXT, `url` TEXT, `video_format` TEXT, PRIMARY KEY(`_id`))");
        // Repeats iptv_data's 25 columns with a data_ prefix after the key. Traced example:
        // single_mode's url becomes single_url in iptv_mode, mode_single_url in iptv_data and
        // data_mode_single_url here, so a change to that one column touches four tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `iptv` (`iptv_profile_id` INTEGER NOT NULL, `data_id` INTEGER, `data_c_scheme` TEXT, `data_logo` TEXT, `data_profile_name` TEXT, `data_room_number` TEXT, `data_ott_apps` TEXT, `data_mode_id` INTEGER, `data_mode_cc_size` TEXT, `data_mode_closed_caption` TEXT, `data_mode_Multichannel` TEXT, `data_mode_type` TEXT, `data_mode_single__id` TEXT, `data_mode_single_account_id` TEXT, `data_mode_single_channel_category` TEXT, `data_mode_single_created_at` TEXT, `data_mode_single_domain_id` TEXT, `data_mode_single_image` TEXT, `data_mode_single_name` TEXT, `data_mode_single_packages_id` TEXT, `data_mode_single_status` INTEGER, `data_mode_single_updated_at` TEXT, `data_mode_single_url` TEXT, `data_mode_single_video_format` TEXT, `data_channel_id` TEXT, `data_channel_name` TEXT, PRIMARY KEY(`iptv_profile_id`))");
        // Room's bookkeeping table, created alongside the eight data tables but not dropped or
        // cleared by the methods below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id with INSERT OR REPLACE keeps exactly one row, however often this runs, and
        // overwrites its hash with the current literal.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cd218f2fc141c7c6691ca9eca7b18396')");
      }

      // Checks the tables in creation order and returns at the first mismatch, so the failure
      // message only ever names one table even if several differ.
      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives the name, declared type, whether it is NOT NULL, and its position in
        // the primary key, where 0 means not part of it. For example, "_id" with true and 1
        // matches `_id` TEXT NOT NULL and PRIMARY KEY(`_id`) above. The capacity 12 equals the
        // number of columns put into the map.
        final HashMap<String, TableInfo.Column> _columnsChannel = new HashMap<String, TableInfo.Column>(12);
        _columnsChannel.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        _columnsChannel.put("account_id", new TableInfo.Column("account_id", "TEXT", false, 0, null, 1));
        _columnsChannel.put("channel_category", new TableInfo.Column("channel_category", "TEXT", false, 0, null, 1));
        _columnsChannel.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsChannel.put("domain_id", new TableInfo.Column("domain_id", "TEXT", false, 0, null, 1));
        _columnsChannel.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsChannel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsChannel.put("packages_id", new TableInfo.Column("packages_id", "TEXT", false, 0, null, 1));
        _columnsChannel.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        _columnsChannel.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
        _columnsChannel.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsChannel.put("video_format", new TableInfo.Column("video_format", "TEXT", false, 0, null, 1));
        // The empty sets state that the expected table has no foreign keys and no indices,
        // matching the CREATE statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannel = new TableInfo("channel", _columnsChannel, _foreignKeysChannel, _indicesChannel);
        // Reads the table's definition as it is stored in the opened database file, for comparison
        // with the expected description built from the map above.
        final TableInfo _existingChannel = TableInfo.read(_db, "channel");
        // On a mismatch the result is invalid, with a message giving the table, the entity class,
        // the expected description and then the one found. Tables after this one are not checked.
        if (!_infoChannel.equals(_existingChannel)) {
          return new RoomOpenHelper.ValidationResult(false, "channel(com.prilazo.alto.iptv.data.local.entities.iptv.IptvChannel).\n"
                  + " Expected:\n" + _infoChannel + "\n"
                  + " Found:\n" + _existingChannel);
        }
        // Seven columns, with _id as the only NOT NULL column and primary key, matching the
        // channel_category CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsChannelCategory = new HashMap<String, TableInfo.Column>(7);
        _columnsChannelCategory.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        _columnsChannelCategory.put("account_id", new TableInfo.Column("account_id", "TEXT", false, 0, null, 1));
        _columnsChannelCategory.put("channels", new TableInfo.Column("channels", "TEXT", false, 0, null, 1));
        _columnsChannelCategory.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsChannelCategory.put("domain_id", new TableInfo.Column("domain_id", "TEXT", false, 0, null, 1));
        _columnsChannelCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsChannelCategory.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannelCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannelCategory = new TableInfo("channel_category", _columnsChannelCategory, _foreignKeysChannelCategory, _indicesChannelCategory);
        final TableInfo _existingChannelCategory = TableInfo.read(_db, "channel_category");
        if (!_infoChannelCategory.equals(_existingChannelCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "channel_category(com.prilazo.alto.iptv.data.local.entities.iptv.IptvChannelCategory).\n"
                  + " Expected:\n" + _infoChannelCategory + "\n"
                  + " Found:\n" + _existingChannelCategory);
        }
        // The 25 entries mirror the iptv_data CREATE statement. Here mode_id is a nullable
        // INTEGER, although the id it copies is NOT NULL in iptv_mode.
        final HashMap<String, TableInfo.Column> _columnsIptvData = new HashMap<String, TableInfo.Column>(25);
        _columnsIptvData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsIptvData.put("c_scheme", new TableInfo.Column("c_scheme", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("profile_name", new TableInfo.Column("profile_name", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("room_number", new TableInfo.Column("room_number", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("ott_apps", new TableInfo.Column("ott_apps", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("mode_id", new TableInfo.Column("mode_id", "INTEGER", false, 0, null, 1));
        _columnsIptvData.put("mode_cc_size", new TableInfo.Column("mode_cc_size", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("mode_closed_caption", new TableInfo.Column("mode_closed_caption", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("mode_Multichannel", new TableInfo.Column("mode_Multichannel", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("mode_type", new TableInfo.Column("mode_type", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("mode_single__id", new TableInfo.Column("mode_single__id", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("mode_single_account_id", new TableInfo.Column("mode_single_account_id", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("mode_single_channel_category", new TableInfo.Column("mode_single_channel_category", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("mode_single_created_at", new TableInfo.Column("mode_single_created_at", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("mode_single_domain_id", new TableInfo.Column("mode_single_domain_id", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("mode_single_image", new TableInfo.Column("mode_single_image", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("mode_single_name", new TableInfo.Column("mode_single_name", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("mode_single_packages_id", new TableInfo.Column("mode_single_packages_id", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("mode_single_status", new TableInfo.Column("mode_single_status", "INTEGER", false, 0, null, 1));
        _columnsIptvData.put("mode_single_updated_at", new TableInfo.Column("mode_single_updated_at", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("mode_single_url", new TableInfo.Column("mode_single_url", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("mode_single_video_format", new TableInfo.Column("mode_single_video_format", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("channel_id", new TableInfo.Column("channel_id", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("channel_name", new TableInfo.Column("channel_name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIptvData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIptvData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIptvData = new TableInfo("iptv_data", _columnsIptvData, _foreignKeysIptvData, _indicesIptvData);
        final TableInfo _existingIptvData = TableInfo.read(_db, "iptv_data");
        if (!_infoIptvData.equals(_existingIptvData)) {
          return new RoomOpenHelper.ValidationResult(false, "iptv_data(com.prilazo.alto.iptv.data.local.entities.iptv.IptvData).\n"
                  + " Expected:\n" + _infoIptvData + "\n"
                  + " Found:\n" + _existingIptvData);
        }
        // Two columns. id is declared TEXT here, so storing the key as INTEGER in the CREATE
        // statement would fail this check.
        final HashMap<String, TableInfo.Column> _columnsDefaultChannel = new HashMap<String, TableInfo.Column>(2);
        _columnsDefaultChannel.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsDefaultChannel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDefaultChannel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDefaultChannel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDefaultChannel = new TableInfo("default_channel", _columnsDefaultChannel, _foreignKeysDefaultChannel, _indicesDefaultChannel);
        final TableInfo _existingDefaultChannel = TableInfo.read(_db, "default_channel");
        if (!_infoDefaultChannel.equals(_existingDefaultChannel)) {
          return new RoomOpenHelper.ValidationResult(false, "default_channel(com.prilazo.alto.iptv.data.local.entities.iptv.IptvDefaultChannel).\n"
                  + " Expected:\n" + _infoDefaultChannel + "\n"
                  + " Found:\n" + _existingDefaultChannel);
        }
        // The 17 entries mirror the iptv_mode CREATE statement: five mode columns, then the twelve
        // single_mode columns with a single_ prefix.
        final HashMap<String, TableInfo.Column> _columnsIptvMode = new HashMap<String, TableInfo.Column>(17);
        _columnsIptvMode.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsIptvMode.put("cc_size", new TableInfo.Column("cc_size", "TEXT", false, 0, null, 1));
        _columnsIptvMode.put("closed_caption", new TableInfo.Column("closed_caption", "TEXT", false, 0, null, 1));
        _columnsIptvMode.put("Multichannel", new TableInfo.Column("Multichannel", "TEXT", false, 0, null, 1));
        _columnsIptvMode.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsIptvMode.put("single__id", new TableInfo.Column("single__id", "TEXT", false, 0, null, 1));
        _columnsIptvMode.put("single_account_id", new TableInfo.Column("single_account_id", "TEXT", false, 0, null, 1));
        _columnsIptvMode.put("single_channel_category", new TableInfo.Column("single_channel_category", "TEXT", false, 0, null, 1));
        _columnsIptvMode.put("single_created_at", new TableInfo.Column("single_created_at", "TEXT", false, 0, null, 1));
        _columnsIptvMode.put("single_domain_id", new TableInfo.Column("single_domain_id", "TEXT", false, 0, null, 1));
        _columnsIptvMode.put("single_image", new TableInfo.Column("single_image", "TEXT", false, 0, null, 1));
        _columnsIptvMode.put("single_name", new TableInfo.Column("single_name", "TEXT", false, 0, null, 1));
        _columnsIptvMode.put("single_packages_id", new TableInfo.Column("single_packages_id", "TEXT", false, 0, null, 1));
        _columnsIptvMode.put("single_status", new TableInfo.Column("single_status", "INTEGER", false, 0, null, 1));
        _columnsIptvMode.put("single_updated_at", new TableInfo.Column("single_updated_at", "TEXT", false, 0, null, 1));
        _columnsIptvMode.put("single_url", new TableInfo.Column("single_url", "TEXT", false, 0, null, 1));
        _columnsIptvMode.put("single_video_format", new TableInfo.Column("single_video_format", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIptvMode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIptvMode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIptvMode = new TableInfo("iptv_mode", _columnsIptvMode, _foreignKeysIptvMode, _indicesIptvMode);
        final TableInfo _existingIptvMode = TableInfo.read(_db, "iptv_mode");
        if (!_infoIptvMode.equals(_existingIptvMode)) {
          return new RoomOpenHelper.ValidationResult(false, "iptv_mode(com.prilazo.alto.iptv.data.local.entities.iptv.IptvMode).\n"
                  + " Expected:\n" + _infoIptvMode + "\n"
                  + " Found:\n" + _existingIptvMode);
        }
        // package is entered second but carries primary key position 1. The map is keyed by name,
        // so the order of these put calls does not affect the comparison.
        final HashMap<String, TableInfo.Column> _columnsOttApp = new HashMap<String, TableInfo.Column>(2);
        _columnsOttApp.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsOttApp.put("package", new TableInfo.Column("package", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOttApp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOttApp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOttApp = new TableInfo("ott_app", _columnsOttApp, _foreignKeysOttApp, _indicesOttApp);
        final TableInfo _existingOttApp = TableInfo.read(_db, "ott_app");
        if (!_infoOttApp.equals(_existingOttApp)) {
          return new RoomOpenHelper.ValidationResult(false, "ott_app(com.prilazo.alto.iptv.data.local.entities.iptv.IptvOttApp).\n"
                  + " Expected:\n" + _infoOttApp + "\n"
                  + " Found:\n" + _existingOttApp);
        }
        // Identical in shape to the channel map. A change to one of these two tables' columns does
        // not carry over to the other.
        final HashMap<String, TableInfo.Column> _columnsSingleMode = new HashMap<String, TableInfo.Column>(12);
        _columnsSingleMode.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        _columnsSingleMode.put("account_id", new TableInfo.Column("account_id", "TEXT", false, 0, null, 1));
        _columnsSingleMode.put("channel_category", new TableInfo.Column("channel_category", "TEXT", false, 0, null, 1));
        _columnsSingleMode.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsSingleMode.put("domain_id", new TableInfo.Column("domain_id", "TEXT", false, 0, null, 1));
        _columnsSingleMode.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsSingleMode.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsSingleMode.put("packages_id", new TableInfo.Column("packages_id", "TEXT", false, 0, null, 1));
        _columnsSingleMode.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        _columnsSingleMode.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
        _columnsSingleMode.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsSingleMode.put("video_format", new TableInfo.Column("video_format", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSingleMode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSingleMode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSingleMode = new TableInfo("single_mode", _columnsSingleMode, _foreignKeysSingleMode, _indicesSingleMode);
        final TableInfo _existingSingleMode = TableInfo.read(_db, "single_mode");
        if (!_infoSingleMode.equals(_existingSingleMode)) {
          return new RoomOpenHelper.ValidationResult(false, "single_mode(com.prilazo.alto.iptv.data.local.entities.iptv.IptvSingleMode).\n"
                  + " Expected:\n" + _infoSingleMode + "\n"
                  + " Found:\n" + _existingSingleMode);
        }
        // The 26 entries are iptv_profile_id as the NOT NULL key plus the 25 data_ columns. Any
        // change to a nested column has to be made here as well as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsIptv = new HashMap<String, TableInfo.Column>(26);
        _columnsIptv.put("iptv_profile_id", new TableInfo.Column("iptv_profile_id", "INTEGER", true, 1, null, 1));
        _columnsIptv.put("data_id", new TableInfo.Column("data_id", "INTEGER", false, 0, null, 1));
        _columnsIptv.put("data_c_scheme", new TableInfo.Column("data_c_scheme", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_logo", new TableInfo.Column("data_logo", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_profile_name", new TableInfo.Column("data_profile_name", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_room_number", new TableInfo.Column("data_room_number", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_ott_apps", new TableInfo.Column("data_ott_apps", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_mode_id", new TableInfo.Column("data_mode_id", "INTEGER", false, 0, null, 1));
        _columnsIptv.put("data_mode_cc_size", new TableInfo.Column("data_mode_cc_size", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_mode_closed_caption", new TableInfo.Column("data_mode_closed_caption", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_mode_Multichannel", new TableInfo.Column("data_mode_Multichannel", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_mode_type", new TableInfo.Column("data_mode_type", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_mode_single__id", new TableInfo.Column("data_mode_single__id", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_mode_single_account_id", new TableInfo.Column("data_mode_single_account_id", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_mode_single_channel_category", new TableInfo.Column("data_mode_single_channel_category", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_mode_single_created_at", new TableInfo.Column("data_mode_single_created_at", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_mode_single_domain_id", new TableInfo.Column("data_mode_single_domain_id", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_mode_single_image", new TableInfo.Column("data_mode_single_image", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_mode_single_name", new TableInfo.Column("data_mode_single_name", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_mode_single_packages_id", new TableInfo.Column("data_mode_single_packages_id", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_mode_single_status", new TableInfo.Column("data_mode_single_status", "INTEGER", false, 0, null, 1));
        _columnsIptv.put("data_mode_single_updated_at", new TableInfo.Column("data_mode_single_updated_at", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_mode_single_url", new TableInfo.Column("data_mode_single_url", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_mode_single_video_format", new TableInfo.Column("data_mode_single_video_format", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_channel_id", new TableInfo.Column("data_channel_id", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_channel_name", new TableInfo.Column("data_channel_name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIptv = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIptv = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIptv = new TableInfo("iptv", _columnsIptv, _foreignKeysIptv, _indicesIptv);
        final TableInfo _existingIptv = TableInfo.read(_db, "iptv");
        if (!_infoIptv.equals(_existingIptv)) {
          return new RoomOpenHelper.ValidationResult(false, "iptv(com.prilazo.alto.iptv.data.local.entities.iptv.ProfileIptvData).\n"
                  + " Expected:\n" + _infoIptv + "\n"
                  + " Found:\n" + _existingIptv);
        }
        // Reached only when all eight tables matched. The message is null because there is nothing
        // to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Drops only the eight data tables. room_master_table and its identity row are left in
      // place.
      @Override
      public final void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS means a table that is already missing does not stop the remaining drops.
        db.execSQL("DROP TABLE IF EXISTS `channel`");
        db.execSQL("DROP TABLE IF EXISTS `channel_category`");
        db.execSQL("DROP TABLE IF EXISTS `iptv_data`");
        db.execSQL("DROP TABLE IF EXISTS `default_channel`");
        db.execSQL("DROP TABLE IF EXISTS `iptv_mode`");
        db.execSQL("DROP TABLE IF EXISTS `ott_app`");
        db.execSQL("DROP TABLE IF EXISTS `single_mode`");
        db.execSQL("DROP TABLE IF EXISTS `iptv`");
      }

      // Left empty: nothing is inserted after the tables are created, so a new database starts
      // with no data rows.
      @Override
      public final void onCreate(SupportSQLiteDatabase db) {
      }

      // Order matters here: mDatabase is assigned first, and then the invalidation tracker is set
      // up on that same opened database.
      @Override
      public final void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }
    }, "cd218f2fc141c7c6691ca9eca7b18396");
    // The context is checked before the configuration is built, so a missing context fails here
    // with IllegalArgumentException and config.sqliteOpenHelperFactory.create is never called.
    final Context _context = config.context;
    // The name is passed on unchanged. With SQLite open helpers, a null name means an in-memory
    // database rather than a file.
    final String _name = config.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // Bundles the context, name and the callback built above. The factory needs this bundle to
    // create the helper that runs createAllTables and onValidateSchema.
    final SupportSQLiteOpenHelper.Configuration _configuration = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openHelperCallback, false, false);
    // The helper produced by config.sqliteOpenHelperFactory.create receives the callback above, which carries the create and
    // validate steps.
    return config.sqliteOpenHelperFactory.create(_configuration);
  }

  /**
   * Removes every row from the eight tables but keeps the tables themselves and room_master_table.
   */
  @Override
  public void clearAllTables() {
    // Called first so that a call from the main thread fails before the database is opened or
    // locked.
    super.assertNotMainThread();
    // Taken before the transaction starts. If the database is not yet open, this opens it, which
    // runs the create or validate steps.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // No foreign keys link the tables, so the order of these deletes does not matter to SQLite.
      _db.execSQL("DELETE FROM `channel`");
      _db.execSQL("DELETE FROM `channel_category`");
      _db.execSQL("DELETE FROM `iptv_data`");
      _db.execSQL("DELETE FROM `default_channel`");
      _db.execSQL("DELETE FROM `iptv_mode`");
      _db.execSQL("DELETE FROM `ott_app`");
      _db.execSQL("DELETE FROM `single_mode`");
      _db.execSQL("DELETE FROM `iptv`");
      // Marked successful only after the last DELETE. If any delete throws, this line is skipped
      // and endTransaction rolls back all the deletes, so the tables are never left partly
      // cleared.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, committing or rolling back the transaction begun
      // above.
      super.endTransaction();
    }
  }

  /**
   * ProfileIptvDao is registered with an empty list, so no extra classes are supplied for it.
   */
  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A new map is built on each call, so a caller that changes it does not affect later calls.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ProfileIptvDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are sized 0 and left empty before being handed to the tracker.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the same eight table names that createAllTables creates. Both maps are empty because no
    // shadow tables or views are declared.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "channel","channel_category","iptv_data","default_channel","iptv_mode","ott_app","single_mode","iptv");
  }

  /**
   * The spec map argument is not read. The result is always an empty list, so no automatic
   * migrations exist for this schema.
   */
  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Arrays.asList with no arguments gives an empty fixed-size list, so adding to it throws
        // UnsupportedOperationException.
        return Arrays.asList();
    }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // An empty set, so no AutoMigrationSpec classes have to be supplied when building the
        // database.
        final HashSet<Class<? extends AutoMigrationSpec>> _migrationsSet = new HashSet<>();
        return _migrationsSet;
    }

  /**
   * Builds one ProfileIptvDao per database object on first call and hands the same one back
   * afterwards, typed as ProfileIptvDao.
   */
  @Override
  public final ProfileIptvDao dao() {
    // Fast path without a lock: once the DAO exists, every later call returns it here.
    if (_profileIptvDao != null) {
      return _profileIptvDao;
    } else {
      // Locks on this database object, so two threads that both saw null cannot create two DAOs.
      synchronized(this) {
        // Checked again under the lock, because another thread may have created the DAO between
        // the unlocked check and acquiring the lock.
        if(_profileIptvDao == null) {
          // Created with this database object as its argument.
          _profileIptvDao = new ProfileIptvDao(this);
        }
        // Returns the field, which holds the one DAO shared by all callers.
        return _profileIptvDao;
      }
    }
  }
}
