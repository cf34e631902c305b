package com.seldano.data.local;

import database.OpenDelegate;

import app.data.CommentDao;
import app.data.CachedHikeDao;
import app.data.CachedHikeDao2;
import app.data.ConversationDao;
import app.data.ConversationDao2;
import data.EventDao;
import app.data.EventDaoImpl;
import app.data.EventListDao;
import app.data.FeedDaoImpl;
import app.data.HikeDao;
import app.data.MessageDao;
import app.data.MessageDaoApi;
import app.data.ParticipantDaoImpl;
import app.data.PendingHikeDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import s3.b_2;
import s3.h_2;
import s3.o_2;

import app.db.a_2;
import app.db.c_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SeldaNoDatabase_Impl extends SeldaNoDatabase {
  // Each DAO field is volatile because the accessors below read it without a lock; without
  // volatile, another thread could see a half-built instance.
  public volatile EventDaoImpl messageDao;

  public volatile PendingHikeDaoImpl cachedHikeDao;

  public volatile CachedHikeDao eventCommentDao;

  public volatile ParticipantDaoImpl eventDao;

  public volatile MessageDao feedHikeDao;

  public volatile FeedDaoImpl conversationDao;

  public volatile ConversationDao2 pendingHikeDao;

  @Override
  public final c_2 e(final b_2 config) {
    final o_2 _openCallback = new o_2(config, new OpenDelegate(this), "f43da793dc98aab0a3f022e9799ae3fc", "2fb2db3f09fd7a6949f1542ddbe09808");
    final a_2 _sqliteConfig = new a_2(config.a, config.b, _openCallback, false, false);
    final c_2 _helper = config.c.b(_sqliteConfig);
    return _helper;
  }

  @Override
  public final h_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new h_2(this, _shadowTablesMap, _viewTables, "pending_local_hikes","cached_conversations","cached_messages","cached_events","cached_event_comments","cached_hikes","cached_feed_hikes");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    final List<Class<?>> _emptyList = Collections.EMPTY_LIST;
    _typeConvertersMap.put(HikeDao.class, _emptyList);
    _typeConvertersMap.put(ConversationDao.class, _emptyList);
    _typeConvertersMap.put(MessageDaoApi.class, _emptyList);
    _typeConvertersMap.put(EventDao.class, _emptyList);
    _typeConvertersMap.put(CommentDao.class, _emptyList);
    _typeConvertersMap.put(EventListDao.class, _emptyList);
    _typeConvertersMap.put(CachedHikeDao2.class, _emptyList);
    return _typeConvertersMap;
  }

  @Override
  public final Set h() {
    final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List f(final Map autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList();
    return _autoMigrations;
  }

  @Override
  public CachedHikeDao2 eventDao() {
    // Double-checked locking: the unlocked read skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each creating one. The other accessors follow
    // the same pattern.
    if (eventDao != null) {
      return eventDao;
    } else {
      synchronized(this) {
        if(eventDao == null) {
          // Built at most once per database instance; every later call returns this same object.
          eventDao = new ParticipantDaoImpl(this);
        }
        return eventDao;
      }
    }
  }

  @Override
  public EventDao messageDao() {
    if (messageDao != null) {
      return messageDao;
    } else {
      synchronized(this) {
        if(messageDao == null) {
          messageDao = new EventDaoImpl(this);
        }
        return messageDao;
      }
    }
  }

  @Override
  public CommentDao conversationDao() {
    if (conversationDao != null) {
      return conversationDao;
    } else {
      synchronized(this) {
        if(conversationDao == null) {
          conversationDao = new FeedDaoImpl(this);
        }
        return conversationDao;
      }
    }
  }

  @Override
  public MessageDaoApi feedHikeDao() {
    if (feedHikeDao != null) {
      return feedHikeDao;
    } else {
      synchronized(this) {
        if(feedHikeDao == null) {
          feedHikeDao = new MessageDao(this);
        }
        return feedHikeDao;
      }
    }
  }

  @Override
  public EventListDao eventCommentDao() {
    if (eventCommentDao != null) {
      return eventCommentDao;
    } else {
      synchronized(this) {
        if(eventCommentDao == null) {
          eventCommentDao = new CachedHikeDao(this);
        }
        return eventCommentDao;
      }
    }
  }

  @Override
  public HikeDao cachedHikeDao() {
    if (cachedHikeDao != null) {
      return cachedHikeDao;
    } else {
      synchronized(this) {
        if(cachedHikeDao == null) {
          cachedHikeDao = new PendingHikeDaoImpl(this);
        }
        return cachedHikeDao;
      }
    }
  }

  @Override
  public ConversationDao pendingHikeDao() {
    if (pendingHikeDao != null) {
      return pendingHikeDao;
    } else {
      synchronized(this) {
        if(pendingHikeDao == null) {
          pendingHikeDao = new ConversationDao2(this);
        }
        return pendingHikeDao;
      }
    }
  }
}
