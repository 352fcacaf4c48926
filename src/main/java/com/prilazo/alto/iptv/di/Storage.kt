/*
 * Registers Koin singletons for local storage: a cursor source over the app context, a server info
 * provider, the Room database and a DAO read from it. Each singleton is built on first request,
 * and the DAO resolves the database first.
 */
package com.prilazo.alto.iptv.di

import android.app.ActivityManager
import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.prilazo.alto.iptv.component.local.AppRoomDatabase
import cursor.CursorSource
import cursorimpl.ContextCursorSource
import iptv.dao.ProfileIptvDao
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import app.servers.ServerInfoProvider
import app.servers.ServerInfoProviderImpl

val storage = module {
    single<CursorSource> {
        ContextCursorSource(androidContext())
    }

    single<ServerInfoProvider> { ServerInfoProviderImpl(get()) }

    single<AppRoomDatabase> {
        val context = androidContext()

        // Builds only when AppRoomDatabase.instance is null; otherwise the stored database is
        // reused rather than a second one opened on the same file.
        AppRoomDatabase.instance ?: run {
            // Write-ahead logging unless the device reports low RAM
            val journalMode =
                if (!(context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).isLowRamDevice)
                    RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING else RoomDatabase.JournalMode.TRUNCATE

            Room.databaseBuilder<AppRoomDatabase>(
                context,
                AppRoomDatabase::class.java,
                "altoIptv.db"
            )
                .setJournalMode(journalMode)
                .build()
                .also {
                    // Saving the new database here means a later null check finds it and skips the
                    // build.
                    AppRoomDatabase.instance = it
                }
        }
    }

    single<ProfileIptvDao> { get<AppRoomDatabase>().dao() }
}
