package com.bravitor.iptv.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.test.core.app.ApplicationProvider
import com.bravitor.iptv.data.db.BraviTorDatabase

/** bravitor_cache.db built the way BraviTorApp.onCreate builds it. */
fun appDatabase(context: Context = ApplicationProvider.getApplicationContext()): BraviTorDatabase =
    Room.databaseBuilder(context, BraviTorDatabase::class.java, "bravitor_cache.db")
        .setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
        .addMigrations(*BraviTorDatabase.MIGRATIONS)
        .fallbackToDestructiveMigration(dropAllTables = true)
        .build()
