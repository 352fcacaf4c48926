/*
 * Saves and loads one profile record in the iptv table. It flattens a ProfileIptvData, with its
 * IptvData, IptvMode, IptvSingleMode and IptvDefaultChannel, into 26 columns, and rebuilds that
 * tree from a cursor. upsertProfile writes inside a transaction through insertionAdapter, whose
 * bind fills the INSERT OR REPLACE placeholders by position. getProfile reads only the row whose
 * iptv_profile_id is 1 and treats a nested object as absent when every one of its columns is NULL.
 * deleteAll empties the table through the shared DeleteAllIptvStatement. List fields are stored as
 * JSON text: kotlinx Json encodes them on write and the Converters instance decodes them on read.
 */
package iptv.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import com.prilazo.alto.iptv.data.local.entities.iptv.IptvChannelCategory
import com.prilazo.alto.iptv.data.local.entities.iptv.IptvData
import com.prilazo.alto.iptv.data.local.entities.iptv.IptvDefaultChannel
import com.prilazo.alto.iptv.data.local.entities.iptv.IptvMode
import com.prilazo.alto.iptv.data.local.entities.iptv.IptvOttApp
import com.prilazo.alto.iptv.data.local.entities.iptv.IptvSingleMode
import com.prilazo.alto.iptv.data.local.entities.iptv.ProfileIptvData
import converter.Converters
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.util.concurrent.Callable

/**
 * The one RoomDatabase passed in backs the insertion adapter, the shared delete statement and
 * every query, so all three suspend methods act on the same database and its transactions.
 */
class ProfileIptvDao(val database: RoomDatabase) {

    /**
     * Used only by getProfile to turn the three JSON list columns back into lists. The write path
     * encodes with Json directly instead, so whatever format Json produces here must stay readable
     * by these converter methods, or a saved profile will not load back.
     */
    private val converters = Converters()

