/*
 * Room database base type exposing one ProfileIptvDao through dao(), plus a shared instance slot.
 */
package com.prilazo.alto.iptv.component.local;

import androidx.room.RoomDatabase;

import iptv.dao.ProfileIptvDao;

public abstract class AppRoomDatabase extends RoomDatabase {
    // cached singleton instance
    public volatile static AppRoomDatabase instance = null;
    public abstract ProfileIptvDao dao();
}
