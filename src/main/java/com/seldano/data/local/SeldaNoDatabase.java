/*
 * Declares the Room database as an abstract RoomDatabase whose seven accessors each return a DAO
 * for one group of cached tables. SeldaNoDatabase_Impl supplies their bodies, the open helper and
 * the tracked table list.
 */
package com.seldano.data.local;

import app.data.CommentDao;
import app.data.CachedFeedHikeDao;
import app.data.ConversationDao;
import app.data.EventDao;
import app.data.CachedHikeListDao;
import app.data.HikeDao;
import app.data.MessageDaoApi;

import androidx.room.RoomDatabase;

// ── Room database ─────────────────────────────────────────────────────────────
public abstract class SeldaNoDatabase extends RoomDatabase {
    /**
     * Each accessor returns the DAO for one group of cached tables; SeldaNoDatabase_Impl
     * creates each one lazily.
     */
    public abstract CachedHikeListDao hikeDao();
    public abstract CachedFeedHikeDao feedHikeDao();
    public abstract EventDao eventDao();
    public abstract MessageDaoApi messageDao();
    public abstract ConversationDao conversationDao();
    public abstract HikeDao pendingHikeDao();
    public abstract CommentDao eventCommentDao();

    public static final Object lock = new Object();

    /**
     * Volatile, so a reference written by one thread is seen as a whole by reader threads that do
     * not take lock.
     */
    public static volatile SeldaNoDatabase instance;
}