    /**
     * One prepared insert that every upsertProfile call reuses. EntityInsertionAdapter compiles
     * createQuery, lets bind fill the placeholders for the entity passed to insert, and executes
     * the statement.
     */
    private val insertionAdapter =
        object : EntityInsertionAdapter<ProfileIptvData>(database) {
            // Column names and the 26 placeholders are matched by position: the n-th name receives
            // whatever bind puts at index n. Adding, removing or reordering a column therefore
            // needs the same change in bind and a matching index lookup in getProfile. With OR
            // REPLACE, a row that conflicts on a key or unique constraint is replaced instead of
            // making the insert fail.
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `iptv` (`iptv_profile_id`,`data_id`,`data_c_scheme`,`data_logo`,`data_profile_name`,`data_room_number`" +
                        ",`data_ott_apps`,`data_mode_id`,`data_mode_cc_size`" +
                        ",`data_mode_closed_caption`,`data_mode_Multichannel`" +
                        ",`data_mode_type`,`data_mode_single__id`" +
                        ",`data_mode_single_account_id`,`data_mode_single_channel_category`" +
                        ",`data_mode_single_created_at`,`data_mode_single_domain_id`" +
                        ",`data_mode_single_image`,`data_mode_single_name`" +
                        ",`data_mode_single_packages_id`,`data_mode_single_status`" +
                        ",`data_mode_single_updated_at`,`data_mode_single_url`" +
                        ",`data_mode_single_video_format`,`data_channel_id`,`data_channel_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Walks the nested object depth first and binds each leaf to its fixed index. Every
            // branch binds all 26 indexes, so no placeholder keeps a value from an earlier use of
            // the same compiled statement. Example: data present with mode null binds index 1 from
            // the profile, 2 to 7 from the data, 8 to 24 to NULL, and 25 and 26 from the default
            // channel.
            override fun bind(
                statement: SupportSQLiteStatement,
                value: ProfileIptvData
            ) {
                // The profile id is the only value bound outside every null check, so each row
                // written has one. getProfile filters on this column with a fixed value of 1, so a
                // profile saved with any other id is stored but never returned by that method.
                statement.bindLong(1, value.id.toLong())
                val _data = value.data
                if (_data != null) {
                    // data_id is bound whenever data exists. A stored data object therefore always
                    // has a non-NULL data_id, which is enough to make getProfile's all-NULL test
                    // fail, so the data object is rebuilt even if every other field was null.
                    statement.bindLong(2, _data.id.toLong())
                    val _cscheme = _data.cscheme
                    if (_cscheme == null) {
                        // Nullable text fields follow one pattern: a Kotlin null becomes SQL NULL
                        // through bindNull, and any other value is bound as a string. getProfile
                        // turns these NULLs back into nulls with isNull checks.
                        statement.bindNull(3)
                    } else {
                        statement.bindString(3, _cscheme)
                    }
                    val _logo = _data.logo
                    if (_logo == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindString(4, _logo)
                    }
                    val _profileName = _data.profileName
                    if (_profileName == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindString(5, _profileName)
                    }
                    val _roomNumber = _data.roomNumber
                    if (_roomNumber == null) {
                        statement.bindNull(6)
                    } else {
                        statement.bindString(6, _roomNumber)
                    }
                    val _ottApps = _data.ottApps
                    // A null list is stored as an empty string rather than NULL, so a present data
                    // object always has text at index 7. When read back, that empty string is
                    // passed to converters.ottAppsFromJson. Example: ottApps = null writes ''
                    // here, and isNull on this column is false.
                    val _ottAppsJson =
                        if (_ottApps == null) {
                            ""
                        } else {
                            // Any exception thrown while encoding propagates out of bind. In
                            // upsertProfile, the finally block then ends the transaction without
                            // marking it successful, so nothing is written for that profile.
                            Json.encodeToString<List<IptvOttApp>>(_ottApps)
                        }
                    statement.bindString(7, _ottAppsJson)
                    val _mode = _data.mode
                    if (_mode != null) {
                        // A present mode always binds data_mode_id here and a string at index 11.
                        // getProfile's test over the 17 mode columns therefore never sees them all
                        // NULL, and the mode is rebuilt even when ccSize, closedCaption, type and
                        // singleMode were all null.
                        statement.bindLong(8, _mode.id.toLong())
                        val _ccSize = _mode.ccSize
                        if (_ccSize == null) {
                            statement.bindNull(9)
                        } else {
                            statement.bindString(9, _ccSize)
                        }
                        val _closedCaption = _mode.closedCaption
                        if (_closedCaption == null) {
                            statement.bindNull(10)
                        } else {
                            statement.bindString(10, _closedCaption)
                        }
                        val _multichannel = _mode.multichannel
                        // Follows the same empty-string rule as ottApps. A null multichannel list
                        // is stored as '' at index 11, and that '' is passed to
                        // converters.channelCategoriesFromJson when the row is read back.
                        val _multichannelJson =
                            if (_multichannel == null) {
                                ""
                            } else {
                                Json.encodeToString<List<IptvChannelCategory>>(_multichannel)
                            }
                        statement.bindString(11, _multichannelJson)
                        val _type = _mode.type
                        if (_type == null) {
                            statement.bindNull(12)
                        } else {
                            statement.bindString(12, _type)
                        }
                        val _singleMode = _mode.singleMode
                        // Indexes 13 to 24 belong to the single mode, which is nested inside the
                        // mode. When the single mode exists, each of its twelve fields is bound in
                        // the order of the column list.
                        if (_singleMode != null) {
                            val _singleId = _singleMode.id
                            if (_singleId == null) {
                                statement.bindNull(13)
                            } else {
                                statement.bindString(13, _singleId)
                            }
                            val _accountId = _singleMode.accountId
                            if (_accountId == null) {
                                statement.bindNull(14)
                            } else {
                                statement.bindString(14, _accountId)
                            }
                            val _channelCategory = _singleMode.channelCategory
                            if (_channelCategory == null) {
                                statement.bindNull(15)
                            } else {
                                statement.bindString(15, _channelCategory)
                            }
                            val _createdAt = _singleMode.createdAt
                            if (_createdAt == null) {
                                statement.bindNull(16)
                            } else {
                                statement.bindString(16, _createdAt)
                            }
                            val _domainId = _singleMode.domainId
                            if (_domainId == null) {
                                statement.bindNull(17)
                            } else {
                                statement.bindString(17, _domainId)
                            }
                            val _image = _singleMode.image
                            if (_image == null) {
                                statement.bindNull(18)
                            } else {
                                statement.bindString(18, _image)
                            }
                            val _name = _singleMode.name
                            if (_name == null) {
                                statement.bindNull(19)
                            } else {
                                statement.bindString(19, _name)
                            }
                            val _packagesId = _singleMode.packagesId
                            // A null packagesId list also becomes '' rather than NULL. This keeps
                            // index 20 non-NULL for any present single mode, so getProfile never
                            // reads a stored single mode back as null, even when every other field
                            // of it was null.
                            val _packagesIdJson =
                                if (_packagesId == null) {
                                    ""
                                } else {
                                    Json.encodeToString<List<String>>(_packagesId)
                                }
                            statement.bindString(20, _packagesIdJson)
                            val _status = _singleMode.status
                            if (_status == null) {
                                statement.bindNull(21)
                            } else {
                                // status is an Int widened to a long for binding. getProfile reads
                                // it back with getInt, so the value makes the round trip unchanged
                                // within Int range.
                                statement.bindLong(21, _status.toLong())
                            }
                            val _updatedAt = _singleMode.updatedAt
                            if (_updatedAt == null) {
                                statement.bindNull(22)
                            } else {
                                statement.bindString(22, _updatedAt)
                            }
                            val _url = _singleMode.url
                            if (_url == null) {
                                statement.bindNull(23)
                            } else {
                                statement.bindString(23, _url)
                            }
                            val _videoFormat = _singleMode.videoFormat
                            if (_videoFormat == null) {
                                statement.bindNull(24)
                            } else {
                                statement.bindString(24, _videoFormat)
                            }
                        } else {
                            // No single mode: all twelve single-mode indexes, including index 20
                            // for packages_id, are bound to NULL. This matches exactly the
                            // twelve-column all-NULL test that getProfile uses to return a null
                            // single mode.
                            statement.bindNull(13)
                            statement.bindNull(14)
                            statement.bindNull(15)
                            statement.bindNull(16)
                            statement.bindNull(17)
                            statement.bindNull(18)
                            statement.bindNull(19)
                            statement.bindNull(20)
                            statement.bindNull(21)
                            statement.bindNull(22)
                            statement.bindNull(23)
                            statement.bindNull(24)
                        }
                    } else {
                        // No mode: indexes 8 to 24 are all NULL, 17 columns in all, covering the
                        // mode's own five fields and its nested single mode. getProfile tests
                        // these same 17 columns to decide that the mode is null.
                        statement.bindNull(8)
                        statement.bindNull(9)
                        statement.bindNull(10)
                        statement.bindNull(11)
                        statement.bindNull(12)
                        statement.bindNull(13)
                        statement.bindNull(14)
                        statement.bindNull(15)
                        statement.bindNull(16)
                        statement.bindNull(17)
                        statement.bindNull(18)
                        statement.bindNull(19)
                        statement.bindNull(20)
                        statement.bindNull(21)
                        statement.bindNull(22)
                        statement.bindNull(23)
                        statement.bindNull(24)
                    }
                    val _defaultChannel = _data.defaultChannel
                    // The id and the name of the default channel are bound in separate steps. The
                    // id branch checks the channel object first, while the name uses a safe call.
                    // A null channel therefore gives NULL at both 25 and 26, which getProfile
                    // reads as a null default channel.
                    if (_defaultChannel != null) {
                        val _channelId = _defaultChannel.id
                        if (_channelId == null) {
                            statement.bindNull(25)
                        } else {
                            statement.bindString(25, _channelId)
                        }
                    } else {
                        statement.bindNull(25)
                    }
                    val _channelName = _defaultChannel?.name
                    if (_channelName == null) {
                        statement.bindNull(26)
                    } else {
                        statement.bindString(26, _channelName)
                    }
                } else {
                    // Null data: indexes 2 to 26, 25 columns in all, are bound to NULL, so the row
                    // holds only the profile id. getProfile tests these same 25 columns and then
                    // builds a ProfileIptvData whose data is null.
                    statement.bindNull(2)
                    statement.bindNull(3)
                    statement.bindNull(4)
                    statement.bindNull(5)
                    statement.bindNull(6)
                    statement.bindNull(7)
                    statement.bindNull(8)
                    statement.bindNull(9)
                    statement.bindNull(10)
                    statement.bindNull(11)
                    statement.bindNull(12)
                    statement.bindNull(13)
                    statement.bindNull(14)
                    statement.bindNull(15)
                    statement.bindNull(16)
                    statement.bindNull(17)
                    statement.bindNull(18)
                    statement.bindNull(19)
                    statement.bindNull(20)
                    statement.bindNull(21)
                    statement.bindNull(22)
                    statement.bindNull(23)
                    statement.bindNull(24)
                    statement.bindNull(25)
                    statement.bindNull(26)
                }
            }
        }

