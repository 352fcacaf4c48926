/*
 * Holds the shared statement that deletes every row from the iptv table.
 */
package iptv.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class DeleteAllIptvStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM iptv"
}
