package com.seldano.di

import androidx.room.RoomDatabase
import androidx.room.migration.Migration

// RoomDatabase.Builder members under their R8 names (provideDatabase).
internal fun <T : RoomDatabase> RoomDatabase.Builder<T>.a(vararg migrations: Migration) = addMigrations(*migrations)
internal fun <T : RoomDatabase> RoomDatabase.Builder<T>.b(): T = build()