    /**
     * Built in init from the same database. deleteAll acquires its compiled DELETE statement and
     * releases it around each call, so one compiled statement can serve repeated deletes.
     */
    private val deleteAllStatement: DeleteAllIptvStatement

    init {
        deleteAllStatement = DeleteAllIptvStatement(database)
    }

    /**
     * Returns the row with iptv_profile_id 1, rebuilt as a ProfileIptvData, or null when the table
     * has no such row. It builds the nested objects bottom-up from a single cursor row, inside a
     * Callable that is handed to CoroutinesRoom.execute.
     */
    suspend fun getProfile(): ProfileIptvData? {
        val _sql: String = "SELECT * FROM iptv WHERE iptv_profile_id = 1"
        // Acquires a pooled RoomSQLiteQuery with zero bind arguments, because the id is written
        // into the SQL text itself. The Callable's finally block releases it, so it must not be
        // used again after the query has run.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)

        // The false flag runs the read outside a transaction, which a single SELECT does not need.
        // A new CancellationSignal is created for each call.
        return CoroutinesRoom.execute(
            database,
            // not inside a transaction
            false,
            // cancelationSignal
            CancellationSignal(),
            Callable<ProfileIptvData?> {
                // The cursor from database.query is closed in the finally block on every exit,
                // whether the read succeeds or an index lookup or a converter throws.
                val _cursor: Cursor = database.query(_statement, null)
                try {
                    // Column positions are looked up by name instead of being assumed from SELECT
                    // *, so the read does not depend on the table's column order.
                    // getColumnIndexOrThrow throws when a name is missing, which stops the read
                    // before any row is parsed and still reaches the finally block.
                    val _cursorIndexOfProfileId: Int =
                        getColumnIndexOrThrow(
                            _cursor,
                            "iptv_profile_id"
                        )
                    val _cursorIndexOfDataId: Int =
                        getColumnIndexOrThrow(
                            _cursor,
                            "data_id"
                        )
                    val _cursorIndexOfDataCScheme: Int =
                        getColumnIndexOrThrow(
                            _cursor,
                            "data_c_scheme"
                        )
                    val _cursorIndexOfDataLogo: Int =
                        getColumnIndexOrThrow(
                            _cursor,
                            "data_logo"
                        )
                    val _cursorIndexOfDataProfileName: Int =
                        getColumnIndexOrThrow(
                            _cursor,
                            "data_profile_name"
                        )
                    val _cursorIndexOfDataRoomNumber: Int =
                        getColumnIndexOrThrow(
                            _cursor,
                            "data_room_number"
                        )
                    val _cursorIndexOfDataOttApps: Int =
                        getColumnIndexOrThrow(
                            _cursor,
                            "data_ott_apps"
                        )
                    val _cursorIndexOfDataModeId: Int =
                        getColumnIndexOrThrow(
                            _cursor,
                            "data_mode_id"
                        )
                    val _cursorIndexOfDataModeCcSize: Int =
                        getColumnIndexOrThrow(
                            _cursor,
                            "data_mode_cc_size"
                        )
                    val _cursorIndexOfDataModeClosedCaption: Int =
                        getColumnIndexOrThrow(
                            _cursor,
                            "data_mode_closed_caption"
                        )
                    val _cursorIndexOfDataModeMultichannel: Int =
                        getColumnIndexOrThrow(
                            _cursor,
                            "data_mode_Multichannel"
                        )
                    val _cursorIndexOfDataModeType: Int =
                        getColumnIndexOrThrow(
                            _cursor,
                            "data_mode_type"
                        )
                    val _cursorIndexOfDataModeSingleId: Int =
                        getColumnIndexOrThrow(
                            _cursor,
                            "data_mode_single__id"
                        )
                    val _cursorIndexOfDataModeSingleAccountId: Int =
                        getColumnIndexOrThrow(
                            _cursor,
                            "data_mode_single_account_id"
                        )
                    val _cursorIndexOfDataModeSingleChannelCategory: Int =
                        getColumnIndexOrThrow(
                            _cursor,
                            "data_mode_single_channel_category"
                        )
                    val _cursorIndexOfDataModeSingleCreatedAt: Int =
                        getColumnIndexOrThrow(
                            _cursor,
                            "data_mode_single_created_at"
                        )
                    val _cursorIndexOfDataModeSingleDomainId: Int =
                        getColumnIndexOrThrow(
                            _cursor,
                            "data_mode_single_domain_id"
                        )
                    val _cursorIndexOfDataModeSingleImage: Int =
                        getColumnIndexOrThrow(
                            _cursor,
                            "data_mode_single_image"
                        )
                    val _cursorIndexOfDataModeSingleName: Int =
                        getColumnIndexOrThrow(
                            _cursor,
                            "data_mode_single_name"
                        )
                    val _cursorIndexOfDataModeSinglePackagesId: Int =
                        getColumnIndexOrThrow(
                            _cursor,
                            "data_mode_single_packages_id"
                        )
                    val _cursorIndexOfDataModeSingleStatus: Int =
                        getColumnIndexOrThrow(
                            _cursor,
                            "data_mode_single_status"
                        )
                    val _cursorIndexOfDataModeSingleUpdatedAt: Int =
                        getColumnIndexOrThrow(
                            _cursor,
                            "data_mode_single_updated_at"
                        )
                    val _cursorIndexOfDataModeSingleUrl: Int =
                        getColumnIndexOrThrow(
                            _cursor,
                            "data_mode_single_url"
                        )
                    val _cursorIndexOfDataModeSingleVideoFormat: Int =
                        getColumnIndexOrThrow(
                            _cursor,
                            "data_mode_single_video_format"
                        )
                    val _cursorIndexOfDataChannelId: Int =
                        getColumnIndexOrThrow(
                            _cursor,
                            "data_channel_id"
                        )
                    val _cursorIndexOfDataChannelName: Int =
                        getColumnIndexOrThrow(
                            _cursor,
                            "data_channel_name"
                        )
                    // At most one row is read. When the cursor is empty, moveToFirst returns false
                    // and the method returns null. A second row, if there were one, would be
                    // ignored.
                    val _result: ProfileIptvData?
                    if (_cursor.moveToFirst()) {
                        val _tmpProfileId: Int
                        // Read without a null check; the WHERE clause means any row returned here
                        // has 1 in this column.
                        _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId)
                        val _tmpData: IptvData?
                        // an embedded object is read as null only when all of its columns are null
                        if (_cursor.isNull(_cursorIndexOfDataId) && _cursor.isNull(
                                _cursorIndexOfDataCScheme
                            ) && _cursor.isNull(_cursorIndexOfDataLogo) && _cursor.isNull(
                                _cursorIndexOfDataProfileName
                            ) && _cursor.isNull(_cursorIndexOfDataRoomNumber) && _cursor.isNull(
                                _cursorIndexOfDataOttApps
                            ) && _cursor.isNull(_cursorIndexOfDataModeId) && _cursor.isNull(
                                _cursorIndexOfDataModeCcSize
                            ) && _cursor.isNull(_cursorIndexOfDataModeClosedCaption) && _cursor.isNull(
                                _cursorIndexOfDataModeMultichannel
                            ) && _cursor.isNull(_cursorIndexOfDataModeType) && _cursor.isNull(
                                _cursorIndexOfDataModeSingleId
                            ) && _cursor.isNull(_cursorIndexOfDataModeSingleAccountId) && _cursor.isNull(
                                _cursorIndexOfDataModeSingleChannelCategory
                            ) && _cursor.isNull(_cursorIndexOfDataModeSingleCreatedAt) && _cursor.isNull(
                                _cursorIndexOfDataModeSingleDomainId
                            ) && _cursor.isNull(_cursorIndexOfDataModeSingleImage) && _cursor.isNull(
                                _cursorIndexOfDataModeSingleName
                            ) && _cursor.isNull(_cursorIndexOfDataModeSinglePackagesId) && _cursor.isNull(
                                _cursorIndexOfDataModeSingleStatus
                            ) && _cursor.isNull(_cursorIndexOfDataModeSingleUpdatedAt) && _cursor.isNull(
                                _cursorIndexOfDataModeSingleUrl
                            ) && _cursor.isNull(_cursorIndexOfDataModeSingleVideoFormat) && _cursor.isNull(
                                _cursorIndexOfDataChannelId
                            ) && _cursor.isNull(_cursorIndexOfDataChannelName)
                        ) {
                            _tmpData = null
                        } else {
                            val _tmpId: Int
                            // data_id is read with getInt into a non-null Int without an isNull
                            // check, unlike the nullable text columns that follow. bind always
                            // writes this column when data exists.
                            _tmpId = _cursor.getInt(_cursorIndexOfDataId)
                            val _tmpCscheme: String?
                            if (_cursor.isNull(_cursorIndexOfDataCScheme)) {
                                _tmpCscheme = null
                            } else {
                                _tmpCscheme = _cursor.getString(_cursorIndexOfDataCScheme)
                            }
                            val _tmpLogo: String?
                            if (_cursor.isNull(_cursorIndexOfDataLogo)) {
                                _tmpLogo = null
                            } else {
                                _tmpLogo = _cursor.getString(_cursorIndexOfDataLogo)
                            }
                            val _tmpProfileName: String?
                            if (_cursor.isNull(_cursorIndexOfDataProfileName)) {
                                _tmpProfileName = null
                            } else {
                                _tmpProfileName = _cursor.getString(_cursorIndexOfDataProfileName)
                            }
                            val _tmpRoomNumber: String?
                            if (_cursor.isNull(_cursorIndexOfDataRoomNumber)) {
                                _tmpRoomNumber = null
                            } else {
                                _tmpRoomNumber = _cursor.getString(_cursorIndexOfDataRoomNumber)
                            }
                            val _tmpOttAppsJson: String?
                            if (_cursor.isNull(_cursorIndexOfDataOttApps)) {
                                _tmpOttAppsJson = null
                            } else {
                                _tmpOttAppsJson = _cursor.getString(_cursorIndexOfDataOttApps)
                            }
                            // The raw JSON text, or null for a NULL column, goes to
                            // converters.ottAppsFromJson. A row whose list was null when written
                            // holds '' here rather than NULL, so in that case the converter
                            // receives an empty string.
                            val _tmpOttApps: List<IptvOttApp>? =
                                converters.ottAppsFromJson(_tmpOttAppsJson)
                            val _tmpMode: IptvMode?
                            if (_cursor.isNull(_cursorIndexOfDataModeId) && _cursor.isNull(
                                    _cursorIndexOfDataModeCcSize
                                ) && _cursor.isNull(_cursorIndexOfDataModeClosedCaption) && _cursor.isNull(
                                    _cursorIndexOfDataModeMultichannel
                                ) && _cursor.isNull(_cursorIndexOfDataModeType) && _cursor.isNull(
                                    _cursorIndexOfDataModeSingleId
                                ) && _cursor.isNull(_cursorIndexOfDataModeSingleAccountId) && _cursor.isNull(
                                    _cursorIndexOfDataModeSingleChannelCategory
                                ) && _cursor.isNull(_cursorIndexOfDataModeSingleCreatedAt) && _cursor.isNull(
                                    _cursorIndexOfDataModeSingleDomainId
                                ) && _cursor.isNull(_cursorIndexOfDataModeSingleImage) && _cursor.isNull(
                                    _cursorIndexOfDataModeSingleName
                                ) && _cursor.isNull(_cursorIndexOfDataModeSinglePackagesId) && _cursor.isNull(
                                    _cursorIndexOfDataModeSingleStatus
                                ) && _cursor.isNull(_cursorIndexOfDataModeSingleUpdatedAt) && _cursor.isNull(
                                    _cursorIndexOfDataModeSingleUrl
                                ) && _cursor.isNull(_cursorIndexOfDataModeSingleVideoFormat)
                            ) {
                                _tmpMode = null
                            } else {
                                val _tmpModeId: Int
                                // Like data_id, the mode id is read into a non-null Int without a
                                // null check. bind writes it whenever a mode is present.
                                _tmpModeId = _cursor.getInt(_cursorIndexOfDataModeId)
                                val _tmpModeCcSize: String?
                                if (_cursor.isNull(_cursorIndexOfDataModeCcSize)) {
                                    _tmpModeCcSize = null
                                } else {
                                    _tmpModeCcSize = _cursor.getString(_cursorIndexOfDataModeCcSize)
                                }
                                val _tmpModeClosedCaption: String?
                                if (_cursor.isNull(_cursorIndexOfDataModeClosedCaption)) {
                                    _tmpModeClosedCaption = null
                                } else {
                                    _tmpModeClosedCaption =
                                        _cursor.getString(_cursorIndexOfDataModeClosedCaption)
                                }
                                val _tmpModeMultichannelJson: String?
                                if (_cursor.isNull(_cursorIndexOfDataModeMultichannel)) {
                                    _tmpModeMultichannelJson = null
                                } else {
                                    _tmpModeMultichannelJson =
                                        _cursor.getString(_cursorIndexOfDataModeMultichannel)
                                }
                                // The multichannel JSON, or null, is decoded by
                                // converters.channelCategoriesFromJson. A row written with a null
                                // list passes '' here, the same as for ottApps.
                                val _tmpModeMultichannel: List<IptvChannelCategory>? =
                                    converters.channelCategoriesFromJson(_tmpModeMultichannelJson)
                                val _tmpModeType: String?
                                if (_cursor.isNull(_cursorIndexOfDataModeType)) {
                                    _tmpModeType = null
                                } else {
                                    _tmpModeType = _cursor.getString(_cursorIndexOfDataModeType)
                                }
                                val _tmpModeSingleMode: IptvSingleMode?
                                if (_cursor.isNull(_cursorIndexOfDataModeSingleId) && _cursor.isNull(
                                        _cursorIndexOfDataModeSingleAccountId
                                    ) && _cursor.isNull(_cursorIndexOfDataModeSingleChannelCategory) && _cursor.isNull(
                                        _cursorIndexOfDataModeSingleCreatedAt
                                    ) && _cursor.isNull(_cursorIndexOfDataModeSingleDomainId) && _cursor.isNull(
                                        _cursorIndexOfDataModeSingleImage
                                    ) && _cursor.isNull(_cursorIndexOfDataModeSingleName) && _cursor.isNull(
                                        _cursorIndexOfDataModeSinglePackagesId
                                    ) && _cursor.isNull(_cursorIndexOfDataModeSingleStatus) && _cursor.isNull(
                                        _cursorIndexOfDataModeSingleUpdatedAt
                                    ) && _cursor.isNull(_cursorIndexOfDataModeSingleUrl) && _cursor.isNull(
                                        _cursorIndexOfDataModeSingleVideoFormat
                                    )
                                ) {
                                    _tmpModeSingleMode = null
                                } else {
                                    val _tmpSingleId: String?
                                    if (_cursor.isNull(_cursorIndexOfDataModeSingleId)) {
                                        _tmpSingleId = null
                                    } else {
                                        _tmpSingleId = _cursor.getString(_cursorIndexOfDataModeSingleId)
                                    }
                                    val _tmpAccountId: String?
                                    if (_cursor.isNull(_cursorIndexOfDataModeSingleAccountId)) {
                                        _tmpAccountId = null
                                    } else {
                                        _tmpAccountId =
                                            _cursor.getString(_cursorIndexOfDataModeSingleAccountId)
                                    }
                                    val _tmpChannelCategory: String?
                                    if (_cursor.isNull(_cursorIndexOfDataModeSingleChannelCategory)) {
                                        _tmpChannelCategory = null
                                    } else {
                                        _tmpChannelCategory =
                                            _cursor.getString(_cursorIndexOfDataModeSingleChannelCategory)
                                    }
                                    val _tmpCreatedAt: String?
                                    if (_cursor.isNull(_cursorIndexOfDataModeSingleCreatedAt)) {
                                        _tmpCreatedAt = null
                                    } else {
                                        _tmpCreatedAt =
                                            _cursor.getString(_cursorIndexOfDataModeSingleCreatedAt)
                                    }
                                    val _tmpDomainId: String?
                                    if (_cursor.isNull(_cursorIndexOfDataModeSingleDomainId)) {
                                        _tmpDomainId = null
                                    } else {
                                        _tmpDomainId =
                                            _cursor.getString(_cursorIndexOfDataModeSingleDomainId)
                                    }
                                    val _tmpImage: String?
                                    if (_cursor.isNull(_cursorIndexOfDataModeSingleImage)) {
                                        _tmpImage = null
                                    } else {
                                        _tmpImage = _cursor.getString(_cursorIndexOfDataModeSingleImage)
                                    }
                                    val _tmpName: String?
                                    if (_cursor.isNull(_cursorIndexOfDataModeSingleName)) {
                                        _tmpName = null
                                    } else {
                                        _tmpName = _cursor.getString(_cursorIndexOfDataModeSingleName)
                                    }
                                    val _tmpPackagesIdJson: String?
                                    if (_cursor.isNull(_cursorIndexOfDataModeSinglePackagesId)) {
                                        _tmpPackagesIdJson = null
                                    } else {
                                        _tmpPackagesIdJson =
                                            _cursor.getString(_cursorIndexOfDataModeSinglePackagesId)
                                    }
                                    // The packages JSON, or null when the whole mode was absent,
                                    // is decoded by converters.packagesFromJson.
                                    val _tmpPackagesId: List<String>? =
                                        converters.packagesFromJson(_tmpPackagesIdJson)
                                    val _tmpStatus: Int?
                                    if (_cursor.isNull(_cursorIndexOfDataModeSingleStatus)) {
                                        _tmpStatus = null
                                    } else {
                                        _tmpStatus =
                                            _cursor.getInt(_cursorIndexOfDataModeSingleStatus)
                                    }
                                    val _tmpUpdatedAt: String?
                                    if (_cursor.isNull(_cursorIndexOfDataModeSingleUpdatedAt)) {
                                        _tmpUpdatedAt = null
                                    } else {
                                        _tmpUpdatedAt =
                                            _cursor.getString(_cursorIndexOfDataModeSingleUpdatedAt)
                                    }
                                    val _tmpUrl: String?
                                    if (_cursor.isNull(_cursorIndexOfDataModeSingleUrl)) {
                                        _tmpUrl = null
                                    } else {
                                        _tmpUrl = _cursor.getString(_cursorIndexOfDataModeSingleUrl)
                                    }
                                    val _tmpVideoFormat: String?
                                    if (_cursor.isNull(_cursorIndexOfDataModeSingleVideoFormat)) {
                                        _tmpVideoFormat = null
                                    } else {
                                        _tmpVideoFormat =
                                            _cursor.getString(_cursorIndexOfDataModeSingleVideoFormat)
                                    }
                                    // Arguments are positional and follow the column order 13 to
                                    // 24. If IptvSingleMode's parameter order changes, this call
                                    // must change with it, or values of the same type, such as the
                                    // many strings, will silently land in the wrong fields.
                                    _tmpModeSingleMode = IptvSingleMode(
                                        _tmpSingleId,
                                        _tmpAccountId,
                                        _tmpChannelCategory,
                                        _tmpCreatedAt,
                                        _tmpDomainId,
                                        _tmpImage,
                                        _tmpName,
                                        _tmpPackagesId,
                                        _tmpStatus,
                                        _tmpUpdatedAt,
                                        _tmpUrl,
                                        _tmpVideoFormat,
                                    )
                                }
                                // IptvMode receives its values in a different order from its
                                // columns: the single mode comes before the multichannel list, and
                                // the type comes last. This call, not the column list, has to
                                // follow IptvMode's parameter order.
                                _tmpMode = IptvMode(
                                    _tmpModeId,
                                    _tmpModeCcSize,
                                    _tmpModeClosedCaption,
                                    _tmpModeSingleMode,
                                    _tmpModeMultichannel,
                                    _tmpModeType,
                                )
                            }
                            val _tmpDefaultChannel: IptvDefaultChannel?
                            if (_cursor.isNull(_cursorIndexOfDataChannelId) && _cursor.isNull(
                                    _cursorIndexOfDataChannelName
                                )
                            ) {
                                _tmpDefaultChannel = null
                            } else {
                                val _tmpChannelId: String?
                                if (_cursor.isNull(_cursorIndexOfDataChannelId)) {
                                    _tmpChannelId = null
                                } else {
                                    _tmpChannelId = _cursor.getString(_cursorIndexOfDataChannelId)
                                }
                                val _tmpChannelName: String?
                                if (_cursor.isNull(_cursorIndexOfDataChannelName)) {
                                    _tmpChannelName = null
                                } else {
                                    _tmpChannelName = _cursor.getString(_cursorIndexOfDataChannelName)
                                }
                                _tmpDefaultChannel = IptvDefaultChannel(
                                    _tmpChannelId,
                                    _tmpChannelName,
                                )
                            }
                            // IptvData takes the mode before the profile name and room number, and
                            // ottApps last. This differs from the column order, so the positional
                            // arguments must follow the constructor's parameters.
                            _tmpData = IptvData(
                                _tmpId,
                                _tmpCscheme,
                                _tmpLogo,
                                _tmpMode,
                                _tmpProfileName,
                                _tmpRoomNumber,
                                _tmpDefaultChannel,
                                _tmpOttApps,
                            )
                        }
                        // The profile id is paired with data that may be null, so a row that holds
                        // only its id gives a ProfileIptvData with data == null instead of a null
                        // result.
                        _result = ProfileIptvData(
                            _tmpProfileId,
                            _tmpData,
                        )
                    } else {
                        _result = null
                    }
                    return@Callable _result
                } finally {
                    // The cursor is closed and the pooled query released on every exit. Releasing
                    // returns _statement to Room's pool, so nothing may touch it afterwards.
                    _cursor.close()
                    _statement.release()
                }
            }
        )
    }

