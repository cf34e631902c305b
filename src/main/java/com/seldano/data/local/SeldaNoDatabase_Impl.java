/*
 * Implements the Room database: it builds the SQLite open helper, registers seven tables for
 * change tracking, wipes them on request and lazily builds one DAO per accessor. Room calls
 * createOpenHelper and createInvalidationTracker while setting up; onOpened later stores the open
 * handle and starts the tracker. All accessors share this instance's monitor for first-time
 * creation.
 */
package com.seldano.data.local;

import database.OpenDelegate;

import app.data.CommentDao;
import app.data.CachedHikeDao;
import app.data.CachedFeedHikeDao;
import app.data.ConversationDao;
import app.data.ConversationDao2;
import app.data.EventDao;
import app.data.EventDaoImpl;
import app.data.CachedHikeListDao;
import app.data.CommentDaoImpl;
import app.data.HikeDao;
import app.data.MessageDao;
import app.data.MessageDaoApi;
import app.data.CachedFeedHikeDaoImpl;
import app.data.PendingHikeDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SeldaNoDatabase_Impl extends SeldaNoDatabase {
  // Each DAO cache starts null and is set once by its accessor; volatile lets threads that skip
  // the lock still see a fully built object.
  public volatile MessageDao messageDao;

  public volatile CachedHikeDao cachedHikeDao;

  public volatile CommentDaoImpl eventCommentDao;

  public volatile EventDaoImpl eventDao;

  public volatile CachedFeedHikeDaoImpl feedHikeDao;

  public volatile ConversationDao2 conversationDao;

  public volatile PendingHikeDaoImpl pendingHikeDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // RoomOpenHelper receives a delegate bound to this database plus the two schema hash strings
    // it checks when the file is opened.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenDelegate(this), "f43da793dc98aab0a3f022e9799ae3fc", "2fb2db3f09fd7a6949f1542ddbe09808");
    // The two false flags keep the file out of the no-backup directory and disallow data-loss
    // recovery on a corrupt file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps stay empty and the tracker watches only
    // the named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A table left out of this list would change without ever notifying Room observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "pending_local_hikes","cached_conversations","cached_messages","cached_events","cached_event_comments","cached_hikes","cached_feed_hikes");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Every DAO maps to the shared empty list, so none needs a type converter supplied at build
    // time.
    final List<Class<?>> _emptyList = Collections.EMPTY_LIST;
    _typeConvertersMap.put(HikeDao.class, _emptyList);
    _typeConvertersMap.put(ConversationDao.class, _emptyList);
    _typeConvertersMap.put(MessageDaoApi.class, _emptyList);
    _typeConvertersMap.put(EventDao.class, _emptyList);
    _typeConvertersMap.put(CommentDao.class, _emptyList);
    _typeConvertersMap.put(CachedHikeListDao.class, _emptyList);
    _typeConvertersMap.put(CachedFeedHikeDao.class, _emptyList);
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList();
    return _autoMigrations;
  }

  @Override
  public void clearAllTables() {
    // Wiping seven tables is blocking disk work and must not run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction makes the deletes all-or-nothing: an exception skips
      // setTransactionSuccessful, so endTransaction in the finally block rolls every delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `pending_local_hikes`");
      _db.execSQL("DELETE FROM `cached_conversations`");
      _db.execSQL("DELETE FROM `cached_messages`");
      _db.execSQL("DELETE FROM `cached_events`");
      _db.execSQL("DELETE FROM `cached_event_comments`");
      _db.execSQL("DELETE FROM `cached_hikes`");
      _db.execSQL("DELETE FROM `cached_feed_hikes`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full checkpoint folds the write-ahead log into the main file; its cursor is closed at
      // once, and it runs even after a failure.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when clearAllTables was called
      // within an outer one that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /** Called by OpenDelegate.onOpen: RoomDatabase's open state and tracker are protected. */
  public final void onOpened(final SupportSQLiteDatabase db) {
    mDatabase = db;
    // The tracker is set up only after the handle is stored, so change tracking starts on the
    // database just opened.
    internalInitInvalidationTracker(db);
  }

  @Override
  public EventDao eventDao() {
    // Lock-free fast path on the volatile field; only early callers enter the synchronized block,
    // where the second null check stops two racing threads from each building a DAO.
    if (eventDao != null) {
      return eventDao;
    } else {
      synchronized(this) {
        if(eventDao == null) {
          eventDao = new EventDaoImpl(this);
        }
        return eventDao;
      }
    }
  }

  @Override
  public MessageDaoApi messageDao() {
    // Same pattern; the field holds a MessageDao exposed as MessageDaoApi.
    if (messageDao != null) {
      return messageDao;
    } else {
      synchronized(this) {
        if(messageDao == null) {
          messageDao = new MessageDao(this);
        }
        return messageDao;
      }
    }
  }

  @Override
  public ConversationDao conversationDao() {
    if (conversationDao != null) {
      return conversationDao;
    } else {
      synchronized(this) {
        if(conversationDao == null) {
          conversationDao = new ConversationDao2(this);
        }
        return conversationDao;
      }
    }
  }

  @Override
  public CachedFeedHikeDao feedHikeDao() {
    if (feedHikeDao != null) {
      return feedHikeDao;
    } else {
      synchronized(this) {
        if(feedHikeDao == null) {
          feedHikeDao = new CachedFeedHikeDaoImpl(this);
        }
        return feedHikeDao;
      }
    }
  }

  @Override
  public CommentDao eventCommentDao() {
    // Same pattern, backed by CommentDaoImpl and returned as CommentDao.
    if (eventCommentDao != null) {
      return eventCommentDao;
    } else {
      synchronized(this) {
        if(eventCommentDao == null) {
          eventCommentDao = new CommentDaoImpl(this);
        }
        return eventCommentDao;
      }
    }
  }

  @Override
  public CachedHikeListDao hikeDao() {
    // Despite the accessor's name, the cache is the cachedHikeDao field, holding a CachedHikeDao
    // returned as CachedHikeListDao.
    if (cachedHikeDao != null) {
      return cachedHikeDao;
    } else {
      synchronized(this) {
        if(cachedHikeDao == null) {
          cachedHikeDao = new CachedHikeDao(this);
        }
        return cachedHikeDao;
      }
    }
  }

  @Override
  public HikeDao pendingHikeDao() {
    // Same pattern; PendingHikeDaoImpl backs the returned HikeDao.
    if (pendingHikeDao != null) {
      return pendingHikeDao;
    } else {
      synchronized(this) {
        if(pendingHikeDao == null) {
          pendingHikeDao = new PendingHikeDaoImpl(this);
        }
        return pendingHikeDao;
      }
    }
  }
}
