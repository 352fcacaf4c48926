package com.prilazo.alto.iptv.component.local;

import android.content.Context;

import dao.IptvDao;
import iptv.dao.ProfileIptvDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import z0.g_2;
import z0.l;

/**
 * Database for the IPTV profile data. It creates eight tables on first open and checks each of
 * them against a fixed column list on every validation pass.
 */
public final class AppRoomDatabase_Impl extends AppRoomDatabase {
  /**
   * Volatile so that the unsynchronized read in dao() sees a fully built instance once another
   * thread has published it.
   */
  public volatile ProfileIptvDao _profileIptvDao;

  @Override
  public final c1.c_2 d(z0.b_2 config) {
    // Callback a creates the schema and callback b validates it. Both must describe the same eight
    // tables, column for column, or every validation fails.
    final l _openHelperCallback = new l(config, new l.a_2() {
      @Override
      public final void a(c1.b_2 db) {
        // The cast throws ClassCastException if the helper passes any other kind of database
        // object.
        final d1.a_2 _db = (d1.a_2) db;
        // IF NOT EXISTS leaves an existing table and its rows untouched if this runs again.
        _db.x("CREATE TABLE IF NOT EXISTS `channel` (`_id` TEXT NOT NULL, `account_id` TEXT, `channel_category` TEXT, `created_at` TEXT, `domain_id` TEXT, `image` TEXT, `name` TEXT, `packages_id` TEXT, `status` INTEGER, `updated_at` TEXT, `url` TEXT, `video_format` TEXT, PRIMARY KEY(`_id`))");
        _db.x("CREATE TABLE IF NOT EXISTS `channel_category` (`_id` TEXT NOT NULL, `account_id` TEXT, `channels` TEXT, `created_at` TEXT, `domain_id` TEXT, `name` TEXT, `updated_at` TEXT, PRIMARY KEY(`_id`))");
        // Flattened copy of iptv_mode under the prefix mode_. That gives 6 own columns + 17 mode_
        // columns + channel_id and channel_name = 25, the same count sized at _columnsIptvData.
        _db.x("CREATE TABLE IF NOT EXISTS `iptv_data` (`id` INTEGER NOT NULL, `c_scheme` TEXT, `logo` TEXT, `profile_name` TEXT, `room_number` TEXT, `ott_apps` TEXT, `mode_id` INTEGER, `mode_cc_size` TEXT, `mode_closed_caption` TEXT, `mode_Multichannel` TEXT, `mode_type` TEXT, `mode_single__id` TEXT, `mode_single_account_id` TEXT, `mode_single_channel_category` TEXT, `mode_single_created_at` TEXT, `mode_single_domain_id` TEXT, `mode_single_image` TEXT, `mode_single_name` TEXT, `mode_single_packages_id` TEXT, `mode_single_status` INTEGER, `mode_single_updated_at` TEXT, `mode_single_url` TEXT, `mode_single_video_format` TEXT, `channel_id` TEXT, `channel_name` TEXT, PRIMARY KEY(`id`))");
        _db.x("CREATE TABLE IF NOT EXISTS `default_channel` (`id` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // The 12 single_ columns repeat single_mode's 12 columns. The double underscore in
        // single__id is the prefix single_ followed by the column _id.
        _db.x("CREATE TABLE IF NOT EXISTS `iptv_mode` (`id` INTEGER NOT NULL, `cc_size` TEXT, `closed_caption` TEXT, `Multichannel` TEXT, `type` TEXT, `single__id` TEXT, `single_account_id` TEXT, `single_channel_category` TEXT, `single_created_at` TEXT, `single_domain_id` TEXT, `single_image` TEXT, `single_name` TEXT, `single_packages_id` TEXT, `single_status` INTEGER, `single_updated_at` TEXT, `single_url` TEXT, `single_video_format` TEXT, PRIMARY KEY(`id`))");
        // The key here is `package`, not the first column. `name` may be null, and a second row
        // with the same package conflicts with the first.
        _db.x("CREATE TABLE IF NOT EXISTS `ott_app` (`name` TEXT, `package` TEXT NOT NULL, PRIMARY KEY(`package`))");
        _db.x("CREATE TABLE IF NOT EXISTS `single_mode` (`_id` TEXT NOT NULL, `account_id` TEXT, `channel_category` TEXT, `created_at` TEXT, `domain_id` TEXT, `image` TEXT, `name` TEXT, `packages_id` TEXT, `status` INTEGER, `updated_at` TEXT, `url` TEXT, `video_format` TEXT, PRIMARY KEY(`_id`))");
        // iptv_profile_id followed by all 25 iptv_data columns under the prefix data_, 26 in all.
        // Nesting three levels puts mode_single_ inside data_, as in data_mode_single__id.
        _db.x("CREATE TABLE IF NOT EXISTS `iptv` (`iptv_profile_id` INTEGER NOT NULL, `data_id` INTEGER, `data_c_scheme` TEXT, `data_logo` TEXT, `data_profile_name` TEXT, `data_room_number` TEXT, `data_ott_apps` TEXT, `data_mode_id` INTEGER, `data_mode_cc_size` TEXT, `data_mode_closed_caption` TEXT, `data_mode_Multichannel` TEXT, `data_mode_type` TEXT, `data_mode_single__id` TEXT, `data_mode_single_account_id` TEXT, `data_mode_single_channel_category` TEXT, `data_mode_single_created_at` TEXT, `data_mode_single_domain_id` TEXT, `data_mode_single_image` TEXT, `data_mode_single_name` TEXT, `data_mode_single_packages_id` TEXT, `data_mode_single_status` INTEGER, `data_mode_single_updated_at` TEXT, `data_mode_single_url` TEXT, `data_mode_single_video_format` TEXT, `data_channel_id` TEXT, `data_channel_name` TEXT, PRIMARY KEY(`iptv_profile_id`))");
        // The master row is written with INSERT OR REPLACE, so rerunning this leaves exactly one
        // row under id 42 rather than failing on the key.
        _db.x("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.x("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cd218f2fc141c7c6691ca9eca7b18396')");
      }

      // Tables are checked in the same order they are created. The first mismatch returns false
      // with an Expected/Found dump, and the tables after it are not examined.
      @Override
      public final l.b_2 b(c1.b_2 _db) {
        // Initial capacity equals the column count, 12 here. A wrong number only affects resizing,
        // not the result.
        final HashMap<String, b1.a_2.a_3> _columnsChannel = new HashMap<String, b1.a_2.a_3>(12);
        // Each entry gives name, declared type, not-null flag and primary-key position. _id is NOT
        // NULL and key position 1, and every other column is nullable with position 0. Types and
        // names must be spelled exactly as in the CREATE statement above.
        _columnsChannel.put("_id", new b1.a_2.a_3("_id", "TEXT", true, 1, null, 1));
        _columnsChannel.put("account_id", new b1.a_2.a_3("account_id", "TEXT", false, 0, null, 1));
        _columnsChannel.put("channel_category", new b1.a_2.a_3("channel_category", "TEXT", false, 0, null, 1));
        _columnsChannel.put("created_at", new b1.a_2.a_3("created_at", "TEXT", false, 0, null, 1));
        _columnsChannel.put("domain_id", new b1.a_2.a_3("domain_id", "TEXT", false, 0, null, 1));
        _columnsChannel.put("image", new b1.a_2.a_3("image", "TEXT", false, 0, null, 1));
        _columnsChannel.put("name", new b1.a_2.a_3("name", "TEXT", false, 0, null, 1));
        _columnsChannel.put("packages_id", new b1.a_2.a_3("packages_id", "TEXT", false, 0, null, 1));
        _columnsChannel.put("status", new b1.a_2.a_3("status", "INTEGER", false, 0, null, 1));
        _columnsChannel.put("updated_at", new b1.a_2.a_3("updated_at", "TEXT", false, 0, null, 1));
        _columnsChannel.put("url", new b1.a_2.a_3("url", "TEXT", false, 0, null, 1));
        _columnsChannel.put("video_format", new b1.a_2.a_3("video_format", "TEXT", false, 0, null, 1));
        // Both sets are empty because none of the CREATE statements declare foreign keys or
        // indices.
        final HashSet<b1.a_2.b_2> _foreignKeysChannel = new HashSet<b1.a_2.b_2>(0);
        final HashSet<b1.a_2.d> _indicesChannel = new HashSet<b1.a_2.d>(0);
        final b1.a_2 _infoChannel = new b1.a_2("channel", _columnsChannel, _foreignKeysChannel, _indicesChannel);
        final b1.a_2 _existingChannel = b1.a_2.a(_db, "channel");
        // The failure message names the table and its entity class so that the mismatch can be
        // traced to the right type.
        if (!_infoChannel.equals(_existingChannel)) {
          return new l.b_2(false, "channel(com.prilazo.alto.iptv.data.local.entities.iptv.IptvChannel).\n"
                  + " Expected:\n" + _infoChannel + "\n"
                  + " Found:\n" + _existingChannel);
        }
        final HashMap<String, b1.a_2.a_3> _columnsChannelCategory = new HashMap<String, b1.a_2.a_3>(7);
        _columnsChannelCategory.put("_id", new b1.a_2.a_3("_id", "TEXT", true, 1, null, 1));
        _columnsChannelCategory.put("account_id", new b1.a_2.a_3("account_id", "TEXT", false, 0, null, 1));
        _columnsChannelCategory.put("channels", new b1.a_2.a_3("channels", "TEXT", false, 0, null, 1));
        _columnsChannelCategory.put("created_at", new b1.a_2.a_3("created_at", "TEXT", false, 0, null, 1));
        _columnsChannelCategory.put("domain_id", new b1.a_2.a_3("domain_id", "TEXT", false, 0, null, 1));
        _columnsChannelCategory.put("name", new b1.a_2.a_3("name", "TEXT", false, 0, null, 1));
        _columnsChannelCategory.put("updated_at", new b1.a_2.a_3("updated_at", "TEXT", false, 0, null, 1));
        final HashSet<b1.a_2.b_2> _foreignKeysChannelCategory = new HashSet<b1.a_2.b_2>(0);
        final HashSet<b1.a_2.d> _indicesChannelCategory = new HashSet<b1.a_2.d>(0);
        final b1.a_2 _infoChannelCategory = new b1.a_2("channel_category", _columnsChannelCategory, _foreignKeysChannelCategory, _indicesChannelCategory);
        final b1.a_2 _existingChannelCategory = b1.a_2.a(_db, "channel_category");
        if (!_infoChannelCategory.equals(_existingChannelCategory)) {
          return new l.b_2(false, "channel_category(com.prilazo.alto.iptv.data.local.entities.iptv.IptvChannelCategory).\n"
                  + " Expected:\n" + _infoChannelCategory + "\n"
                  + " Found:\n" + _existingChannelCategory);
        }
        // 25 columns, matching the iptv_data CREATE statement.
        final HashMap<String, b1.a_2.a_3> _columnsIptvData = new HashMap<String, b1.a_2.a_3>(25);
        _columnsIptvData.put("id", new b1.a_2.a_3("id", "INTEGER", true, 1, null, 1));
        _columnsIptvData.put("c_scheme", new b1.a_2.a_3("c_scheme", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("logo", new b1.a_2.a_3("logo", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("profile_name", new b1.a_2.a_3("profile_name", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("room_number", new b1.a_2.a_3("room_number", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("ott_apps", new b1.a_2.a_3("ott_apps", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("mode_id", new b1.a_2.a_3("mode_id", "INTEGER", false, 0, null, 1));
        _columnsIptvData.put("mode_cc_size", new b1.a_2.a_3("mode_cc_size", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("mode_closed_caption", new b1.a_2.a_3("mode_closed_caption", "TEXT", false, 0, null, 1));
        // Keep the capital M. The map key and the column name are written exactly as in the CREATE
        // statement.
        _columnsIptvData.put("mode_Multichannel", new b1.a_2.a_3("mode_Multichannel", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("mode_type", new b1.a_2.a_3("mode_type", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("mode_single__id", new b1.a_2.a_3("mode_single__id", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("mode_single_account_id", new b1.a_2.a_3("mode_single_account_id", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("mode_single_channel_category", new b1.a_2.a_3("mode_single_channel_category", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("mode_single_created_at", new b1.a_2.a_3("mode_single_created_at", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("mode_single_domain_id", new b1.a_2.a_3("mode_single_domain_id", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("mode_single_image", new b1.a_2.a_3("mode_single_image", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("mode_single_name", new b1.a_2.a_3("mode_single_name", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("mode_single_packages_id", new b1.a_2.a_3("mode_single_packages_id", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("mode_single_status", new b1.a_2.a_3("mode_single_status", "INTEGER", false, 0, null, 1));
        _columnsIptvData.put("mode_single_updated_at", new b1.a_2.a_3("mode_single_updated_at", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("mode_single_url", new b1.a_2.a_3("mode_single_url", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("mode_single_video_format", new b1.a_2.a_3("mode_single_video_format", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("channel_id", new b1.a_2.a_3("channel_id", "TEXT", false, 0, null, 1));
        _columnsIptvData.put("channel_name", new b1.a_2.a_3("channel_name", "TEXT", false, 0, null, 1));
        final HashSet<b1.a_2.b_2> _foreignKeysIptvData = new HashSet<b1.a_2.b_2>(0);
        final HashSet<b1.a_2.d> _indicesIptvData = new HashSet<b1.a_2.d>(0);
        final b1.a_2 _infoIptvData = new b1.a_2("iptv_data", _columnsIptvData, _foreignKeysIptvData, _indicesIptvData);
        final b1.a_2 _existingIptvData = b1.a_2.a(_db, "iptv_data");
        if (!_infoIptvData.equals(_existingIptvData)) {
          return new l.b_2(false, "iptv_data(com.prilazo.alto.iptv.data.local.entities.iptv.IptvData).\n"
                  + " Expected:\n" + _infoIptvData + "\n"
                  + " Found:\n" + _existingIptvData);
        }
        // Unlike iptv_data, this id is TEXT.
        final HashMap<String, b1.a_2.a_3> _columnsDefaultChannel = new HashMap<String, b1.a_2.a_3>(2);
        _columnsDefaultChannel.put("id", new b1.a_2.a_3("id", "TEXT", true, 1, null, 1));
        _columnsDefaultChannel.put("name", new b1.a_2.a_3("name", "TEXT", false, 0, null, 1));
        final HashSet<b1.a_2.b_2> _foreignKeysDefaultChannel = new HashSet<b1.a_2.b_2>(0);
        final HashSet<b1.a_2.d> _indicesDefaultChannel = new HashSet<b1.a_2.d>(0);
        final b1.a_2 _infoDefaultChannel = new b1.a_2("default_channel", _columnsDefaultChannel, _foreignKeysDefaultChannel, _indicesDefaultChannel);
        final b1.a_2 _existingDefaultChannel = b1.a_2.a(_db, "default_channel");
        if (!_infoDefaultChannel.equals(_existingDefaultChannel)) {
          return new l.b_2(false, "default_channel(com.prilazo.alto.iptv.data.local.entities.iptv.IptvDefaultChannel).\n"
                  + " Expected:\n" + _infoDefaultChannel + "\n"
                  + " Found:\n" + _existingDefaultChannel);
        }
        final HashMap<String, b1.a_2.a_3> _columnsIptvMode = new HashMap<String, b1.a_2.a_3>(17);
        _columnsIptvMode.put("id", new b1.a_2.a_3("id", "INTEGER", true, 1, null, 1));
        _columnsIptvMode.put("cc_size", new b1.a_2.a_3("cc_size", "TEXT", false, 0, null, 1));
        _columnsIptvMode.put("closed_caption", new b1.a_2.a_3("closed_caption", "TEXT", false, 0, null, 1));
        _columnsIptvMode.put("Multichannel", new b1.a_2.a_3("Multichannel", "TEXT", false, 0, null, 1));
        _columnsIptvMode.put("type", new b1.a_2.a_3("type", "TEXT", false, 0, null, 1));
        _columnsIptvMode.put("single__id", new b1.a_2.a_3("single__id", "TEXT", false, 0, null, 1));
        _columnsIptvMode.put("single_account_id", new b1.a_2.a_3("single_account_id", "TEXT", false, 0, null, 1));
        _columnsIptvMode.put("single_channel_category", new b1.a_2.a_3("single_channel_category", "TEXT", false, 0, null, 1));
        _columnsIptvMode.put("single_created_at", new b1.a_2.a_3("single_created_at", "TEXT", false, 0, null, 1));
        _columnsIptvMode.put("single_domain_id", new b1.a_2.a_3("single_domain_id", "TEXT", false, 0, null, 1));
        _columnsIptvMode.put("single_image", new b1.a_2.a_3("single_image", "TEXT", false, 0, null, 1));
        _columnsIptvMode.put("single_name", new b1.a_2.a_3("single_name", "TEXT", false, 0, null, 1));
        _columnsIptvMode.put("single_packages_id", new b1.a_2.a_3("single_packages_id", "TEXT", false, 0, null, 1));
        _columnsIptvMode.put("single_status", new b1.a_2.a_3("single_status", "INTEGER", false, 0, null, 1));
        _columnsIptvMode.put("single_updated_at", new b1.a_2.a_3("single_updated_at", "TEXT", false, 0, null, 1));
        _columnsIptvMode.put("single_url", new b1.a_2.a_3("single_url", "TEXT", false, 0, null, 1));
        _columnsIptvMode.put("single_video_format", new b1.a_2.a_3("single_video_format", "TEXT", false, 0, null, 1));
        final HashSet<b1.a_2.b_2> _foreignKeysIptvMode = new HashSet<b1.a_2.b_2>(0);
        final HashSet<b1.a_2.d> _indicesIptvMode = new HashSet<b1.a_2.d>(0);
        final b1.a_2 _infoIptvMode = new b1.a_2("iptv_mode", _columnsIptvMode, _foreignKeysIptvMode, _indicesIptvMode);
        final b1.a_2 _existingIptvMode = b1.a_2.a(_db, "iptv_mode");
        if (!_infoIptvMode.equals(_existingIptvMode)) {
          return new l.b_2(false, "iptv_mode(com.prilazo.alto.iptv.data.local.entities.iptv.IptvMode).\n"
                  + " Expected:\n" + _infoIptvMode + "\n"
                  + " Found:\n" + _existingIptvMode);
        }
        // Only two columns, with package as the key at position 1. Map order does not matter,
        // since entries are found by name.
        final HashMap<String, b1.a_2.a_3> _columnsOttApp = new HashMap<String, b1.a_2.a_3>(2);
        _columnsOttApp.put("name", new b1.a_2.a_3("name", "TEXT", false, 0, null, 1));
        _columnsOttApp.put("package", new b1.a_2.a_3("package", "TEXT", true, 1, null, 1));
        final HashSet<b1.a_2.b_2> _foreignKeysOttApp = new HashSet<b1.a_2.b_2>(0);
        final HashSet<b1.a_2.d> _indicesOttApp = new HashSet<b1.a_2.d>(0);
        final b1.a_2 _infoOttApp = new b1.a_2("ott_app", _columnsOttApp, _foreignKeysOttApp, _indicesOttApp);
        final b1.a_2 _existingOttApp = b1.a_2.a(_db, "ott_app");
        if (!_infoOttApp.equals(_existingOttApp)) {
          return new l.b_2(false, "ott_app(com.prilazo.alto.iptv.data.local.entities.iptv.IptvOttApp).\n"
                  + " Expected:\n" + _infoOttApp + "\n"
                  + " Found:\n" + _existingOttApp);
        }
        final HashMap<String, b1.a_2.a_3> _columnsSingleMode = new HashMap<String, b1.a_2.a_3>(12);
        _columnsSingleMode.put("_id", new b1.a_2.a_3("_id", "TEXT", true, 1, null, 1));
        _columnsSingleMode.put("account_id", new b1.a_2.a_3("account_id", "TEXT", false, 0, null, 1));
        _columnsSingleMode.put("channel_category", new b1.a_2.a_3("channel_category", "TEXT", false, 0, null, 1));
        _columnsSingleMode.put("created_at", new b1.a_2.a_3("created_at", "TEXT", false, 0, null, 1));
        _columnsSingleMode.put("domain_id", new b1.a_2.a_3("domain_id", "TEXT", false, 0, null, 1));
        _columnsSingleMode.put("image", new b1.a_2.a_3("image", "TEXT", false, 0, null, 1));
        _columnsSingleMode.put("name", new b1.a_2.a_3("name", "TEXT", false, 0, null, 1));
        _columnsSingleMode.put("packages_id", new b1.a_2.a_3("packages_id", "TEXT", false, 0, null, 1));
        _columnsSingleMode.put("status", new b1.a_2.a_3("status", "INTEGER", false, 0, null, 1));
        _columnsSingleMode.put("updated_at", new b1.a_2.a_3("updated_at", "TEXT", false, 0, null, 1));
        _columnsSingleMode.put("url", new b1.a_2.a_3("url", "TEXT", false, 0, null, 1));
        _columnsSingleMode.put("video_format", new b1.a_2.a_3("video_format", "TEXT", false, 0, null, 1));
        final HashSet<b1.a_2.b_2> _foreignKeysSingleMode = new HashSet<b1.a_2.b_2>(0);
        final HashSet<b1.a_2.d> _indicesSingleMode = new HashSet<b1.a_2.d>(0);
        final b1.a_2 _infoSingleMode = new b1.a_2("single_mode", _columnsSingleMode, _foreignKeysSingleMode, _indicesSingleMode);
        final b1.a_2 _existingSingleMode = b1.a_2.a(_db, "single_mode");
        if (!_infoSingleMode.equals(_existingSingleMode)) {
          return new l.b_2(false, "single_mode(com.prilazo.alto.iptv.data.local.entities.iptv.IptvSingleMode).\n"
                  + " Expected:\n" + _infoSingleMode + "\n"
                  + " Found:\n" + _existingSingleMode);
        }
        // 26 columns: iptv_profile_id plus the 25 data_ columns.
        final HashMap<String, b1.a_2.a_3> _columnsIptv = new HashMap<String, b1.a_2.a_3>(26);
        _columnsIptv.put("iptv_profile_id", new b1.a_2.a_3("iptv_profile_id", "INTEGER", true, 1, null, 1));
        _columnsIptv.put("data_id", new b1.a_2.a_3("data_id", "INTEGER", false, 0, null, 1));
        _columnsIptv.put("data_c_scheme", new b1.a_2.a_3("data_c_scheme", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_logo", new b1.a_2.a_3("data_logo", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_profile_name", new b1.a_2.a_3("data_profile_name", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_room_number", new b1.a_2.a_3("data_room_number", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_ott_apps", new b1.a_2.a_3("data_ott_apps", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_mode_id", new b1.a_2.a_3("data_mode_id", "INTEGER", false, 0, null, 1));
        _columnsIptv.put("data_mode_cc_size", new b1.a_2.a_3("data_mode_cc_size", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_mode_closed_caption", new b1.a_2.a_3("data_mode_closed_caption", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_mode_Multichannel", new b1.a_2.a_3("data_mode_Multichannel", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_mode_type", new b1.a_2.a_3("data_mode_type", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_mode_single__id", new b1.a_2.a_3("data_mode_single__id", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_mode_single_account_id", new b1.a_2.a_3("data_mode_single_account_id", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_mode_single_channel_category", new b1.a_2.a_3("data_mode_single_channel_category", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_mode_single_created_at", new b1.a_2.a_3("data_mode_single_created_at", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_mode_single_domain_id", new b1.a_2.a_3("data_mode_single_domain_id", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_mode_single_image", new b1.a_2.a_3("data_mode_single_image", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_mode_single_name", new b1.a_2.a_3("data_mode_single_name", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_mode_single_packages_id", new b1.a_2.a_3("data_mode_single_packages_id", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_mode_single_status", new b1.a_2.a_3("data_mode_single_status", "INTEGER", false, 0, null, 1));
        _columnsIptv.put("data_mode_single_updated_at", new b1.a_2.a_3("data_mode_single_updated_at", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_mode_single_url", new b1.a_2.a_3("data_mode_single_url", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_mode_single_video_format", new b1.a_2.a_3("data_mode_single_video_format", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_channel_id", new b1.a_2.a_3("data_channel_id", "TEXT", false, 0, null, 1));
        _columnsIptv.put("data_channel_name", new b1.a_2.a_3("data_channel_name", "TEXT", false, 0, null, 1));
        final HashSet<b1.a_2.b_2> _foreignKeysIptv = new HashSet<b1.a_2.b_2>(0);
        final HashSet<b1.a_2.d> _indicesIptv = new HashSet<b1.a_2.d>(0);
        final b1.a_2 _infoIptv = new b1.a_2("iptv", _columnsIptv, _foreignKeysIptv, _indicesIptv);
        final b1.a_2 _existingIptv = b1.a_2.a(_db, "iptv");
        if (!_infoIptv.equals(_existingIptv)) {
          return new l.b_2(false, "iptv(com.prilazo.alto.iptv.data.local.entities.iptv.ProfileIptvData).\n"
                  + " Expected:\n" + _infoIptv + "\n"
                  + " Found:\n" + _existingIptv);
        }
        // Reached only when all eight tables matched.
        return new l.b_2(true, null);
      }
    });
    // The context is checked before the configuration is built, so a missing context fails here
    // with IllegalArgumentException and config.c.a is never called.
    final Context _context = config.a;
    final String _name = config.b;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final c1.c_2.b_2 _configuration = new c1.c_2.b_2(_context, _name, _openHelperCallback);
    // The helper produced by config.c.a receives the callback above, which carries the create and
    // validate steps.
    return config.c.a(_configuration);
  }

  /**
   * IptvDao is registered with an empty list, so no extra classes are supplied for it.
   */
  @Override
  public final Map<Class<?>, List<Class<?>>> i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(IptvDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final g_2 c() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the same eight table names that callback a creates. Both maps are empty because no
    // shadow tables or views are declared.
    return new g_2(this, _shadowTablesMap, _viewTables, "channel","channel_category","iptv_data","default_channel","iptv_mode","ott_app","single_mode","iptv");
  }

  /**
   * Ignores the given map and always returns an empty list.
   */
  @Override
  public final List<a1.a_2> e(Map<Class<Object>, Object> autoMigrationSpecs) {
        return Arrays.asList();
    }

  /**
   * Always returns a new empty set.
   */
  @Override
  public final Set<Class<Object>> h() {
        final HashSet<Class<Object>> _migrationsSet = new HashSet<>();
        return _migrationsSet;
    }

  /**
   * Builds one ProfileIptvDao per database object on first call and hands the same one back
   * afterwards, typed as IptvDao.
   */
  @Override
  public final IptvDao dao() {
    // Fast path without locking once the instance exists.
    if (_profileIptvDao != null) {
      return _profileIptvDao;
    } else {
      // Checked again under the lock so that two threads racing past the first check still create
      // only one instance.
      synchronized(this) {
        if(_profileIptvDao == null) {
          _profileIptvDao = new ProfileIptvDao(this);
        }
        return _profileIptvDao;
      }
    }
  }
}