    /**
     * Writes the profile through insertionAdapter in its own transaction, so the row is either
     * fully written or left unchanged. Example: saving two profiles with id 1 one after the other
     * leaves the second one's values, and getProfile returns them.
     */
    suspend fun upsertProfile(profile: ProfileIptvData) {
        // The true flag takes the transaction path of CoroutinesRoom.execute. The Callable still
        // opens and ends its own transaction explicitly.
        CoroutinesRoom.execute(
            database,
            true,
            Callable {
                database.beginTransaction()
                try {
                    insertionAdapter.insert(profile)
                    // Reached only if insert returns normally. An exception from bind, such as a
                    // JSON encoding failure, skips this line, and endTransaction then rolls the
                    // write back.
                    database.setTransactionSuccessful()
                } finally {
                    // Runs on every exit so that the transaction opened above is always closed,
                    // whether it commits or rolls back.
                    database.endTransaction()
                }
            }
        )
    }

    /**
     * Deletes every row of iptv inside a transaction through the shared DELETE statement.
     */
    suspend fun deleteAll() {
        // The true flag takes the transaction path of CoroutinesRoom.execute, the same as in
        // upsertProfile.
        CoroutinesRoom.execute(
            database,
            true,
            Callable {
                // Paired with the release in the outer finally, so the shared statement is
                // returned even when the transaction or the delete throws. The order is acquire,
                // begin, execute, end, release.
                val _stmt: SupportSQLiteStatement = deleteAllStatement.acquire()
                try {
                    database.beginTransaction()
                    try {
                        // The count of deleted rows that executeUpdateDelete returns is not used,
                        // so an empty table completes the same way as a full one.
                        _stmt.executeUpdateDelete()
                        // Without this call, endTransaction would roll the delete back and leave
                        // every row in place.
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    deleteAllStatement.release(_stmt)
                }
            }
        )
    }
}
