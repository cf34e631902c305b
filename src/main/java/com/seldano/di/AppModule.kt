/*
 * Wires app-wide singletons into Hilt's SingletonComponent: a fused location client, an
 * application coroutine scope, one Room database and the DAOs read from it. Every DAO provider
 * takes the database as a parameter, so Hilt builds the database first and each DAO comes from
 * that one instance. The database provider also stores its result in a static field on the
 * database class, so other code reading that field gets the same database Hilt built.
 */
package com.seldano.di

import android.content.Context
import androidx.room.Room
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.location.FusedLocationProviderClient
import com.seldano.data.local.SeldaNoDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.SupervisorJob
import app.data.CachedFeedHikeDao
import app.data.CommentDao
import app.data.ConversationDao
import storage.DatabaseMigrations
import storage.EventDao
import app.data.CachedHikeListDao
import app.data.HikeDao
import app.data.MessageDaoApi
import javax.inject.Singleton

/**
 * Provides the application coroutine scope, the [SeldaNoDatabase] with its DAOs and
 * the fused location client.
 *
 * Component scope: singleton — application lifetime, matching the database it wraps.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Builds one fused location client from the application context, with no API options and
     * default settings.
     */
    @Provides
    @Singleton
    fun provideFusedLocationClient(
        @ApplicationContext context: Context,
    ): FusedLocationProviderClient {
        // Reading the field makes sure the location services class is initialised
        LocationServices.API
        val options = Api.ApiOptions.NO_OPTIONS
        val settings = GoogleApi.Settings.DEFAULT_SETTINGS
        val api = LocationServices.API
        return j5.a_2(context, api, options, settings)
    }

    /**
     * SupervisorJob stops one failing child coroutine from cancelling its siblings or the scope.
     * No dispatcher is given, so launches default to Dispatchers.Default.
     */
    @Provides
    @Singleton
    fun provideApplicationScope(): CoroutineScope =
        CoroutineScope(SupervisorJob())

    /**
     * Opens the single [SeldaNoDatabase] instance for the whole process.
     */
    @Provides
    @Singleton
    fun provideDatabase(
        @ApplicationContext context: Context,
    ): SeldaNoDatabase {
        val lock = SeldaNoDatabase.lock
        // The check without the lock lets later calls return without synchronizing. The check
        // repeats inside the lock because another thread may have built the database while this
        // one waited.
        SeldaNoDatabase.instance?.let { return it }
        // Double-checked locking so only one database is ever built
        synchronized(lock) {
            SeldaNoDatabase.instance?.let { return it }
            val builder = Room.databaseBuilder(context.applicationContext, SeldaNoDatabase::class.java, "seldano.db")
            // Room looks among these four migrations for a path from the on-disk schema version to
            // the current one.
            builder.addMigrations(
                DatabaseMigrations.FIRST,
                DatabaseMigrations.SECOND,
                DatabaseMigrations.THIRD,
                DatabaseMigrations.FOURTH,
            )
            // If no path through the migrations reaches the current version, Room drops and
            // recreates the tables, so cached data is lost rather than the open failing.
            builder.fallbackToDestructiveMigration()
            val database = builder.build()
            SeldaNoDatabase.instance = database
            return database
        }
    }

    /**
     * Each DAO provider only reads its accessor from the singleton database.
     */
    @Provides @Singleton
    fun provideCachedMessageDao(db: SeldaNoDatabase): MessageDaoApi = db.messageDao()

    @Provides @Singleton
    fun provideCachedHikeDao(db: SeldaNoDatabase): CachedHikeListDao = db.hikeDao()

    @Provides @Singleton
    fun provideCachedEventDao(db: SeldaNoDatabase): EventDao = db.eventDao()

    @Provides @Singleton
    fun provideCachedEventCommentDao(db: SeldaNoDatabase): CommentDao = db.eventCommentDao()

    @Provides @Singleton
    fun provideCachedConversationDao(db: SeldaNoDatabase): ConversationDao = db.conversationDao()

    @Provides @Singleton
    fun provideCachedFeedHikeDao(db: SeldaNoDatabase): CachedFeedHikeDao = db.feedHikeDao()

    @Provides @Singleton
    fun providePendingLocalHikeDao(db: SeldaNoDatabase): HikeDao = db.pendingHikeDao()
}
